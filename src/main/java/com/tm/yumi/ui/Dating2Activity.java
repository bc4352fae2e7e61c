/*
 * Runs a draw game over messages loaded from a database helper, then lets the user answer a drawn
 * message with text and up to three pictures. Loading and sending run on worker threads, which
 * report back to the main-thread handler with message code 0 for a load and 1 for a send. A draw
 * picks one of nine boxes, and the box index is also the index into the parallel lists of loaded
 * entries. That index reaches the preview, full-message and reply dialogs through the static
 * postion field. The single dialog field is replaced by each show method, and picture results
 * rebuild the reply dialog from the saved draft in message_values and the paths in tp_a, tp_b and
 * tp_c.
 */
package com.tm.yumi.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.tm.yumi.ImageFile.HttpAssist;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Dating2_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.style.RoundImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Handles clicks for only the back icon, the post button and the draw icon; every dialog button
 * gets its own anonymous listener instead.
 */
public class Dating2Activity extends AppCompatActivity implements OnClickListener {

    private Button Button_Dating2_post;
    private ImageView ImageView_Dating2_fanhui;
    private ImageView ImageView_Dating2_taoquan;
    /**
     * Nine box views in draw order. A random value from 0 to 9 picks a box by index, so the value
     * 9 has no box and always counts as a miss.
     */
    private int[] ids = {R.id.ImageView_Dating2_lihe1, R.id.ImageView_Dating2_lihe2,
            R.id.ImageView_Dating2_lihe3, R.id.ImageView_Dating2_lihe4
            , R.id.ImageView_Dating2_lihe5, R.id.ImageView_Dating2_lihe6
            , R.id.ImageView_Dating2_lihe7, R.id.ImageView_Dating2_lihe8
            , R.id.ImageView_Dating2_lihe9};
    /**
     * One flag per box in ids, set once that box has been drawn, so a later draw landing on the
     * same box opens the failure dialog.
     */
    private boolean ids_boolean[] = {false, false, false, false, false, false, false, false, false};
    /**
     * One flag per loaded entry index from 0 to 8, set when showDialog takes that entry, so an
     * entry is taken by at most one draw.
     */
    private boolean corres_boolean[] = {false, false, false, false, false, false, false, false, false};
    /**
     * The one dialog that each show method dismisses before replacing it. showDialog_image keeps
     * its own local dialog instead, so the viewer stacks above this one.
     */
    private Dialog dialog;
    /**
     * Reused for both the initial load and each send; handler closes whichever instance was stored
     * here last.
     */
    private LoadingDialog loadingDialog = null;
    private ImageView ImageView_Information_1;
    private ImageView ImageView_Information_2;
    private ImageView ImageView_Information_3;
    /**
     * Picture slot, 0 to 2 for tp_a to tp_c, that the photo dialog and the camera, crop and album
     * results write to; set by a slot tap in the reply dialog.
     */
    private int pos = 0;
    /**
     * Local file paths of the reply pictures. The send button accepts them only when filled in
     * order, a before b before c, and the reply dialog reveals each next slot only after the
     * previous one has a path.
     */
    public String tp_a = null;
    public String tp_b = null;
    public String tp_c = null;
    /**
     * What the slot held before the camera claimed it; a cancelled camera or crop gives it back.
     */
    private String tp_kept = null;
    public int[] ids2 = {R.id.ImageView_huixin_a, R.id.ImageView_huixin_b, R.id.ImageView_huixin_c};
    /**
     * Path of the latest picture. The camera button sets it before launch, and the crop and album
     * handlers overwrite it before it is copied into the slot chosen by pos.
     */
    private String Image_Path = null;
    /**
     * Draft reply text saved when a picture slot is tapped, so rebuilding the reply dialog after a
     * picture does not lose it; a new draw clears it.
     */
    private String message_values = null;

    //照相专用
    private static final int TAKE_PHOTO = 1;
    /**
     * Request codes passed to startActivityForResult and told apart in onActivityResult.
     */
    private static final int CORP_PHOTO = 2;
    private static final int CHOOSE_PHOTO = 3;
    /**
     * File uri of the camera output, reused as both crop input and crop output, then read back
     * when the crop returns.
     */
    private Uri imageUri;


    /**
     * Parallel lists replaced by the helper's lists after loading. Index k in each list belongs to
     * the same entry, and the dialogs read all of them with one index.
     */
    List<String> user_id = new ArrayList<>();
    List<String> corres_id = new ArrayList<>();
    List<String> user_icon = new ArrayList<>();
    List<String> user_name = new ArrayList<>();
    List<String> user_label_1 = new ArrayList<>();
    List<String> user_label_2 = new ArrayList<>();
    List<String> user_label_3 = new ArrayList<>();
    List<String> user_label_4 = new ArrayList<>();
    List<String> user_label_5 = new ArrayList<>();
    List<String> list_niming = new ArrayList<>();
    List<String> list_photo_1 = new ArrayList<>();
    List<String> list_photo_2 = new ArrayList<>();
    List<String> list_photo_3 = new ArrayList<>();
    List<String> list_message = new ArrayList<>();
    List<String> list_time = new ArrayList<>();
    /**
     * Successful draws so far. The draw icon stops at three, and a draw whose box has no loaded
     * entry is taken back by showDialog.
     */
    private int count = 0;
    /**
     * Entry index chosen by the latest successful draw, read by showDialog to decide which entry
     * to preview.
     */
    private int corres_pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in ActivityCollector, matched by the removal in onDestroy; showDialog_image
        // reads a window manager through ActivityCollector.getActivity().
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_dating2);
        // init must run before init_click because it looks up the views the listeners are set on;
        // it also starts the background load.
        init();
        init_click();
        //访问之前先进行权限的判断
        requestPower_ACCESS_COARSE_LOCATION();
    }

    //请求授权
    public boolean requestPower_ACCESS_COARSE_LOCATION() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //权限都已授予
            return true;
        } else {
            //如果没有授权，则请求授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        // Returns true only when write storage, camera and read storage are all granted; if any
        // one is missing, all three are requested together with request code 1 and false is
        // returned while the answer is still pending.
        return false;
    }


    /**
     * Looks up the three top-level views, then starts the data load, so the loading dialog appears
     * before any listener is set.
     */
    public void init() {
        ImageView_Dating2_fanhui = (ImageView) findViewById(R.id.ImageView_Dating2_fanhui);
        ImageView_Dating2_taoquan = (ImageView) findViewById(R.id.ImageView_Dating2_taoquan);
        Button_Dating2_post = (Button) findViewById(R.id.Button_Dating2_post);


        init_data();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so ActivityCollector no longer holds this activity.
        ActivityCollector.removeActivity(this);
    }

    /**
     * Needs init to have run first, since the view fields would otherwise still be null.
     */
    public void init_click() {
        ImageView_Dating2_taoquan.setOnClickListener(this);
        Button_Dating2_post.setOnClickListener(this);
        ImageView_Dating2_fanhui.setOnClickListener(this);
    }

    /**
     * 加载条
     */
    public void init_data() {

        // Stays up until the handler gets message code 0, which closes it whether the load
        // succeeded or failed.
        loadingDialog = new LoadingDialog(Dating2Activity.this, "玩命加载中...");
        loadingDialog.show();

        // The database query runs off the main thread. Its boolean goes into msg.obj under code 0
        // and is handed to handler, which does all view work.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean flag = Dating2_SqlHelper.select_message();

                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = flag;
                handler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * Created with the no-argument constructor during field setup on the main thread, so it is
     * bound to the main looper and handleMessage runs there even for messages sent from the worker
     * threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 carries the load result from init_data; code 1 carries the send result from
            // any insert_data overload.
            switch (msg.what) {
                case 0:
                    // msg.obj holds the boxed boolean set by the worker thread, unboxed here.
                    boolean flag = (boolean) msg.obj;
                    if (flag) {
                        // The fields are pointed at the helper's static lists rather than filled
                        // item by item. On failure they stay as the empty lists created here, so
                        // every box draw later takes the else branch in showDialog, because
                        // corres_pos is never below corres_id.size().
                        user_id = Dating2_SqlHelper.user_id;
                        corres_id = Dating2_SqlHelper.corres_id;
                        user_icon = Dating2_SqlHelper.user_icon;
                        user_name = Dating2_SqlHelper.user_name;
                        user_label_1 = Dating2_SqlHelper.user_label_1;
                        user_label_2 = Dating2_SqlHelper.user_label_2;
                        user_label_3 = Dating2_SqlHelper.user_label_3;
                        user_label_4 = Dating2_SqlHelper.user_label_4;
                        user_label_5 = Dating2_SqlHelper.user_label_5;
                        list_niming = Dating2_SqlHelper.list_niming;
                        list_photo_1 = Dating2_SqlHelper.list_photo_1;
                        list_photo_2 = Dating2_SqlHelper.list_photo_2;
                        list_photo_3 = Dating2_SqlHelper.list_photo_3;
                        list_message = Dating2_SqlHelper.list_message;
                        list_time = Dating2_SqlHelper.list_time;

                    } else {
                        Toast.makeText(Dating2Activity.this, "加载失败!", Toast.LENGTH_SHORT).show();
                    }
                    // Closed on both outcomes so a failed load does not leave the loading dialog
                    // on screen.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    break;
                case 1:
                    boolean flag_2 = (boolean) msg.obj;
                    // Closed before the outcome toast. On success the activity finishes; on
                    // failure the reply dialog, which insert_data never dismissed, stays up with
                    // its text and pictures so the user can send again.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (flag_2) {
                        Toast.makeText(Dating2Activity.this, "回信发送成功!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Dating2Activity.this, "回信发送失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Only the three views registered in init_click reach this switch.
        switch (view.getId()) {
            case R.id.ImageView_Dating2_fanhui:
                finish();
                break;
            case R.id.Button_Dating2_post:
                // Opens CorresActivity without finishing, so this screen stays on the back stack.
                startActivity(new Intent(Dating2Activity.this, CorresActivity.class));
                break;
            case R.id.ImageView_Dating2_taoquan:
                // A new draw clears the draft text and all three picture paths so a reply to a new
                // entry starts empty.
                message_values = null;
                tp_a = null;
                tp_b = null;
                tp_c = null;
                // nextInt(10) yields 0 to 9, and only 0 to 8 match a box in ids. Example: with
                // count 1 and box 4 not yet drawn, a 4 marks box 4, raises count to 2 and previews
                // entry 4. A 9, an already drawn box, or any draw once count has reached 3 opens
                // the failure dialog instead.
                int i = new Random().nextInt(10);
                if (count < 3) {
                    if (i <= 8 && i >= 0) {
                        if (i >= 0 && i <= 8) {
                            if (ids_boolean[i] == false) {
                                ((ImageView) findViewById(ids[i])).setImageDrawable(getDrawable(R.drawable.xuanzhonlihe));
                                count++;
                                ids_boolean[i] = true;
                                // The box index doubles as the index into the loaded lists, so box
                                // i shows entry i; a box past the loaded entries is a miss.
                                corres_pos = i;
                                showDialog();
                            } else {
                                showDialog_shibai();
                            }
                        } else {
                            showDialog_shibai();
                        }
                    } else {
                        showDialog_shibai();
                    }
                } else {
                    showDialog_shibai();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the preview dialog for the entry at corres_pos: the avatar and up to five labels, a
     * button that only closes, and a button that opens the full message.
     */
    private void showDialog() {
        // Dismissing first keeps the previous dialog in the field from staying under the new one;
        // the other dialog builders below open the same way.
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.taoquanchenggong_choose_dialog, null);
        dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        TextView label_a = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_label_a);
        TextView label_b = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_label_b);
        TextView label_c = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_label_c);
        TextView label_d = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_label_d);
        TextView label_e = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_label_e);
        RoundImageView RoundImageView_taoquanchenggong_icon = (RoundImageView) view.findViewById(R.id.RoundImageView_taoquanchenggong_icon);
        // The random value is only a starting value. When the entry at corres_pos was loaded and
        // has not been shown yet, i becomes corres_pos and the entry is marked shown. Otherwise
        // the draw is handed back (count--) and the failure dialog replaces this one.
        int i = new Random().nextInt(10);
        String corresid = null;
        // Example: with five entries loaded and corres_pos 6, the check fails, count drops back
        // and the failure dialog takes the field; box 6 stays marked in ids_boolean, so drawing 6
        // again also fails.
        if (corres_pos < corres_id.size() && corres_boolean[corres_pos] == false) {
            corresid = corres_id.get(corres_pos);
            corres_boolean[corres_pos] = true;
            i = corres_pos;
        } else {
            dialog.dismiss();
            count--;
            showDialog_shibai();
        }
        // An index past the end of any list is caught here and only printed, leaving the label and
        // icon views as inflated.
        try {
            Glide.with(this).load(user_icon.get(i)).into(RoundImageView_taoquanchenggong_icon);
            // A null label hides its view with INVISIBLE, which keeps the space it takes in the
            // layout.
            if (user_label_1.get(i) != null) {
                label_a.setText(user_label_1.get(i));
            } else {
                label_a.setVisibility(View.INVISIBLE);
            }
            if (user_label_2.get(i) != null) {
                label_b.setText(user_label_2.get(i));
            } else {
                label_b.setVisibility(View.INVISIBLE);
            }
            if (user_label_3.get(i) != null) {
                label_c.setText(user_label_3.get(i));
            } else {
                label_c.setVisibility(View.INVISIBLE);
            }
            if (user_label_4.get(i) != null) {
                label_d.setText(user_label_4.get(i));
            } else {
                label_d.setVisibility(View.INVISIBLE);
            }
            if (user_label_5.get(i) != null) {
                label_e.setText(user_label_5.get(i));
            } else {
                label_e.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button Button_taoquanchenggong_a = (Button) view.findViewById(R.id.Button_taoquanchenggong_a);
        Button Button_taoquanchenggong_b = (Button) view.findViewById(R.id.Button_taoquanchenggong_b);

        Button_taoquanchenggong_a.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only the preview; the draw icon stays usable while count is below three.
                dialog.dismiss();
            }
        });

        // Copies into effectively final locals so the anonymous listener below can capture them.
        int finalI = i;
        String finalCorresid = corresid;
        Button_taoquanchenggong_b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Publishes the entry index in the static postion field, which the reply, photo,
                // options and result handlers all read later.
                postion = finalI;
                showDialog_xin(finalCorresid, finalI);
            }
        });
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了dialog的位置
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.onWindowAttributesChanged(wl);
        // Overrides the false set above, so a touch outside closes this dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them. It is written only by the preview's open button.
     */
    public static int postion;

    /**
     * Root view of the latest reply dialog. The crop and album handlers put the new bitmap into
     * its picture views before the reply dialog is rebuilt.
     */
    private View photo_view;
    /**
     * Builds the reply dialog for the entry at postion, restoring the draft text and any chosen
     * pictures. Tapping a picture slot saves the draft and opens the photo dialog for that slot.
     */
    private void showDialog_huixin(String username) {
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.taoquanchenggong_huixin_choose_dialog, null);
        // Kept because onActivityResult and displayImage run after this dialog has been dismissed
        // and still need its picture views.
        photo_view = view;
        dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了dialog的位置
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        ImageView a = (ImageView) view.findViewById(R.id.ImageView_huixin_a);
        ImageView b = (ImageView) view.findViewById(R.id.ImageView_huixin_b);
        ImageView c = (ImageView) view.findViewById(R.id.ImageView_huixin_c);

        EditText EditText_huixin_message = (EditText) view.findViewById(R.id.EditText_huixin_message);
        TextView TextView_huixin_name = (TextView) view.findViewById(R.id.TextView_huixin_name);
        ImageView ImageView_huixin_fanhui = (ImageView) view.findViewById(R.id.ImageView_huixin_fanhui);
        Button Button_huixin = (Button) view.findViewById(R.id.Button_huixin);

        // username comes from user_name at postion, passed by the full-message dialog, the photo
        // dialog and the result handlers.
        TextView_huixin_name.setText("@" + username + "回复:");

        // Refills the draft saved by a slot tap, so it survives the round trip through the camera
        // or album.
        if (message_values != null) {
            EditText_huixin_message.setText(message_values);
        }

        // A filled slot reveals the next slot's view, so b can be tapped only once a has a path,
        // and c only once b has one. Example: with tp_a set and tp_b null, a shows its picture and
        // b becomes visible for the next choice.
        if (tp_a != null) {
            Glide.with(this).load(tp_a)
                    .into(a);
            b.setVisibility(View.VISIBLE);
        }
        if (tp_b != null) {
            Glide.with(this).load(tp_b)
                    .into(b);
            c.setVisibility(View.VISIBLE);
        }
        if (tp_c != null) {
            Glide.with(this).load(tp_c)
                    .into(c);
        }


        a.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot records its index in pos and the current text in message_values before
                // the photo dialog replaces this one.
                pos = 0;
                message_values = EditText_huixin_message.getText().toString().trim();
                showDialog_photo();
            }
        });

        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = 1;
                message_values = EditText_huixin_message.getText().toString().trim();
                showDialog_photo();
            }
        });

        c.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = 2;
                message_values = EditText_huixin_message.getText().toString().trim();
                showDialog_photo();
            }
        });

        Button_huixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only with non-empty trimmed text and one of three picture sets: a alone, a
                // with b, or all three. Any other mix, including no pictures at all, shows a toast
                // and sends nothing. The recipient is user_id at postion, passed to the overload
                // with the matching number of paths.
                if (EditText_huixin_message.getText().toString().trim().length() > 0) {
                    if (tp_a != null && tp_b == null && tp_c == null) {
                        //只有a张图片上传
                        insert_data(user_id.get(postion), EditText_huixin_message.getText().toString().trim(), tp_a);
                    } else if (tp_a != null && tp_b != null && tp_c == null) {
                        //有a  b两张图片上传
                        insert_data(user_id.get(postion), EditText_huixin_message.getText().toString().trim(), tp_a, tp_b);
                    } else if (tp_a != null && tp_b != null && tp_c != null) {
                        insert_data(user_id.get(postion), EditText_huixin_message.getText().toString().trim(), tp_a, tp_b, tp_c);
                    } else {
                        Toast.makeText(Dating2Activity.this, "请至少选择一张图片.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Dating2Activity.this, "请输入回信内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageView_huixin_fanhui.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Returns to the full-message dialog for the same entry, dropping nothing: the
                // draft and paths stay in their fields until the next draw.
                showDialog_xin(user_id.get(postion), postion);
            }
        });

        dialog.onWindowAttributesChanged(wl);
        // Turns touch-outside cancel back on after the false set above; in Dialog this also makes
        // the dialog cancelable again, overriding setCancelable(false).
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Each overload shows a sending dialog and runs the matching helper call on a new thread. It
     * then posts that call's boolean with code 1, so handler closes the sending dialog and reports
     * the outcome.
     */
    public void insert_data(String id, String messgae, String tp_a) {
        loadingDialog = new LoadingDialog(Dating2Activity.this, "正在发送中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean flag = Dating2_SqlHelper.insert_reply(id, messgae, tp_a);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = flag;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public void insert_data(String id, String messgae, String tp_a, String tp_b) {
        loadingDialog = new LoadingDialog(Dating2Activity.this, "正在发送中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean flag = Dating2_SqlHelper.insert_reply(id, messgae, tp_a, tp_b);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = flag;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public void insert_data(String id, String messgae, String tp_a, String tp_b, String tp_c) {
        loadingDialog = new LoadingDialog(Dating2Activity.this, "正在发送中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean flag = Dating2_SqlHelper.insert_reply(id, messgae, tp_a, tp_b, tp_c);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = flag;
                handler.sendMessage(msg);
            }
        }).start();
    }


    /**
     * Shows the miss dialog. Its first button also finishes the activity, its second closes only
     * the dialog and leaves the draw screen open.
     */
    private void showDialog_shibai() {
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.taoquanshibai_choose_dialog, null);
        dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了dialog的位置
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        Button Button_taoquanshibai_a = (Button) view.findViewById(R.id.Button_taoquanshibai_a);
        Button Button_taoquanshibai_b = (Button) view.findViewById(R.id.Button_taoquanshibai_b);
        Button_taoquanshibai_a.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        Button_taoquanshibai_b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Fills the full-message dialog from entry i of every parallel list, so each list needs more
     * than i entries or these lookups throw.
     */
    private void showDialog_xin(String id, int i) {
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.taoquanchenggong_xin_choose_dialog, null);
        dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();


        ImageView ImageView_taoquanchenggong_xin_gengduo = (ImageView) view.findViewById(R.id.ImageView_taoquanchenggong_xin_gengduo);

        ImageView_taoquanchenggong_xin_gengduo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog_gengduo();
            }
        });

        Button Button_taoquanchenggong_2_a = (Button) view.findViewById(R.id.Button_taoquanchenggong_2_a);
        Button Button_taoquanchenggong_2_b = (Button) view.findViewById(R.id.Button_taoquanchenggong_2_b);
        TextView TextView_taoquanchenggong_2_time = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_time);
        TextView TextView_taoquanchenggong_2_name = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_name);
        TextView TextView_taoquanchenggong_2_message = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_message);

        TextView TextView_taoquanchenggong_2_label_a = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_label_a);
        TextView TextView_taoquanchenggong_2_label_b = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_label_b);
        TextView TextView_taoquanchenggong_2_label_c = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_label_c);
        TextView TextView_taoquanchenggong_2_label_d = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_label_d);
        TextView TextView_taoquanchenggong_2_label_e = (TextView) view.findViewById(R.id.TextView_taoquanchenggong_2_label_e);

        RoundImageView RoundImageView_taoquanchenggong_2_icon = (RoundImageView) view.findViewById(R.id.RoundImageView_taoquanchenggong_2_icon);
        ImageView ImageView_taoquanchenggong_2_photo_a = (ImageView) view.findViewById(R.id.ImageView_taoquanchenggong_2_photo_a);
        ImageView ImageView_taoquanchenggong_2_photo_b = (ImageView) view.findViewById(R.id.ImageView_taoquanchenggong_2_photo_b);
        ImageView ImageView_taoquanchenggong_2_photo_c = (ImageView) view.findViewById(R.id.ImageView_taoquanchenggong_2_photo_c);

        // Time, name and message are set without a null check, unlike the labels and pictures
        // below.
        TextView_taoquanchenggong_2_time.setText(list_time.get(i));
        if (list_niming.get(i).equals("ture")) {
            TextView_taoquanchenggong_2_name.setText("陌生人");
        } else {
            TextView_taoquanchenggong_2_name.setText(user_name.get(i));
        }
        TextView_taoquanchenggong_2_message.setText(list_message.get(i));

        if (user_label_1.get(i) != null) {
            TextView_taoquanchenggong_2_label_a.setText(user_label_1.get(i));
        } else {
            TextView_taoquanchenggong_2_label_a.setVisibility(View.INVISIBLE);
        }
        if (user_label_2.get(i) != null) {
            TextView_taoquanchenggong_2_label_b.setText(user_label_2.get(i));
        } else {
            TextView_taoquanchenggong_2_label_b.setVisibility(View.INVISIBLE);
        }
        if (user_label_3.get(i) != null) {
            TextView_taoquanchenggong_2_label_c.setText(user_label_3.get(i));
        } else {
            TextView_taoquanchenggong_2_label_c.setVisibility(View.INVISIBLE);
        }
        if (user_label_4.get(i) != null) {
            TextView_taoquanchenggong_2_label_d.setText(user_label_4.get(i));
        } else {
            TextView_taoquanchenggong_2_label_d.setVisibility(View.INVISIBLE);
        }
        if (user_label_5.get(i) != null) {
            TextView_taoquanchenggong_2_label_e.setText(user_label_5.get(i));
        } else {
            TextView_taoquanchenggong_2_label_e.setVisibility(View.INVISIBLE);
        }
        // A null avatar leaves the icon view as inflated rather than hiding it.
        if (user_icon.get(i) != null) {
            Glide.with(this).load(user_icon.get(i))
                    .into(RoundImageView_taoquanchenggong_2_icon);
        }
        // Missing photos use GONE, unlike the labels, so empty photo slots take no space in the
        // layout.
        if (list_photo_1.get(i) != null) {
            Glide.with(this).load(list_photo_1.get(i))
                    .into(ImageView_taoquanchenggong_2_photo_a);
        } else {
            ImageView_taoquanchenggong_2_photo_a.setVisibility(View.GONE);
        }
        if (list_photo_2.get(i) != null) {
            Glide.with(this).load(list_photo_2.get(i))
                    .into(ImageView_taoquanchenggong_2_photo_b);
        } else {
            ImageView_taoquanchenggong_2_photo_b.setVisibility(View.GONE);
        }
        if (list_photo_3.get(i) != null) {
            Glide.with(this).load(list_photo_3.get(i))
                    .into(ImageView_taoquanchenggong_2_photo_c);
        } else {
            ImageView_taoquanchenggong_2_photo_c.setVisibility(View.GONE);
        }


        // Each photo opens a full-size viewer for the same list entry; the index is captured from
        // the parameter i, not read from postion.
        ImageView_taoquanchenggong_2_photo_a.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog_image(list_photo_1.get(i));
            }
        });

        ImageView_taoquanchenggong_2_photo_b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog_image(list_photo_2.get(i));
            }
        });
        ImageView_taoquanchenggong_2_photo_c.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog_image(list_photo_3.get(i));
            }
        });

        Button_taoquanchenggong_2_a.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Read from postion when the dialog is built. Every caller passes postion or the value
        // just stored in it, so this equals i.
        int b = postion;
        Button_taoquanchenggong_2_b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Opens the reply dialog addressed to this entry's user name, replacing this
                // dialog in the field.
                showDialog_huixin(user_name.get(b));
            }
        });


        wl.x = 0;//这两句设置了dialog的位置
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Shows one picture in a separate local dialog, so the dialog in the field stays open
     * underneath and a tap on the picture closes only the viewer.
     */
    private void showDialog_image(String url) {
        View view = getLayoutInflater().inflate(R.layout.image_choose_dialog, null);
        ImageView ImageView_Image_Choose_dialog = (ImageView) view.findViewById(R.id.ImageView_Image_Choose_dialog);
        Glide.with(this).load(url)
                .into(ImageView_Image_Choose_dialog);
        Dialog dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();

        ImageView_Image_Choose_dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了dialog的位置
        // Takes the display height from the window manager of the activity returned by
        // ActivityCollector.getActivity() rather than from this activity.
        wl.y = ActivityCollector.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Replaces the dialog field, so the reply dialog is dismissed. It is rebuilt after a picture
     * arrives or is cancelled, or when Button_Miss is pressed.
     */
    private void showDialog_photo() {
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了dialog的位置
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        Button Button_Album = (Button) view.findViewById(R.id.Button_Album);
        Button Button_Photo = (Button) view.findViewById(R.id.Button_Photo);
        Button Button_Miss = (Button) view.findViewById(R.id.Button_Miss);


        // Lets any app that handles GET_CONTENT for images return a pick; the result arrives as
        // CHOOSE_PHOTO and is resolved by the API 19 or older path.
        Button_Album.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //相册
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PHOTO);
            }
        });
        Button_Photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //拍照
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String format = sdf.format(new Date());
                File file = new File(Environment.getExternalStorageDirectory(), format + ".jpg");
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    // A failed create is only printed; the camera is still launched with this
                    // file's uri.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The path of this file uri is what tp_a, tp_b or tp_c receives, and later what
                // the send passes to the helper.
                imageUri = Uri.fromFile(file);
                Image_Path = imageUri.getPath();

                // Saves the slot's old path and writes the new path before the camera runs. The
                // rebuilt reply dialog then shows the photo, and a cancel puts tp_kept back.
                tp_kept = pos == 0 ? tp_a : pos == 1 ? tp_b : tp_c;
                switch (pos) {
                    case 0:
                        tp_a = Image_Path;
                        break;
                    case 1:
                        tp_b = Image_Path;
                        break;
                    case 2:
                        tp_c = Image_Path;
                        break;
                }

                //启动相机
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                // EXTRA_OUTPUT makes the camera write the full picture to imageUri instead of
                // returning a small bitmap in the result intent.
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent2, TAKE_PHOTO);
            }
        });

        Button_Miss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cancel rebuilds the reply dialog with the saved draft and the current paths.
                showDialog_huixin(user_name.get(postion));
            }
        });


    }

    /**
     * Handles camera, crop and album results. A non-OK result restores the camera's slot and
     * rebuilds the reply. An OK camera result goes on to the crop, and an OK crop or album result
     * fills the pos slot and rebuilds the reply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // dialog holds the photo dialog here, since showDialog_photo replaced the reply dialog
        // before any picker was launched.
        dialog.dismiss();
        // A cancelled camera, crop or album brings the reply back with its draft; the slot that
        // the camera claimed gets back what it held.
        if (resultCode != RESULT_OK) {
            // The album never claimed a slot before launch, so only camera and crop results need
            // tp_kept restored.
            if (requestCode != CHOOSE_PHOTO) {
                switch (pos) {
                    case 0:
                        tp_a = tp_kept;
                        break;
                    case 1:
                        tp_b = tp_kept;
                        break;
                    case 2:
                        tp_c = tp_kept;
                        break;
                }
            }
            showDialog_huixin(user_name.get(postion));
        }
        // Non-OK results pass through this switch with no effect, because every case checks
        // RESULT_OK.
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {

                    //启动裁剪
                    Intent intent = new Intent("com.android.camera.action.CROP");

                    // The crop reads imageUri and writes back to the same uri, so the cropped
                    // image replaces the camera file in place.
                    intent.setDataAndType(imageUri, "image/*");
                    Log.d("uri", imageUri + " null");
                    intent.putExtra("scale", true);
                    //设置裁剪图片的存放路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    try {
                        startActivityForResult(intent, CORP_PHOTO);
                    } catch (ActivityNotFoundException e) {
                        // Without a crop app the photo is kept as the camera took it.
                        onActivityResult(CORP_PHOTO, RESULT_OK, null);
                    }
                    // Appears after the crop is launched, or after the direct fallback call above
                    // has already rebuilt the reply dialog.
                    Toast.makeText(this, "TAKE_PHOTO...", Toast.LENGTH_SHORT).show();
                }
                break;

            case CORP_PHOTO:
                if (resultCode == RESULT_OK) {

                    try {
                        //将裁剪后的照片转化为bitmap
                        //由于上面设置了裁剪后照片的保持路径所以我们可以根据之前的Uri从路径中获取
                        InputStream stream = getContentResolver().openInputStream(imageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // A decode failure gives a null bitmap rather than an exception, which
                        // only clears the slot view below.
                        stream.close();

                        Image_Path = imageUri.getPath();

                        // Only slots 0 and 1 get the bitmap and reveal the next view here; slot 2
                        // is shown when the rebuilt reply dialog loads tp_c with Glide.
                        switch (pos) {
                            case 0:
                                ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_a)).setImageBitmap(bitmap);
                                ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_b)).setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_b)).setImageBitmap(bitmap);
                                ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_c)).setVisibility(View.VISIBLE);
                                break;
                        }
                        // Stores the path and rebuilds the reply dialog, which loads all three
                        // slots again from their paths.
                        switch (pos) {
                            case 0:
                                tp_a = Image_Path;
                                showDialog_huixin(user_name.get(postion));
                                break;
                            case 1:
                                tp_b = Image_Path;
                                showDialog_huixin(user_name.get(postion));
                                break;
                            case 2:
                                tp_c = Image_Path;
                                showDialog_huixin(user_name.get(postion));
                                break;
                        }


                    } catch (IOException e) {
                        // On an open failure only the toast appears; the slot keeps the path the
                        // camera button set before launch, and no dialog is rebuilt.
                        e.printStackTrace();
                        Toast.makeText(this, "异常！！！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case CHOOSE_PHOTO:
                //从相册中获取图片
                if (resultCode == RESULT_OK) {
                    //4.4版本后 需要处理方法
                    if (Build.VERSION.SDK_INT >= 19) {
                        handleImageOKitKat(data);
                    } else {
                        //4.4版本以前
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the picked uri to a file path for three kinds: a media document, a download
     * document or a plain content uri. Any other uri leaves the path null, so displayImage shows a
     * toast and rebuilds the reply.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleImageOKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number, for example image:42, so index 1
                // is 42 and the selection becomes _id=42.
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                Image_Path = imagePath;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A numeric download document id names a public download; any other id is looked
                // up by its own uri.
                Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                imagePath = getImagePath(contentUri, null);
                Image_Path = imagePath;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            imagePath = getImagePath(uri, null);
            Image_Path = imagePath;
        }
        displayImage(imagePath);// 根据图片路径显示图片


        // Repeats the assignment so Image_Path matches the returned path, null included, whichever
        // branch ran.
        Image_Path = imagePath;

    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        // Before API 19 the album uri is queried as it came, with no document decoding.
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
        Image_Path = imagePath;
    }

    /**
     * 通过Uri和selection来获取真实的图片路径
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // Returns null when the query gives no cursor, no row or no DATA column. Only the
            // first row is read, and any returned cursor is closed.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                Image_Path = path;
                Log.d("path: ", path);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 图片显示
     */
    private void displayImage(String imagePath) {
        // A null path from the resolvers skips decoding and, after the toast, only rebuilds the
        // reply dialog.
        if (imagePath != null) {
            // decodeFile gives null for an unreadable file, in which case the slot view is cleared
            // while the path is still stored below.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            Log.d("File: ", imagePath);


            Image_Path = imagePath;
            Log.d("pos:", pos + "......");
            // As in the crop case, slot 2 gets no bitmap here and appears only through the rebuilt
            // reply dialog.
            switch (pos) {
                case 0:
                    ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_a)).setImageBitmap(bitmap);
                    ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_b)).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_b)).setImageBitmap(bitmap);
                    ((ImageView) photo_view.findViewById(R.id.ImageView_huixin_c)).setVisibility(View.VISIBLE);
                    break;
                default:
                    Toast.makeText(this, "下标越界...", Toast.LENGTH_SHORT);
                    break;
            }
            switch (pos) {
                case 0:
                    tp_a = Image_Path;
                    break;
                case 1:
                    tp_b = Image_Path;
                    break;
                case 2:
                    tp_c = Image_Path;
                    break;
            }

            dialog.dismiss();
            // Rebuilding reads the new path from the pos slot, so the order of storing and
            // rebuilding must stay as it is.
            showDialog_huixin(user_name.get(postion));

            HttpAssist httpAssist = new HttpAssist();
            Toast.makeText(this, "图片设置成功...", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "imagePath路径为空！", Toast.LENGTH_SHORT).show();
            showDialog_huixin(user_name.get(postion));
        }
    }

    /**
     * Shows the options dialog over the full message. Each of its three buttons dismisses it and
     * rebuilds the full-message dialog for postion, the first after also opening ReportActivity.
     */
    private void showDialog_gengduo() {
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);
        dialog = new Dialog(Dating2Activity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //设置弹出窗体的显示的动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了dialog的位置
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Button Button_jubao = (Button) view.findViewById(R.id.Button_jubao);
        Button Button_buganxingqu = (Button) view.findViewById(R.id.Button_buganxingqu);
        Button Button_quxiao = (Button) view.findViewById(R.id.Button_quxiao);

        Button_jubao.setOnClickListener(new OnClickListener() {
            //举报
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Dating2Activity.this, ReportActivity.class);
                // ReportActivity starts on top, and the full-message dialog is rebuilt right away,
                // so it is waiting when the user comes back.
                startActivity(intent);
                showDialog_xin(user_id.get(postion), postion);
            }
        });

        Button_buganxingqu.setOnClickListener(new OnClickListener() {
            //不感兴趣
            @Override
            public void onClick(View view) {
                // Only a toast is shown for this choice; nothing is sent or stored.
                Toast.makeText(Dating2Activity.this, "反馈成功！", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                showDialog_xin(user_id.get(postion), postion);
            }
        });

        Button_quxiao.setOnClickListener(new OnClickListener() {
            //取消
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                showDialog_xin(user_id.get(postion), postion);
            }
        });
    }
}
