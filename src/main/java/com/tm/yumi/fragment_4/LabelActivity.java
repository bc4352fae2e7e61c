/*
 * Lets the user view and edit five label text fields, loading and saving them through
 * Label_SqlHelper on background threads. Each load or save opens a LoadingDialog, runs the helper
 * call on a new Thread, and posts its boolean result to the main-thread handler, with what 0 for a
 * load and 1 for a save. The handler closes the dialog. On success it either fills the fields from
 * the static Label_SqlHelper.label list or, after a save, starts a fresh load, so a successful
 * save always ends with the stored values shown again.
 */
package com.tm.yumi.fragment_4;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Label_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;

public class LabelActivity extends AppCompatActivity {
    private ImageView ImageView_Label_fanhui;
    private Button Button_Label;
    /**
     * Holds the loading dialog opened most recently; each init_data or update_data call replaces
     * it, and the handler closes only that latest instance.
     */
    private LoadingDialog loadingDialog = null;
    private EditText EditText_Label_a;
    private EditText EditText_Label_b;
    private EditText EditText_Label_c;
    private EditText EditText_Label_d;
    private EditText EditText_Label_e;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // message.obj carries the Boolean returned by the helper and is unboxed by the cast
            // below; what selects load (0) or save (1) handling.
            switch (message.what) {
                case 0: {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if ((boolean) message.obj) {
                        // Only a list of exactly five entries fills the fields, one entry per
                        // field in order; any other size, including an empty list, leaves whatever
                        // text the fields already hold.
                        if (Label_SqlHelper.label.size() == 5) {
                            EditText_Label_a.setText(Label_SqlHelper.label.get(0));
                            EditText_Label_b.setText(Label_SqlHelper.label.get(1));
                            EditText_Label_c.setText(Label_SqlHelper.label.get(2));
                            EditText_Label_d.setText(Label_SqlHelper.label.get(3));
                            EditText_Label_e.setText(Label_SqlHelper.label.get(4));
                        }
                    }
                }
                break;
                case 1: {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // A failed save only closes the dialog, with no message, and the typed text
                    // stays in the fields.
                    if ((boolean) message.obj) {
                        Toast.makeText(LabelActivity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                        // Reloading opens a new loading dialog and, on success, overwrites the
                        // fields with what the database now holds.
                        init_data();
                    }
                }
                break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ActivityCollector so a global finishAll can close this screen; onDestroy
        // removes it again.
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_label);
        init();

    }

    public void init() {
        ImageView_Label_fanhui = (ImageView) findViewById(R.id.ImageView_Label_fanhui);
        ImageView_Label_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Button_Label = (Button) findViewById(R.id.Button_Label);
        EditText_Label_a = (EditText) findViewById(R.id.EditText_Label_a);
        EditText_Label_b = (EditText) findViewById(R.id.EditText_Label_b);
        EditText_Label_c = (EditText) findViewById(R.id.EditText_Label_c);
        EditText_Label_d = (EditText) findViewById(R.id.EditText_Label_d);
        EditText_Label_e = (EditText) findViewById(R.id.EditText_Label_e);
        Button_Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the five fields must contain non-whitespace text. Trimming is used only
                // for this check, and update_data receives the untrimmed strings, so "  a " passes
                // and is saved as "  a ".
                if (EditText_Label_a.getText().toString().trim().length() > 0
                        && EditText_Label_b.getText().toString().trim().length() > 0
                        && EditText_Label_c.getText().toString().trim().length() > 0
                        && EditText_Label_d.getText().toString().trim().length() > 0
                        && EditText_Label_e.getText().toString().trim().length() > 0) {
                    update_data(EditText_Label_a.getText().toString(),
                            EditText_Label_b.getText().toString(),
                            EditText_Label_c.getText().toString(),
                            EditText_Label_d.getText().toString(),
                            EditText_Label_e.getText().toString());
                } else {
                    Toast.makeText(LabelActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The first load starts as soon as the views are bound, so the fields show their layout
        // defaults until the what 0 message arrives.
        init_data();
    }

    public void update_data(String a, String b, String c, String d, String e) {
        loadingDialog = new LoadingDialog(this, "正在提交...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The database call runs off the main thread; the five strings are captured by the
                // Runnable, and the result goes back only through the handler.
                boolean show = Label_SqlHelper.update_message(a, b, c, d, e);
                Message message = Message.obtain();
                message.what = 1;
                message.obj = show;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void init_data() {
        loadingDialog = new LoadingDialog(this, "载入中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The handler reads the label list only when this returns true, so a false result
                // leaves the fields unchanged.
                boolean show = Label_SqlHelper.select_message();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = show;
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
