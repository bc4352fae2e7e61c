/*
 * Runs a chat screen with one other user, whose id and name come from the launching intent. It
 * loads that user's messages from Chat_SqlHelper and sends text, preset pictures, album pictures
 * or camera photos through the same helper. Each database call runs on its own thread and posts a
 * Message to handler, which switches on what: 0 fills the list and closes the loading dialog, 1
 * reports a send and reloads, and 2 only reports a load. Camera shots pass through a crop request
 * before they are sent, and album picks are turned into file paths through the content resolver.
 * init must run before init_click, because init looks up the views that init_click attaches
 * listeners to.
 */
package com.tm.yumi.fragment_3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.tm.yumi.ImageFile.HttpAssist;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Chat_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.data.EmojiData;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.Chat_ListViewAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the click listener for its own buttons and preset pictures, and onClick tells them
 * apart by view id.
 */
public class ChatActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen with ActivityCollector, and onDestroy removes it again.
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_chat);
        // A screen made anew while the camera was open keeps the photo's file.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getString("imageUri");
        }
        // Asks for storage and camera permissions when the screen opens, so that showDialog
        // usually finds them granted later.
        requestPower_ACCESS_COARSE_LOCATION();
        // Must come before init_click, whose listeners are attached to the views that init
        // assigns.
        init();
        init_click();


    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUri", imageUri);
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it asks for all
     * three with request code 1 and returns false at once, without waiting for the user's answer,
     * so the caller sees false even if the user grants them a moment later.
     */
    public boolean requestPower_ACCESS_COARSE_LOCATION() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks again only when the camera is not granted and no rationale should be shown. It acts on
     * whatever activity ActivityCollector.getActivity returns rather than on this one.
     */
    public void requestPower_CAMERA() {
        if (ContextCompat.checkSelfPermission(ActivityCollector.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(ActivityCollector.getActivity(), Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(ActivityCollector.getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    private String user_id = null;
    private String user_name = null;
    /**
     * Supplies the count and the items of MyAdapter.
     */
    private List<String> list = new ArrayList<>();
    private DrawerLayout Drawer_Chat_1;
    private GridView GridView_Chat;

    /**
     * Fills list_image with fifteen picture addresses, loads the first eight into the preset
     * picture views, looks up the other views and reads the chat partner from the intent.
     */
    public void init() {
        // Clearing first keeps the list at fifteen entries when init runs more than once.
        if (list_image.size() > 0) {
            list_image.clear();
        }
        list_image.add("https://img1.baidu.com/it/u=71223171,3440740686&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=1995128881,3253365726&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=1616674611,3155642064&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500&qq-pf-to=pcqq.c2c");
        list_image.add("https://img2.baidu.com/it/u=62798891,317283078&fm=253&fmt=auto&app=120&f=JPEG?w=240&h=240&qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=2172187565,2357105745&fm=26&fmt=auto&gp=0.jpg?qq-pf-to=pcqq.c2c");
        list_image.add("https://img0.baidu.com/it/u=726965011,3065618550&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=498&qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=2548053710,224743026&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500&qq-pf-to=pcqq.c2c");
        list_image.add("https://img0.baidu.com/it/u=2811449161,3260135476&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=586&qq-pf-to=pcqq.c2c");
        list_image.add("https://img0.baidu.com/it/u=719622978,1263025899&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        list_image.add("https://img2.baidu.com/it/u=2712466430,2930768896&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        list_image.add("https://img2.baidu.com/it/u=1082086445,1363673111&fm=253&fmt=auto&app=120&f=JPEG?w=300&h=291&qq-pf-to=pcqq.c2c");
        list_image.add("https://img0.baidu.com/it/u=1196503105,3484526326&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=588&qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=2239612506,2153072234&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=74126527,314546286&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        list_image.add("https://img1.baidu.com/it/u=1995128881,3253365726&fm=26&fmt=auto?qq-pf-to=pcqq.c2c");
        // Address i goes to view image_ids[i], so only the first eight addresses are loaded, and
        // list_image needs at least eight entries or get(i) throws.
        if (list_image.size() > 0) {
            for (int i = 0; i < image_ids.length; i++) {
                ImageView picture = (ImageView) findViewById(image_ids[i]);
                if (list_image.get(i) != null) {
                    Glide.with(this).load(list_image.get(i)).into(picture);
                } else {
                    picture.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The loop counter is the public field i, so it holds 8 after init.
        for ( i = 0; i < image_ids.length; i++) {
            ImageView picture = (ImageView) findViewById(image_ids[i]);
            picture.setOnClickListener(this);
        }

        TextView_Chat_post = findViewById(R.id.TextView_Chat_post);
        ImageView_Chat_address = findViewById(R.id.ImageView_Chat_address);
        ImageView_Chat_phone = findViewById(R.id.ImageView_Chat_phone);
        ImageView_Chat_album = findViewById(R.id.ImageView_Chat_album);
        ImageView_Chat_photo = findViewById(R.id.ImageView_Chat_photo);
        EditText_Chat_value = findViewById(R.id.EditText_Chat_value);
        ImageView_Chat_fanhui = findViewById(R.id.ImageView_Chat_fanhui);
        ListView_Chat = findViewById(R.id.ListView_Chat);
        ImageView_Chat_gengduo1 = findViewById(R.id.ImageView_Chat_gengduo1);
        Linear_Chat_biaoqingbao = findViewById(R.id.Linear_Chat_biaoqingbao);
        ImageView_Chat_biaoqingbao = findViewById(R.id.ImageView_Chat_biaoqingbao);
        ImageView_Chat_gengduo = findViewById(R.id.ImageView_Chat_gengduo);
        Linear_Chat_gengduo = findViewById(R.id.Linear_Chat_gengduo);
        TextView_Chat_title = findViewById(R.id.TextView_Chat_title);

        // The title, and whether any messages are loaded at all, depend on the extras "user_id"
        // and "user_name".
        Intent intent = getIntent();
        if (intent != null) {
            try {
                user_id = intent.getStringExtra("user_id");
                user_name = intent.getStringExtra("user_name");
                if (user_name != null) {
                    TextView_Chat_title.setText(user_name);
                }
                if (user_id != null) {
                    // For this particular id the more button is hidden, so that chat offers no
                    // report dialog.
                    if (user_id.equals("00000000000000")) {
                        ImageView_Chat_gengduo1.setVisibility(View.INVISIBLE);
                    }
                    // Messages load only when an id arrived, and with no id the list stays empty.
                    init_data();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "数据丢失,请重新打开本页!", Toast.LENGTH_SHORT).show();
        }
    }

    private TextView TextView_Chat_post;
    private ImageView ImageView_Chat_address;
    private ImageView ImageView_Chat_phone;
    private ImageView ImageView_Chat_album;
    private ImageView ImageView_Chat_photo;
    private EditText EditText_Chat_value;
    private ImageView ImageView_Chat_fanhui;
    private ListView ListView_Chat;
    private LinearLayout Linear_Chat_biaoqingbao;
    private ImageView ImageView_Chat_biaoqingbao;
    private ImageView ImageView_Chat_gengduo;
    private LinearLayout Linear_Chat_gengduo;
    private TextView TextView_Chat_title;
    private ImageView ImageView_Chat_gengduo1;

    /**
     * Keeps the post button's label and colour in step with the input, and attaches the shared
     * click listener and the keyboard send action.
     */
    public void init_click() {
        EditText_Chat_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here count is the number of characters about to be replaced. The label set here
                // is overwritten by the later callbacks of the same edit.
                if (count == 0) {
                    TextView_Chat_post.setText("取消");
                    TextView_Chat_post.setTextColor(getColor(R.color.hui));
                } else {
                    TextView_Chat_post.setText("发送");
                    TextView_Chat_post.setTextColor(getColor(R.color.teal_200));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here count is the number of characters just inserted. Deleting gives 0 and shows
                // "取消", while typing shows "发送".
                if (count == 0) {
                    TextView_Chat_post.setText("取消");
                    TextView_Chat_post.setTextColor(getColor(R.color.hui));
                } else {
                    TextView_Chat_post.setText("发送");
                    TextView_Chat_post.setTextColor(getColor(R.color.teal_200));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This callback runs last and decides on trimmed text. Typing a single space makes
                // onTextChanged show "发送", then trim() leaves length 0 and the label returns to
                // "取消".
                if (EditText_Chat_value.getText().toString().trim().length() == 0) {
                    TextView_Chat_post.setText("取消");
                    TextView_Chat_post.setTextColor(getColor(R.color.hui));
                } else {
                    TextView_Chat_post.setText("发送");
                    TextView_Chat_post.setTextColor(getColor(R.color.teal_200));
                }
            }
        });
        // All of these views share this activity as their listener, and onClick dispatches on the
        // view id.
        TextView_Chat_post.setOnClickListener(this);
        ImageView_Chat_address.setOnClickListener(this);
        ImageView_Chat_phone.setOnClickListener(this);
        ImageView_Chat_album.setOnClickListener(this);
        ImageView_Chat_photo.setOnClickListener(this);
        ImageView_Chat_gengduo.setOnClickListener(this);
        ImageView_Chat_biaoqingbao.setOnClickListener(this);
        ImageView_Chat_gengduo1.setOnClickListener(this);
        ImageView_Chat_fanhui.setOnClickListener(this);
        // Sends from the keyboard action. This path passes the text untrimmed and without the
        // 50-character check that the post button applies.
        EditText_Chat_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditText_Chat_value.getText().toString().trim().length() > 0) {
                    insert_message(EditText_Chat_value.getText().toString());
                } else {
                    Toast.makeText(ChatActivity.this, "请输入内容!", Toast.LENGTH_SHORT).show();
                }
                // Returning false lets the default handling of the editor action go on.
                return false;
            }
        });
    }

    /**
     * Holds the dialog opened by init_data. The case 0 branch of handler closes it.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Shows a loading dialog and then queries the messages on a worker thread. The result comes
     * back as what 0.
     */
    public void init_data() {
        // Two sends in a row start two loads: the earlier dialog is closed, so none stays behind.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A true result means the static fields of Chat_SqlHelper hold the messages.
                // handler reads them on the main thread; loads run one at a time, so the last
                // one to finish shows the whole list.
                boolean result = Chat_SqlHelper.select_message(user_id);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Runs the same query without a dialog. Its what 2 result only shows a toast and clears the
     * input, and it does not rebuild the adapter.
     */
    public void init_data2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = Chat_SqlHelper.select_message(user_id);
                Message message = Message.obtain();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * A Handler made without a Looper binds to the thread that creates it, here the main thread
     * that builds the activity. So every view update from the worker threads happens on the main
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // obj is the Boolean that the worker boxed, and the cast unboxes it.
                    if ((boolean) msg.obj == true) {
                        // Each load builds a new adapter from the static arrays of Chat_SqlHelper
                        // and replaces the previous one.
                        Chat_ListViewAdapter chatListViewAdapter = new Chat_ListViewAdapter(ChatActivity.this);
                        chatListViewAdapter.SetValue(ChatActivity.this, user_id, Chat_SqlHelper.user_icon, Chat_SqlHelper.message, Chat_SqlHelper.time, Chat_SqlHelper.photo);
                        ListView_Chat.setAdapter(chatListViewAdapter);
                    }
                    // The dialog closes whether or not the load succeeded, so a failed query does
                    // not leave it open.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    break;
                case 1:
                    // Text sends and photo sends both report here, so either kind of success
                    // reloads the list.
                    if ((boolean) msg.obj == true) {
                        Toast.makeText(ChatActivity.this, "发送成功!", Toast.LENGTH_SHORT).show();
                        // Clearing the input fires the TextWatcher, which turns the post button
                        // back to "取消".
                        EditText_Chat_value.setText(null);
                        // A successful send reloads the whole list and opens a new loading dialog,
                        // unless the screen was left meanwhile.
                        if (!isFinishing() && !isDestroyed()) {
                            init_data();
                        }
                    } else {
                        Toast.makeText(ChatActivity.this, "发送失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    if ((boolean) msg.obj == true) {
                        Toast.makeText(ChatActivity.this, "载入成功!", Toast.LENGTH_SHORT).show();
                        // Only a toast and a cleared input follow, and the list itself is left as
                        // it was.
                        EditText_Chat_value.setText(null);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each preset view sends the address that init loaded into it, by the same index:
            // ImageView_Chat_1 sends list_image.get(0), up to ImageView_Chat_8 with get(7).
            case R.id.ImageView_Chat_1:
                insert_photo(list_image.get(0));
                break;
            case R.id.ImageView_Chat_2:
                insert_photo(list_image.get(1));
                break;
            case R.id.ImageView_Chat_3:
                insert_photo(list_image.get(2));
                break;
            case R.id.ImageView_Chat_4:
                insert_photo(list_image.get(3));
                break;
            case R.id.ImageView_Chat_5:
                insert_photo(list_image.get(4));
                break;
            case R.id.ImageView_Chat_6:
                insert_photo(list_image.get(5));
                break;
            case R.id.ImageView_Chat_7:
                insert_photo(list_image.get(6));
                break;
            case R.id.ImageView_Chat_8:
                insert_photo(list_image.get(7));
                break;
            case R.id.TextView_Chat_post:
                // The label written by the TextWatcher picks the mode. "发送" sends, and any other
                // label closes the screen.
                if (TextView_Chat_post.getText().equals("发送")) {
                    // Trimmed text shorter than 50 characters is sent trimmed. For example, 49
                    // characters go out, while 50 only show a toast.
                    if (EditText_Chat_value.getText().toString().trim().length() < 50) {
                        insert_message(EditText_Chat_value.getText().toString().trim());
                    } else {
                        Toast.makeText(ChatActivity.this, "信息内容过长,请分批发送!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.ImageView_Chat_address:
                Toast.makeText(ChatActivity.this, "该功能尚未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ImageView_Chat_phone:
                Toast.makeText(ChatActivity.this, "该功能尚未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ImageView_Chat_album:
                // The chosen picture comes back in onActivityResult under CHOOSE_PHOTO.
                Intent intent1 = new Intent("android.intent.action.GET_CONTENT");
                intent1.setType("image/*");
                startActivityForResult(intent1, CHOOSE_PHOTO);//打开相册
                break;
            case R.id.ImageView_Chat_photo:
                // Two shots in the same second reuse one name, and the old file is deleted first.
                String wenjianm = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()).toString();
                //新建文件
                File outputimage = new File(Environment.getExternalStorageDirectory(),
                        wenjianm + ".jpg");
                // A failed createNewFile is only logged, and the camera is still started with this
                // path.
                try {
                    if (outputimage.exists()) {
                        //删除文件
                        outputimage.delete();
                    }
                    //新建文件
                    outputimage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //照片文件的路径
                imageUri = (Uri.fromFile(outputimage)).getPath();
                // imageUri keeps a plain file path, because getPath() drops the scheme. The later
                // steps wrap it again with new File.
                Log.d("list_path", "1");
                //设置action，通过系统相机拍照
                Intent Takephoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // These grant flags let the camera app read and write the output that EXTRA_OUTPUT
                // names.
                Takephoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Takephoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                //将拍取的相片保存到上面新建的文件中
                Takephoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputimage));
                // When the camera returns, TAKE_PHOTO sends onActivityResult into the crop step.
                startActivityForResult(Takephoto, TAKE_PHOTO);  //启动相机程序
                break;
            case R.id.ImageView_Chat_biaoqingbao:
                // The emoji and more panels exclude each other. Opening one hides the other, and
                // tapping an open one closes it.
                if (Linear_Chat_biaoqingbao.getVisibility() == View.VISIBLE) {
                    Linear_Chat_biaoqingbao.setVisibility(View.GONE);
                } else {
                    Linear_Chat_biaoqingbao.setVisibility(View.VISIBLE);
                    Linear_Chat_gengduo.setVisibility(View.GONE);
                }
                break;
            case R.id.ImageView_Chat_gengduo:
                if (Linear_Chat_gengduo.getVisibility() == View.VISIBLE) {
                    Linear_Chat_gengduo.setVisibility(View.GONE);
                } else {
                    Linear_Chat_gengduo.setVisibility(View.VISIBLE);
                    Linear_Chat_biaoqingbao.setVisibility(View.GONE);
                }
                break;
            case R.id.ImageView_Chat_gengduo1:
                // showDialog returns without opening anything while any of the three permissions
                // is missing.
                showDialog();
                break;
            case R.id.ImageView_Chat_fanhui:
                finish();
                break;
        }
    }

    /**
     * Kept in a field so that opening the dialog again dismisses the earlier one first.
     */
    Dialog dialog = null;

    /**
     * Opens a full-width dialog with report, not-interested and cancel buttons. It first requires
     * the permissions checked by requestPower_ACCESS_COARSE_LOCATION.
     */
    private void showDialog() {
        //判断是否拥有权限
        if (!requestPower_ACCESS_COARSE_LOCATION()) {
            Toast.makeText(this, "权限暂未开启，无法使用该功能", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.gengduo_choose_dialog, null);
        //初始化dialog的Class，并设置样式。
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The window attributes below give full width and content height, then
        // onWindowAttributesChanged applies them together with the position.
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // The buttons are found in v, which was inflated before show, so these lookups work
        // whether or not the dialog is showing.
        dialog.show();
        Button Button_jubao = (Button) v.findViewById(R.id.Button_jubao);
        Button Button_buganxingqu = (Button) v.findViewById(R.id.Button_buganxingqu);
        Button Button_quxiao = (Button) v.findViewById(R.id.Button_quxiao);

        // The dialog is dismissed first, then ReportActivity is opened on top of this screen.
        Button_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(ChatActivity.this, ReportActivity.class);
                startActivity(intent);
            }
        });

        // Only a toast is shown and the dialog closed, and nothing is stored.
        Button_buganxingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ChatActivity.this, "反馈成功...", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        Button_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores path as a photo message on a worker thread, and the result arrives as what 1. The
     * path can be a preset web address, a camera file path or an album file path, since all three
     * pass through here as one string.
     */
    public void insert_photo(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = Chat_SqlHelper.insert_photo(path, user_id);
                Message message = Message.obtain();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Stores the text on a worker thread. Success and failure come back as what 1, the same code
     * that photo sends use.
     */
    public void insert_message(String message) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = Chat_SqlHelper.insert_message(message, user_id);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    //照片的路径
    private String imageUri;

    /**
     * Dispatches on the request code. A camera shot goes to the crop step, which then sends the
     * file, while an album pick is resolved to a path and sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                // A cancelled camera, with a result other than RESULT_OK, sends nothing.
                if (resultCode == RESULT_OK) {
                    // The crop intent reads and writes the same file, so the cropped picture
                    // overwrites the original shot.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(Uri.fromFile(new File(imageUri)), "image/*");
                    Log.d("uri", imageUri + " null");
                    intent.putExtra("scale", true);
                    //设置裁剪图片的存储路径（裁剪后图片的存放路径）
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageUri)));
                    //启动裁剪程序
                    try {
                        startActivityForResult(intent, CORP_PHOTO);
                    } catch (ActivityNotFoundException e) {
                        // Without a crop app the photo goes as the camera took it.
                        onActivityResult(CORP_PHOTO, RESULT_OK, null);
                    }
                }
                break;
            case CORP_PHOTO:
                // A cancelled crop sends nothing. The fallback for a missing crop app passes
                // RESULT_OK, so the uncropped shot is sent.
                if (resultCode == RESULT_OK) {
                    try {
                        // The cropped photo is sent like an album picture, through insert_photo.
                        insert_photo(imageUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // On older systems the returned uri is queried directly, while newer ones may return
            // document uris that need the id parsing below.
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= 19) {
                        //4.4及以上系统使用这个方法处理照片
                        handleImageOKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理照片
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The three request codes must stay distinct so that onActivityResult can tell the camera,
     * crop and album flows apart.
     */
    private final static int TAKE_PHOTO = 1;
    private final static int CORP_PHOTO = 2;
    private static final int CHOOSE_PHOTO = 3;

    @TargetApi(19)
    private void handleImageOKitKat(Intent data) {
        String imagePath = null;
        // When the uri fits none of the cases below, imagePath stays null and displayImage sends
        // nothing.
        Uri uri = data.getData();
        // Media ids look like "image:42". split gives "42", and the query becomes "_id=42". A
        // numeric downloads id names a public download; any other id is looked up by its own uri.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的Uri,则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];//解析处数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                imagePath = getImagePath(contentUri, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        }
        displayImage(imagePath);//根据图片路径发送图片
    }

    /**
     * Queries the returned uri directly, with no selection.
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Returns the DATA column of the first row. It returns null when there is no cursor, the
     * cursor is empty or it has no DATA column. A non-null cursor is always closed.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过URi和select获取图片真实路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // Checking the column index avoids calling getString with -1 when the provider has no
            // DATA column.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                Log.d("path: ", path);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Sends the resolved file path as a photo message. A null path, from a uri that could not be
     * resolved, sends nothing.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            Log.d("File: ", imagePath);
            insert_photo(imagePath);
            HttpAssist httpAssist = new HttpAssist();
        }
    }

    /**
     * The order of these ids matches the list_image indices that init loads and onClick sends.
     */
    private int[] image_ids = {R.id.ImageView_Chat_1, R.id.ImageView_Chat_2, R.id.ImageView_Chat_3, R.id.ImageView_Chat_4, R.id.ImageView_Chat_5, R.id.ImageView_Chat_6, R.id.ImageView_Chat_7, R.id.ImageView_Chat_8};
    private List<String> list_image = new ArrayList<>();
    /**
     * Used only as the loop counter in init.
     */
    public int i = 0;

    /**
     * Grid adapter that draws EmojiData.emojiint entries by position. Its count comes from list,
     * so list may not be longer than emojiint, and context must be set before getView runs.
     */
    class MyAdapter extends BaseAdapter {

        Context context;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A new item view is inflated on every call and convertView is ignored.
            View view = inflater.inflate(R.layout.gridview_chat_item, null);
            ImageView image_item = view.findViewById(R.id.ImageView_gridview_char_item);
            // The position indexes straight into EmojiData.emojiint.
            image_item.setImageResource(EmojiData.emojiint[position]);
            return view;
        }

    }
}
