/*
 * Settings screen: one button opens AboutActivity, one logs out to Login2Activity, one closes
 * every activity registered with ActivityCollector, one runs a confirmed deletion, and the back
 * arrow finishes. Logout and a successful deletion both write false to the "Check" flag in the
 * default SharedPreferences and then start Login2Activity. The deletion first calls
 * Chat_SqlHelper.delete_data on a worker thread, which reports its boolean to the main-thread
 * handler as what 0.
 */
package com.tm.yumi.fragment_4;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.Login2Activity;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Chat_SqlHelper;
import com.tm.yumi.Web.AboutActivity;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.CustomDialog;
import com.tm.yumi.style.LoadingDialog;

public class SetActivity extends AppCompatActivity {
    private ImageView ImageView_Set_fanhui;
    private Button Button_Set_0;
    private Button Button_Set_1;
    private Button Button_Set_2;
    private Button Button_Set_3;

    /**
     * Both preference fields are assigned fresh each time they are used, in the logout listener
     * and in the handler, rather than once in onCreate.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    LoadingDialog loadingDialog;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0: {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // On success the login flag is reset before navigating; on failure only a
                    // toast is shown and the user stays on this screen.
                    if ((boolean) message.obj) {
                        Toast.makeText(SetActivity.this, "注销成功!", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(SetActivity.this, Login2Activity.class);
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SetActivity.this);
                        editor = sharedPreferences.edit();
                        // The key is removed and rewritten as false in one edit, so a later read
                        // finds false rather than a missing key; apply writes to disk in the
                        // background.
                        editor.remove("Check");
                        editor.putBoolean("Check", false);
                        editor.apply();
                        // This activity is not finished here, so it stays beneath the login screen
                        // on the back stack.
                        startActivity(intent);
                    } else {
                        Toast.makeText(SetActivity.this, "注销失败!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_set);

        // Performs the same preference reset and navigation as a successful deletion, with no
        // database call and no confirmation.
        Button_Set_3 = (Button) findViewById(R.id.Button_Set_3);
        Button_Set_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SetActivity.this, Login2Activity.class);
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SetActivity.this);
                editor = sharedPreferences.edit();
                editor.remove("Check");
                editor.putBoolean("Check", false);
                editor.apply();
                startActivity(intent);
            }
        });
        Button_Set_0 = (Button) findViewById(R.id.Button_Set_0);
        Button_Set_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SetActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        ImageView_Set_fanhui = (ImageView) findViewById(R.id.ImageView_Set_fanhui);
        ImageView_Set_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Deletion only starts from the confirmation dialog's positive button; the negative button
        // just dismisses.
        Button_Set_1 = (Button) findViewById(R.id.Button_Set_1);
        Button_Set_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.Builder builder = new CustomDialog.Builder(SetActivity.this);
                builder.setTitle("警告");
                builder.setMessage("是否注销当前账号,账号注销后将在两个月内无法使用同一手机号注册!");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // delete_data returns at once after starting its thread, so the dialog
                        // closes without waiting for the result.
                        delete_data();
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        Button_Set_2 = (Button) findViewById(R.id.Button_Set_2);
        Button_Set_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes every activity registered with ActivityCollector, this one included,
                // whose onDestroy then unregisters it.
                ActivityCollector.finishAll();
            }
        });
    }

    public void delete_data() {
        // A new loading dialog replaces the field each call; the handler closes whichever one is
        // current when the result arrives.
        loadingDialog = new LoadingDialog(this, "loading...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread; its boolean travels to the handler in message.obj
                // with what 0.
                boolean isTrue = Chat_SqlHelper.delete_data();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = isTrue;
                handler.sendMessage(message);
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
