/*
 * Runs the query for posts by followed users on a worker thread behind a loading dialog, then
 * fills the list on the main thread. The query returns only a flag. The rows themselves are read
 * from the static arrays of Dynamic_SqlHelper after message 0 arrives. Because the message is sent
 * only after the query returns, the arrays are complete before the adapter reads them.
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
import com.tm.yumi.SqlHelper.Dynamic_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.ui.Adapter.Dynamic_ListViewAdapter;

/**
 * The dynamics screen: lists the posts of the users the logged-in user follows; a row's photo
 * opens full size.
 */
public class DynamicActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ImageView_Dynamic_fanhui;
    private ListView ListView_Dynamic;

    private LoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_dynamic);
        init();
        init_click();
        init_data();
    }

    public void init() {
        ImageView_Dynamic_fanhui = findViewById(R.id.ImageView_Dynamic_fanhui);
        ListView_Dynamic = findViewById(R.id.ListView_Dynamic);
    }

    public void init_click() {
        ImageView_Dynamic_fanhui.setOnClickListener(this);
    }

    /**
     * Called last in onCreate, after init has found ListView_Dynamic, which the handler fills
     * later.
     */
    public void init_data() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This call blocks on the database, so it runs here and not on the main thread;
                // only its success flag is passed on.
                boolean select = Dynamic_SqlHelper.select_message();
                Message m = Message.obtain();
                m.what = 0;
                m.obj = select;
                handler.sendMessage(m);
            }
        }).start();
    }

    /**
     * Built on the main thread while the activity is constructed, so it delivers to the main
     * looper and may update the list and show toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://查询动态
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    boolean select = (boolean) msg.obj;
                    // Any false result, whatever its cause, shows the toast about followed users
                    // having no posts and leaves the list empty.
                    if (select) {
                        Dynamic_ListViewAdapter adapter = new Dynamic_ListViewAdapter(DynamicActivity.this);
                        // The static arrays are read only now, after the worker has finished
                        // writing them. Their order in this call must match SetValue's parameters,
                        // with stick_id second.
                        adapter.SetValue(DynamicActivity.this, Dynamic_SqlHelper.user_id, Dynamic_SqlHelper.stick_id,
                                Dynamic_SqlHelper.user_icon, Dynamic_SqlHelper.user_name, Dynamic_SqlHelper.time,
                                Dynamic_SqlHelper.photo_a);
                        ListView_Dynamic.setAdapter(adapter);
                    } else {
                        Toast.makeText(DynamicActivity.this, "当前关注用户并未发帖,快去认识更多(他)她吧!", Toast.LENGTH_SHORT).show();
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
            case R.id.ImageView_Dynamic_fanhui:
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
