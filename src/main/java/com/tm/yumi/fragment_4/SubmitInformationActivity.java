/*
 * Edits one profile text, and the extra "name" picks which field. The button checks that the text
 * is not blank, and update_data writes it on a worker through SubmitInformation_SqlHelper. The
 * result comes back as message 0 to the handler, which closes the loading dialog and shows a
 * success or failure toast. The screen stays open either way, so the user leaves with the back
 * icon.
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
import com.tm.yumi.SqlHelper.SubmitInformation_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;

/**
 * Edits the own name or signature: the extra "name" says which ("name" or "signature").
 */
public class SubmitInformationActivity extends AppCompatActivity {
    private Button Button_Submit;
    private EditText EditText_SubmitInformation;
    private ImageView ImageView_SubmitInformation_1;
    private LoadingDialog loadingDialog = null;
    /**
     * Read once in onCreate from the extra; it decides which field update_data writes.
     */
    private String name;

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and can show toasts.
     */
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
                    if ((boolean) message.obj) {
                        Toast.makeText(SubmitInformationActivity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SubmitInformationActivity.this, "修改失败!", Toast.LENGTH_SHORT).show();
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
        setContentView(R.layout.activity_submit_information);
        name = getIntent().getStringExtra("name");
        init();
    }

    public void init() {
        ImageView_SubmitInformation_1 = (ImageView) findViewById(R.id.ImageView_SubmitInformation_1);
        ImageView_SubmitInformation_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        EditText_SubmitInformation = (EditText) findViewById(R.id.EditText_SubmitInformation);
        Button_Submit = (Button) findViewById(R.id.Button_Submit);
        Button_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = EditText_SubmitInformation.getText().toString();
                // The check uses the trimmed text but the untrimmed text is stored, so " Tom " is
                // saved with its spaces and "   " is rejected.
                if (text.trim().length() > 0) {
                    update_data(text);
                } else {
                    Toast.makeText(SubmitInformationActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Stores the text as the name or the signature off the main thread. The result arrives as
     * what 0.
     */
    public void update_data(final String text) {
        // A new dialog is made for each submit, and the handler closes whichever one the field
        // holds last.
        loadingDialog = new LoadingDialog(this, "正在提交...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The constant comes first in the comparison, so a missing extra (null) does not
                // throw. Only the exact value "name" updates the name; anything else, null
                // included, updates the signature.
                boolean code = "name".equals(name) ? SubmitInformation_SqlHelper.update_name(text)
                        : SubmitInformation_SqlHelper.update_signature(text);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = code;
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
