/*
 * Provides a phone verification-code screen. The send button checks that the trimmed phone field
 * has exactly 11 characters, then disables itself for a 60-second countdown shown on its label.
 * Two links open Login2Activity and registerActivity, and the activity adds itself to
 * ActivityCollector on create and removes itself on destroy.
 */
package com.tm.yumi;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.collector.ActivityCollector;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView TextView_Login_register;
    private TextView TextView_Login_login2;
    private Button Button_login_1;
    /**
     * Declared as a TextView although the layout id suggests an input field; only getText is
     * called on it.
     */
    private TextView EditText_Login_1;
    private EditText EditText_Login_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_login);

        init();
    }

    public void init() {
        Button_login_1 = (Button) findViewById(R.id.Button_login_1);
        Button_login_1.setOnClickListener(this);
        EditText_Login_2 = (EditText) findViewById(R.id.EditText_Login_2);
        TextView_Login_login2 = (TextView) findViewById(R.id.TextView_Login_login2);
        TextView_Login_login2.setOnClickListener(this);
        EditText_Login_1 = (TextView) findViewById(R.id.EditText_Login_1);
        TextView_Login_register = (TextView) findViewById(R.id.TextView_Login_register);
        TextView_Login_register.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityCollector.removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //获取验证码
            case R.id.Button_login_1:
                // Only the trimmed length is checked, not the characters: "13800138000" passes,
                // while "138 0013 8000" trims to 13 characters and is rejected.
                if (EditText_Login_1.getText().toString().trim().length() == 0) {
                    Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (EditText_Login_1.getText().toString().trim().length() != 11) {
                    Toast.makeText(LoginActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    //倒计时1分钟
                    Button_login_1.setClickable(false);
                    // Disabling the button stops repeat taps from starting several overlapping
                    // timers while the countdown runs.
                    Button_login_1.setEnabled(false);
                    // Runs for 60000 ms with a tick every 1000 ms, and onFinish puts the button
                    // back the way it was.
                    new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Integer division drops the fraction; for example, 59400 ms left
                            // shows as 59.
                            Button_login_1.setText("剩余" + millisUntilFinished / 1000 + "“");
                        }

                        @Override
                        public void onFinish() {
                            Button_login_1.setText("获取验证码");
                            Button_login_1.setClickable(true);
                            Button_login_1.setEnabled(true);
                        }
                    }.start();

                }
                break;
            //账号登录
            case R.id.TextView_Login_login2:
                startActivity(new Intent(LoginActivity.this, Login2Activity.class));
                break;
            //账号注册
            case R.id.TextView_Login_register:
                startActivity(new Intent(LoginActivity.this, registerActivity.class));
                break;
        }
    }
}
