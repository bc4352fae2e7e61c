/*
 * Follows the same pattern as the dynamics screen. A worker runs Fans_SqlHelper.select_message
 * behind a loading dialog. Message 0 then closes the dialog on the main thread and either builds
 * Fans_ListViewAdapter from the helper's static arrays or shows a "no fans yet" toast. Unlike the
 * dynamics adapter, this one takes five arrays and no stick_id. The worker passes only the flag;
 * the rows stay in the helper's shared fields until they are read here.
 */
package com.tm.yumi.fragment_3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fans_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.ui.Adapter.Fans_ListViewAdapter;

/**
 * The fans screen: lists the users who follow the logged-in user.
 */
public class FansActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ImageView_Fans_fanhui;
    private ListView ListView_Fans;

    private LoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_fans);
        init();
        init_click();
        init_data();
    }

    public void init() {
        ImageView_Fans_fanhui = findViewById(R.id.ImageView_Fans_fanhui);
        ListView_Fans = findViewById(R.id.ListView_Fans);
    }

    public void init_click() {
        ImageView_Fans_fanhui.setOnClickListener(this);
    }

    /**
     * Runs last in onCreate so that ListView_Fans has already been found when the result comes
     * back.
     */
    public void init_data() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A blocking database call kept off the main thread; only its success flag reaches
                // the handler.
                boolean select = Fans_SqlHelper.select_message();
                Message m = Message.obtain();
                m.what = 0;
                m.obj = select;
                handler.sendMessage(m);
            }
        }).start();
    }

    /**
     * Created on the main thread together with the activity, so its messages run there and may
     * update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://查询粉丝
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // Any false result, whether there are no rows or the query failed, ends in the
                    // same toast and an empty list.
                    boolean select = (boolean) msg.obj;
                    if (select) {
                        Fans_ListViewAdapter adapter = new Fans_ListViewAdapter(FansActivity.this);
                        // SetValue takes time before photo.
                        adapter.SetValue(FansActivity.this, Fans_SqlHelper.user_id, Fans_SqlHelper.user_icon,
                                Fans_SqlHelper.user_name, Fans_SqlHelper.time, Fans_SqlHelper.photo_a);
                        ListView_Fans.setAdapter(adapter);
                    } else {
                        Toast.makeText(FansActivity.this, "暂时还没有粉丝!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ImageView_Fans_fanhui:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
