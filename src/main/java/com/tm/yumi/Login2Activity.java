/*
 * Provides a username/password sign-in screen, and adds itself to ActivityCollector on create and
 * removes itself on destroy. init binds the views and click listeners, then reads the default
 * SharedPreferences; when the "Check" flag is set and both saved strings are non-empty, it fills
 * the fields and calls login at once. login shows a LoadingDialog and runs
 * Login_SqlHelper.select_message on a background thread, posting the boolean result to handler as
 * what 0. init_data does the same with Fragment_1a_SqlHelper.select_message2 as what 1. On the
 * main thread, handler closes the dialog, saves or clears the stored credentials, and on success
 * opens MainActivity with the user id from Login_SqlHelper. Public helpers also request runtime
 * permissions that are not yet granted.
 */
package com.tm.yumi;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tm.yumi.SqlHelper.Fragment_1a_SqlHelper;
import com.tm.yumi.SqlHelper.Login_SqlHelper;
import com.tm.yumi.Web.WebViewActivity;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;

import java.util.HashMap;

public class Login2Activity extends AppCompatActivity implements View.OnClickListener {

    private TextView user_xieyi_tv;//用户协议
    private TextView user_sxieyi_tv;//隐私政策

    /**
     * Must be checked before a button login goes ahead in onClick; the auto-login path in init
     * does not look at it.
     */
    private CheckBox xy_box;

    private Button Button_Login2_login;
    private TextView TextView_Login2_register;
    private TextView TextView_Login2_login;
    private TextView TextView_Login2_password;
    private EditText EditText_Login2_user_name;
    private EditText EditText_Login2_user_password;

    /**
     * Reused for every button login; put overwrites both keys, so the map always holds the latest
     * trimmed input.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private SharedPreferences sharedPreferences;
    /**
     * Assigned only inside handler, when both fields are non-empty after a successful result.
     */
    private SharedPreferences.Editor editor;

    /**
     * Replaced on each login call, so handler and init_data close whichever dialog was created
     * last.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with addActivity in onCreate, so the collector drops this instance once it is
        // destroyed.
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the layout is inflated, so the collector holds this instance
        // even if inflation fails.
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_login2);

        init();
    }

    /**
     * Asks for camera, storage and both location permissions in one dialog with request code 1,
     * but only while camera is not granted; when the rationale check returns true, it requests
     * nothing and shows nothing.
     */
    public void requestPower_CAMERA() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            //申请授权，弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }
    }

    /**
     * Same check-then-request pattern for coarse location alone, with request code 2; the codes 1
     * to 5 tell the helpers' results apart.
     */
    public void requestPower_ACCESS_COARSE_LOCATION() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            //申请授权，弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            }
        }
    }

    /**
     * Fine location with request code 3, skipped when the rationale should be shown.
     */
    public void requestPower_ACCESS_FINE_LOCATION() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            //申请授权，弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
            }
        }
    }

    /**
     * Read storage with request code 4, skipped when the rationale should be shown.
     */
    public void requestPower_READ_EXTERNAL_STORAGE() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            //申请授权，弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
            }
        }
    }

    /**
     * Write storage with request code 5, skipped when the rationale should be shown.
     */
    public void requestPower_WRITE_EXTERNAL_STORAGE() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            //申请授权，弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
            }
        }
    }

    /**
     * Must run after the findViewById calls in init; any view still null here would throw on
     * setOnClickListener.
     */
    public void init_click(){
        Button_Login2_login.setOnClickListener(this);
        TextView_Login2_register.setOnClickListener(this);
        TextView_Login2_login.setOnClickListener(this);
        TextView_Login2_password.setOnClickListener(this);
        user_xieyi_tv.setOnClickListener(this);
        user_sxieyi_tv.setOnClickListener(this);
    }

    /**
     * Binds views, wires clicks, then may start an automatic login from saved preferences, so
     * onCreate can end with a network call already running.
     */
    public void init() {

        xy_box=(CheckBox)findViewById(R.id.xy_box);

        user_xieyi_tv=(TextView)findViewById(R.id.user_xieyi_tv); //用户协议
        user_sxieyi_tv=(TextView)findViewById(R.id.user_sxieyi_tv); //隐私政策


        TextView_Login2_password = (TextView) findViewById(R.id.TextView_Login2_password);
        TextView_Login2_login = (TextView) findViewById(R.id.TextView_Login2_login);
        TextView_Login2_register = (TextView) findViewById(R.id.TextView_Login2_register);
        EditText_Login2_user_name = (EditText) findViewById(R.id.EditText_Login2_user_name);
        EditText_Login2_user_password = (EditText) findViewById(R.id.EditText_Login2_user_password);
        Button_Login2_login = (Button) findViewById(R.id.Button_Login2_login);

        init_click();

        //调出系统缓存
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        //如果上次保存了账号和密码，填入用户名和密码并自动登录
        boolean Check = sharedPreferences.getBoolean("Check", false);
        // "Check" is written as true only by handler after a successful login with both fields
        // filled.
        if (Check) {
            String user_name = sharedPreferences.getString("user_name", "");
            String user_password = sharedPreferences.getString("user_password", "");
            // Both saved values must be non-empty; for example, a stored user_name "a" with an
            // empty password skips auto-login and leaves the fields blank.
            if (user_name.length() > 0 && user_password.length() > 0) {
                //自动登录
                HashMap<String, String> hashMap = new HashMap<>();
                // This local map shadows the hashMap field, so an auto-login does not touch the
                // map that button logins reuse.
                hashMap.put("user_name", user_name);
                hashMap.put("user_password", user_password);
                // Filling the fields matters because handler reads the EditTexts, not this map,
                // when it decides what to save.
                EditText_Login2_user_name.setText(user_name);
                EditText_Login2_user_password.setText(user_password);
                login(hashMap);
            }
        }
    }

    /**
     * The map is read on the background thread, so its two keys must already be set when this is
     * called.
     */
    public void login(HashMap<String, String> hash) {
        loadingDialog = new LoadingDialog(this, "登陆中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //进行具体的网络操作,通过Handler通知主线程更新UI
                boolean b1 = Login_SqlHelper.select_message(hash.get("user_name"), hash.get("user_password"));
                // Message.obtain takes a pooled message; what 0 marks a login result, and obj
                // carries the boolean boxed as a Boolean.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = b1;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper and its callbacks run on the UI thread. Cases 0 and 1 are handled the same
     * way.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Unboxes the Boolean that was put into obj by login or init_data.
                    boolean b = (boolean) msg.obj;
                    // Closes the dialog before any result handling, so it is dismissed on both
                    // success and failure.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (b) {
                        // Saves the trimmed text in the fields at the time the result arrives, not
                        // the values that were sent; if the user edits a field while the dialog is
                        // up, the edited text is what gets stored.
                        if (EditText_Login2_user_name.getText().toString().trim().length() > 0 && EditText_Login2_user_password.getText().toString().trim().length() > 0) {
                            editor = sharedPreferences.edit();
                            editor.putString("user_name", EditText_Login2_user_name.getText().toString().trim());
                            editor.putString("user_password", EditText_Login2_user_password.getText().toString().trim());
                            // The flag makes init auto-login with these values the next time the
                            // activity is created.
                            editor.putBoolean("Check", true);
                        } else {
                            // clear marks every key in the default preferences for removal, not
                            // only these three, once apply runs.
                            editor.clear();
                        }
                        // apply writes the changes to disk asynchronously and does not block the
                        // UI thread.
                        editor.apply();
                        // The success toast appears only when stick_id has entries; MainActivity
                        // is started either way.
                        if (Fragment_1a_SqlHelper.stick_id.size() > 0) {
                            Toast.makeText(Login2Activity.this, "登陆成功!", Toast.LENGTH_SHORT).show();
                        }
                        // The user id is read after select_message has returned. This activity is
                        // not finished, so it stays on the back stack below MainActivity.
                        Login2Activity.this.startActivity(new Intent(Login2Activity.this, MainActivity.class).putExtra("user_id", Login_SqlHelper.get_user_id()));
                    } else {
                        // A false result from either query shows the same wrong-credentials toast.
                        Toast.makeText(Login2Activity.this, "账号或密码错误!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Result posted by init_data, handled exactly like case 0.
                case 1:
                    boolean b2 = (boolean) msg.obj;
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (b2) {
                        if (EditText_Login2_user_name.getText().toString().trim().length() > 0 && EditText_Login2_user_password.getText().toString().trim().length() > 0) {
                            editor = sharedPreferences.edit();
                            editor.putString("user_name", EditText_Login2_user_name.getText().toString().trim());
                            editor.putString("user_password", EditText_Login2_user_password.getText().toString().trim());
                            editor.putBoolean("Check", true);
                        } else {
                            editor.clear();
                        }
                        editor.apply();
                        if (Fragment_1a_SqlHelper.stick_id.size() > 0) {
                            Toast.makeText(Login2Activity.this, "登陆成功!", Toast.LENGTH_SHORT).show();
                        }
                        Login2Activity.this.startActivity(new Intent(Login2Activity.this, MainActivity.class).putExtra("user_id", Login_SqlHelper.get_user_id()));
                    } else {
                        Toast.makeText(Login2Activity.this, "账号或密码错误!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Closes any open dialog first, then runs select_message2 off the main thread and posts its
     * boolean as what 1, so handler saves credentials and navigates as it does after a login.
     */
    public void init_data() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                //进行具体的网络操作,通过Handler通知主线程更新UI
                boolean b1 = Fragment_1a_SqlHelper.select_message2();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = b1;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //登录
            case R.id.Button_Login2_login:

                // The checks run in order: agreement, then account, then password; the first one
                // that fails shows its toast and no login starts.
                if (xy_box.isChecked()){
                    if (EditText_Login2_user_name.getText().toString().trim().length() != 0) {
                        if (EditText_Login2_user_password.getText().toString().trim().length() != 0) {
                            // Trimmed input is stored in the shared field map and passed to login,
                            // which reads it on a worker thread.
                            hashMap.put("user_name", EditText_Login2_user_name.getText().toString().trim());
                            hashMap.put("user_password", EditText_Login2_user_password.getText().toString().trim());
                            login(hashMap);
                        } else {
                            Toast.makeText(Login2Activity.this, "请输入密码!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(Login2Activity.this, "请输入账号!", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(Login2Activity.this, "请同意用户协议", Toast.LENGTH_SHORT).show();
                }


                break;
            //动态登录页
            case R.id.TextView_Login2_login:
                startActivity(new Intent(Login2Activity.this, LoginActivity.class));
                break;
            //账号注册
            case R.id.TextView_Login2_register:
                startActivity(new Intent(Login2Activity.this, registerActivity.class));
                break;
            //忘记密码
            case R.id.TextView_Login2_password:
                startActivity(new Intent(Login2Activity.this, PasswordActivity.class));
                break;

            //用户协议
            case R.id.user_xieyi_tv:
                // WebViewActivity receives the page location in the "url" extra; both links point
                // to bundled asset HTML files.
                startActivity(new Intent(Login2Activity.this,WebViewActivity.class).putExtra("url","file:///android_asset/user_protocol.html"));
                break;

            //隐私政策
            case R.id.user_sxieyi_tv:
                startActivity(new Intent(Login2Activity.this,WebViewActivity.class).putExtra("url","file:///android_asset/比心隐私政策.html"));
                break;
        }
    }
}
