/*
 * Profile tab: onCreateView binds the views, wires the taps and calls init_data. init_data shows a
 * loading dialog and, on one worker thread, queries the profile and then the counts, posting what
 * 0 and what 1 in that order. The handler fills the name, signature and icon from
 * Fragment_4_SqlHelper's getters and the three counts from its lists, and closes the dialog on
 * what 1. Tapping the avatar requests storage permissions or opens the content chooser.
 * onActivityResult shows the picked image, writes it as a PNG, starts the upload task and stores
 * the path through update_icon, whose what 2 result reloads the profile.
 */
package com.tm.yumi.ui.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.ImageFile.AsyncHeadUpTask;
import com.tm.yumi.ImageFile.ImagePath;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fragment_4_SqlHelper;
import com.tm.yumi.fragment_3.FansActivity;
import com.tm.yumi.fragment_4.InformationActivity;
import com.tm.yumi.fragment_4.MailBoxActivity;
import com.tm.yumi.fragment_4.SetActivity;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.RoundImageView;
import com.tm.yumi.ui.PersonalDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The "me" tab: the own profile header with its counts, the avatar change and the entries to the
 * profile, fans, mailbox and settings screens.
 */
public class Fragment_4 extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request code of the album pick; onActivityResult ignores results carrying any other code.
     */
    private static final int CHOOSE_PHOTO = 3;

    private String mParam1;
    private String mParam2;

    /**
     * Taken once in onCreate; Glide, the intents, the dialogs and the toasts all use it.
     */
    private Context context;

    private View view;
    private RoundImageView RoundImageView_Fragment_4_icon;//头像
    private TextView TextView_Fragment_4_name, TextView_Fragment_4_signature;//昵称 签名
    private TextView TextView_Fragment_4_tiezi, TextView_Fragment_4_guanzhu, TextView_Fragment_4_fans;//数量
    private Button Button_Fragment_4_Information;//编辑资料
    private LinearLayout Linear_Fragment_4_shezhi, Linear_Fragment_MailBox,
            Linear_Fragment_4_fans, Linear_Fragment_4_personal;
    private SwipeRefreshLayout SwipeRefreshLayout_Fragment_4;//下拉刷新
    /**
     * init_data and update_icon both store their new dialog here, and the handler closes whichever
     * was stored last.
     */
    private LoadingDialog loadingDialog = null;//載入

    public Fragment_4() {
        // Required empty public constructor
    }

    /**
     * The parameters go in an argument Bundle so that they survive when the system re-creates the
     * fragment through the empty constructor.
     */
    public static Fragment_4 newInstance(String param1, String param2) {
        Fragment_4 fragment = new Fragment_4();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_4, container, false);
        init(view);
        init_click();
        init_data();
        return view;
    }

    //初始化
    public void init(View view) {
        RoundImageView_Fragment_4_icon = view.findViewById(R.id.RoundImageView_Fragment_4_icon);
        TextView_Fragment_4_name = view.findViewById(R.id.TextView_Fragment_4_name);
        TextView_Fragment_4_signature = view.findViewById(R.id.TextView_Fragment_4_signature);
        TextView_Fragment_4_tiezi = view.findViewById(R.id.TextView_Fragment_4_tiezi);
        TextView_Fragment_4_guanzhu = view.findViewById(R.id.TextView_Fragment_4_guanzhu);
        TextView_Fragment_4_fans = view.findViewById(R.id.TextView_Fragment_4_fans);
        Button_Fragment_4_Information = view.findViewById(R.id.Button_Fragment_4_Information);
        Linear_Fragment_4_shezhi = view.findViewById(R.id.Linear_Fragment_4_shezhi);
        Linear_Fragment_MailBox = view.findViewById(R.id.Linear_Fragment_MailBox);
        Linear_Fragment_4_fans = view.findViewById(R.id.Linear_Fragment_4_fans);
        Linear_Fragment_4_personal = view.findViewById(R.id.Linear_Fragment_4_personal);
        SwipeRefreshLayout_Fragment_4 = view.findViewById(R.id.SwipeRefreshLayout_Fragment_4);
        SwipeRefreshLayout_Fragment_4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped by the handler's what 1, whether or not the count query
                // succeeded.
                SwipeRefreshLayout_Fragment_4.setRefreshing(true);
                init_data();
            }
        });
    }

    //按鈕建立
    public void init_click() {
        //编辑资料
        Button_Fragment_4_Information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, InformationActivity.class);
                // The extras come from the helper's getters at tap time, the same getters the
                // handler uses to fill the header.
                intent.putExtra("age", Fragment_4_SqlHelper.getAge());
                intent.putExtra("name", Fragment_4_SqlHelper.getName());
                intent.putExtra("signature", Fragment_4_SqlHelper.getSignature());
                intent.putExtra("address", Fragment_4_SqlHelper.getAddress());
                startActivity(intent);
            }
        });
        //设置
        Linear_Fragment_4_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SetActivity.class));
            }
        });
        //信箱
        Linear_Fragment_MailBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MailBoxActivity.class));
            }
        });
        //粉丝
        Linear_Fragment_4_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, FansActivity.class));
            }
        });
        //个人主页
        Linear_Fragment_4_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalDetailsActivity.class);
                // MyApplication.getUser_2() goes as the user_id extra, so the detail screen opens
                // for that id.
                intent.putExtra("user_id", MyApplication.getUser_2());
                startActivity(intent);
            }
        });
        //更换头像: pick an image from the album
        RoundImageView_Fragment_4_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permissions are needed: the result path reads the picked file and writes a
                // PNG to external storage. If either is missing, both are requested with code 1
                // and this tap ends; a later tap opens the chooser once they are granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    Toast.makeText(context, "权限暂未开启，无法使用该功能", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
            }
        });
    }

    /**
     * Made on the main thread, so all three what codes update views on the UI thread even though
     * the worker threads send them.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {//刷新UI
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {//资料
                    // A tab whose screen is gone shows nothing: its icon can no longer load.
                    if (!isAdded()) {
                        break;
                    }
                    if ((boolean) msg.obj) {
                        TextView_Fragment_4_name.setText(Fragment_4_SqlHelper.getName());
                        TextView_Fragment_4_signature.setText(Fragment_4_SqlHelper.getSignature());
                        Glide.with(context).load(Fragment_4_SqlHelper.getIcon_path()).into(RoundImageView_Fragment_4_icon);
                    } else {
                        Toast.makeText(context, "刷新失败!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                case 1: {//数量, the last result of a load
                    if (loadingDialog != null) loadingDialog.close();
                    SwipeRefreshLayout_Fragment_4.setRefreshing(false);
                    // A failed count query leaves the earlier numbers in place; only the dialog
                    // and the spinner change.
                    if ((boolean) msg.obj) {
                        TextView_Fragment_4_tiezi.setText(Fragment_4_SqlHelper.tiezi_count.get(0));
                        TextView_Fragment_4_guanzhu.setText(Fragment_4_SqlHelper.guanzhu_count.get(0));
                        TextView_Fragment_4_fans.setText(Fragment_4_SqlHelper.fans_count.get(0));
                    }
                }
                break;
                case 2: {//头像
                    if (loadingDialog != null) loadingDialog.close();
                    if ((boolean) msg.obj) {
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                        // After a successful store, init_data reloads the header, so the icon
                        // comes from the stored path and the counts are fresh.
                        init_data();
                    } else {
                        Toast.makeText(context, "修改失败!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    };

    /**
     * Loads the profile (what 0) and then the counts (what 1) on a background thread.
     */
    public void init_data() {
        // Each call makes and shows a new dialog that cannot be cancelled; it stays up until what
        // 1 arrives.
        loadingDialog = new LoadingDialog(context, "载入中...");
        loadingDialog.show();//载入

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both queries run one after the other on the same thread and post to the same
                // handler, so what 0 is always handled before what 1.
                boolean boolean_message = Fragment_4_SqlHelper.select_message2();
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = boolean_message;
                handler.sendMessage(msg);

                boolean boolean_count = Fragment_4_SqlHelper.select_count();
                Message msg_count = Message.obtain();
                msg_count.what = 1;
                msg_count.obj = boolean_count;
                handler.sendMessage(msg_count);
            }
        }).start();
    }

    /**
     * Stores the picked image's path as the icon on a background thread. The result arrives as
     * what 2.
     */
    public void update_icon(final String path) {
        // Goes into the same field as init_data's dialog; what 2 closes it, and on success the
        // reload then shows another.
        loadingDialog = new LoadingDialog(context, "正在上传...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = Fragment_4_SqlHelper.update_message(path);
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = code;
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request with an OK result and a returned intent is handled, so a
        // cancelled pick changes nothing.
        if (requestCode == CHOOSE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = ImagePath.of(context, data.getData());
            if (imagePath == null) {
                Toast.makeText(context, "imagePath路径为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload chain sends the file myphoto.png in external storage.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The decoded bitmap is shown at once, before the upload and the database update have
            // finished.
            RoundImageView_Fragment_4_icon.setImageBitmap(bitmap);
            try {
                // The same file name is used for each pick, so every new avatar overwrites the
                // last one; the quality of 100 has no effect on PNG, which is lossless.
                FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "myphoto.png"));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                // A failed write is only logged; the upload task and update_icon still run
                // afterwards.
                e.printStackTrace();
            }
            new AsyncHeadUpTask().execute("/upload");
            // update_icon starts right after execute returns and stores the originally picked
            // path, not the path of the written PNG.
            update_icon(imagePath);
        }
    }
}
