/*
 * Registration screen. onClick checks the agreement checkbox, an 11-character phone entry and a
 * password of at least six characters with an ASCII digit and an ASCII letter, and then
 * Register_Thread shows a loading dialog and calls Register_SqlHelper.insert_message on a worker
 * thread. The worker posts its boolean as a what-0 Message to handler, which closes the dialog and
 * either opens MainActivity with the user id or shows a failure toast. The same listener also runs
 * a 60-second countdown on Button_register_1, opens the login screen and shows two agreement pages
 * in WebViewActivity, and the activity is registered with ActivityCollector for its lifetime.
 */
package com.tm.yumi;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.SqlHelper.Register_SqlHelper;
import com.tm.yumi.Web.WebViewActivity;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;

import java.util.HashMap;

public class registerActivity extends AppCompatActivity implements View.OnClickListener
{
    private EditText EditText_register_phone,EditText_Register_password,EditText_Register_number;
    private TextView TextView_Register_login,user_sxieyi_tv,user_xieyi_tv;
    private Button Button_Register_register,Button_register_1;
    private CheckBox xy_box;

    LoadingDialog loadingDialog = null;

    /**
     * Carries the trimmed phone and password to the worker; the puts happen before Thread.start,
     * so the worker sees these values.
     */
    private HashMap<String,String> hashMap = new HashMap<>();

    /**
     * Created on the main thread with no Looper argument, so handleMessage runs on the UI thread,
     * where closing the dialog and starting activities is allowed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                // The worker stored an autoboxed Boolean, which this cast unboxes.
                boolean bool = (boolean) msg.obj;
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if(bool){
                    Toast.makeText(registerActivity.this,"注册成功!",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(registerActivity.this,MainActivity.class);
                    // The screen is not finished, so going back from MainActivity returns here.
                    intent.putExtra("user_id",Register_SqlHelper.get_user_id());
                    startActivity(intent);
                }else {
                    Toast.makeText(registerActivity.this,"注册失败,请换个手机号重新注册!",Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the collector never keeps a destroyed activity.
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_register);
        init();
    }

    public void replay(String content){

    }

    /**
     * Must run after setContentView, because findViewById searches that layout; the EditTexts and
     * xy_box get no listener because onClick only reads them.
     */
    public void init()
    {
        user_sxieyi_tv = findViewById(R.id.user_sxieyi_tv);
        user_sxieyi_tv.setOnClickListener(this);
        user_xieyi_tv = findViewById(R.id.user_xieyi_tv);
        user_xieyi_tv.setOnClickListener(this);
        xy_box = findViewById(R.id.xy_box);
        TextView_Register_login = findViewById(R.id.TextView_Register_login);
        TextView_Register_login.setOnClickListener(this);
        Button_register_1 = findViewById(R.id.Button_register_1);
        Button_register_1.setOnClickListener(this);
        EditText_register_phone = findViewById(R.id.EditText_register_phone);
        Button_Register_register = findViewById(R.id.Button_Register_register);
        Button_Register_register.setOnClickListener(this);
        EditText_Register_password = findViewById(R.id.EditText_Register_password);
        EditText_Register_number = findViewById(R.id.EditText_Register_number);
    }

    public void onClick(View w)
    {
        switch (w.getId()){
            case R.id.Button_Register_register:
                // Checks run in order (agreement, phone length, password length, character mix),
                // and the first one to fail shows its own toast and stops the registration.
                if(xy_box.isChecked())
                {
                    // Length is counted after trim, so " 12345678901 " passes; the code checks
                    // only the number of characters, not that they are digits.
                    if(EditText_register_phone.getText().toString().trim().length() == 11)
                    {
                        if(EditText_Register_password.getText().toString().trim().length() >= 6)
                        {
                            // The loop bound uses the same trimmed text, so it equals
                            // chars.length.
                            char[] chars = EditText_Register_password.getText().toString().trim().toCharArray();
                            boolean hasDigit = false;
                            boolean hasLetter = false;
                            // the password needs at least one digit and one letter
                            for(int i=0; i<EditText_Register_password.getText().toString().trim().length(); i++)
                            {
                                // 48 to 57 are '0' to '9', 97 to 122 'a' to 'z' and 65 to 90 'A'
                                // to 'Z'; other characters are allowed but count for neither flag.
                                // E.g. abc123 sets both flags, while abcdef sets only hasLetter
                                // and is rejected.
                                if(chars[i] >= 48 && chars[i] <= 57)
                                {
                                    hasDigit = true;
                                }
                                else if(chars[i] >= 97 && chars[i] <= 122 || chars[i] >= 65 && chars[i] <= 90)
                                {
                                    hasLetter = true;
                                }
                            }

                            if(hasDigit != false && hasLetter != false)
                            {
                                // The trimmed text that passed validation is what gets registered.
                                hashMap.put("user_name",EditText_register_phone.getText().toString().trim());
                                hashMap.put("user_password",EditText_Register_password.getText().toString().trim());
                                Register_Thread();
                            }
                            else
                            {
                                Toast.makeText(this,"密码必须为字母数字组合!",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(this,"密码不合法,请重新输入",Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(this,"手机号输入不合法,请重新输入",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(this,"请同意用户协议",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Button_register_1:

                if(EditText_register_phone.getText().toString().trim().length() == 0)
                {
                    Toast.makeText(registerActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                }
                else if(EditText_register_phone.getText().toString().trim().length() == 11)
                {
                    // Disabling the button stops further taps from starting overlapping timers;
                    // onFinish restores both flags.
                    Button_register_1.setClickable(false);
                    Button_register_1.setEnabled(false);
                    // onTick receives the remaining milliseconds, and integer division shows whole
                    // seconds, e.g. 42500 ms left displays 42.
                    CountDownTimer countDownTimer = new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long l) {
                            Button_register_1.setText("剩余" + l/1000 + "“");
                        }
                        @Override
                        public void onFinish() {
                            Button_register_1.setText("获取验证码");
                            Button_register_1.setClickable(true);
                            Button_register_1.setEnabled(true);
                        }
                    };
                    countDownTimer.start();
                }
                else
                {
                    Toast.makeText(registerActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.TextView_Register_login:
                // This screen is not finished, so Back from the login screen returns here.
                Intent intent1 = new Intent(registerActivity.this,Login2Activity.class);
                startActivity(intent1);
                break;
            case R.id.user_sxieyi_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url","file:///android_asset/"+"比心隐私政策"+".html"));
                break;
            case R.id.user_xieyi_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url","file:///android_asset/user_protocol.html"));
                break;
        }
    }
    /**
     * The dialog is shown on the UI thread, and the database call runs on a new thread because
     * Android throws NetworkOnMainThreadException for network I/O on the main thread.
     */
    private void Register_Thread(){
        loadingDialog = new LoadingDialog(this, "正在注册中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean bool = Register_SqlHelper.insert_message(hashMap.get("user_name"),hashMap.get("user_password"));
                // Message.obtain reuses a pooled message; handleMessage acts only on what 0.
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = bool;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
