/*
 * Provides a password-reset screen. The send-code button uses the same 11-character phone check
 * and 60-second disabled countdown as the code-login screen. Submit requires an 11-character
 * phone, a non-empty code field and a new password of at least 6 trimmed characters. It then looks
 * up the user id by phone and updates the password on a background thread, and shows the returned
 * string as a toast through handler. The activity adds itself to ActivityCollector on create and
 * removes itself on destroy.
 */
package com.tm.yumi;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.SqlHelper.Login_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;

public class PasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView TextView_Password_login;
    private Button Button_Password_submit;
    private Button Button_Password_1;
    private EditText EditText_Password_password;
    private EditText EditText_Password_phone;
    private EditText EditText_Password_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_password);

        init();
        // Must follow init, which assigns the views that receive the listeners here.
        init_click();
    }

    public void init() {
        TextView_Password_login = (TextView) findViewById(R.id.TextView_Password_login);
        Button_Password_1 = (Button) findViewById(R.id.Button_Password_1);
        EditText_Password_phone = (EditText) findViewById(R.id.EditText_Password_phone);
        Button_Password_submit = (Button) findViewById(R.id.Button_Password_submit);
        EditText_Password_number = (EditText) findViewById(R.id.EditText_Password_number);
        EditText_Password_password = (EditText) findViewById(R.id.EditText_Password_password);
    }

    public void init_click() {
        TextView_Password_login.setOnClickListener(this);
        Button_Password_1.setOnClickListener(this);
        Button_Password_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Button_Password_1:
                // Empty input gets its own message before the length check; any other length than
                // 11 gets the second message.
                if (EditText_Password_phone.getText().toString().trim().length() == 0) {
                    Toast.makeText(PasswordActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (EditText_Password_phone.getText().toString().trim().length() != 11) {
                    Toast.makeText(PasswordActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    //倒计时1分钟
                    Button_Password_1.setClickable(false);
                    Button_Password_1.setEnabled(false);
                    new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            Button_Password_1.setText("剩余" + millisUntilFinished / 1000 + "“");
                        }

                        @Override
                        public void onFinish() {
                            Button_Password_1.setText("获取验证码");
                            Button_Password_1.setClickable(true);
                            Button_Password_1.setEnabled(true);
                        }
                    }.start();

                }
                break;
            case R.id.TextView_Password_login:
                startActivity(new Intent(PasswordActivity.this, Login2Activity.class));
                break;
            case R.id.Button_Password_submit:
                // The checks run in order (phone length, then code present, then password length),
                // and only the first failure is reported.
                if (EditText_Password_phone.getText().toString().trim().length() == 11) {
                    // The code field is only checked for being non-empty here.
                    if (EditText_Password_number.getText().toString().trim().length() != 0) {
                        // The length is measured after trim; for example, "  abc12 " trims to 5
                        // characters and is rejected.
                        if (EditText_Password_password.getText().toString().trim().length() >= 6) {
                            String phone = EditText_Password_phone.getText().toString().trim();
                            String password = EditText_Password_password.getText().toString().trim();
                            // Both helper calls run on the worker thread: select_user_id maps the
                            // phone to an id, and update_message's String result becomes obj of a
                            // what-0 message.
                            new Thread(() -> handler.sendMessage(handler.obtainMessage(0, Login_SqlHelper.update_message(Login_SqlHelper.select_user_id(phone), password)))).start();
                        } else {
                            Toast.makeText(PasswordActivity.this, "密码不合法,请重新输入", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(PasswordActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PasswordActivity.this, "手机号输入不合法,请重新输入", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Created while the activity is built, so it runs on the UI thread and can show the toast that
     * the worker thread cannot.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The cast relies on obj holding the String returned by update_message.
                    Toast.makeText(PasswordActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with addActivity in onCreate, so the collector no longer holds this instance after
        // it is destroyed.
        ActivityCollector.removeActivity(this);
    }
}
