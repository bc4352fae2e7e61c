/*
 * Splash screen that uses two flags in the "frist" preferences to choose between showing an
 * agreement popup and starting a three-second timer that opens the login screen. A returning user
 * who accepted before goes straight to the timer; anyone else sees the popup. Accepting stores the
 * flag and starts the same timer. Declining shows a second popup that either shows the first one
 * again or ends the process. Any pending timer is cancelled in onDestroy.
 */
package com.tm.yumi.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tm.yumi.Login2Activity;
import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.XiYiPopWindows;

public class AppLoadingActivity extends AppCompatActivity {


    LinearLayout load_layout;
    private boolean isChecked = false;//是否同意协议
    private boolean isFrist = false;//是否第一次进入应用
    // The timer that opens the login; cancelled when this screen goes.
    private CountDownTimer timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered with the collector here and removed again in onDestroy.
        ActivityCollector.addActivity(AppLoadingActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_loading);
        load_layout = findViewById(R.id.load_layout);
        // The default of true means a missing key counts as a first launch.
        isFrist = getSharedPreferences("frist", 0).getBoolean("is", true);
        isChecked = getSharedPreferences("frist", 0).getBoolean("ok", false);
        if (!isFrist) {
            if (isChecked) {
                // Runs 3000 ms with 1000 ms ticks; the ticks do nothing, so only onFinish matters.
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(AppLoadingActivity.this, Login2Activity.class);
                        startActivity(intent);
                    }
                }.start();
            } else {
                showPop();
            }
        } else {
            // Cleared before the popup shows, so a user who leaves without answering is not
            // treated as new next time, but still sees the popup because "ok" stays false.
            getSharedPreferences("frist", 0).edit().putBoolean("is", false).commit();
            showPop();
        }
    }


    void showPop() {
        // Posting defers creation until the layout is attached and laid out, since the popup is
        // built against load_layout.
        load_layout.post(() ->
                new XiYiPopWindows(AppLoadingActivity.this, load_layout).setXieYiListener(isOK -> {
                    if (isOK) {
                        // Saved so that later launches skip the popup and go to the timer.
                        getSharedPreferences("frist", 0).edit().putBoolean("ok", true).commit();
                        timer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                Intent intent = new Intent(AppLoadingActivity.this, Login2Activity.class);
                                startActivity(intent);
                            }
                        }.start();
                    } else {
                        // In the second popup, true shows the first popup again; any other answer
                        // finishes this screen and exits the process.
                        new XiYiPopWindowsTwo(AppLoadingActivity.this, load_layout).setXieYiListener(new XiYiPopWindows.XieYiListener() {
                            @Override
                            public void isOK(boolean isOK) {
                                if (isOK) {
                                    showPop();
                                } else {
                                    finish();
                                    System.exit(0);
                                }
                            }
                        });
                    }
                })
        );
    }

    /**
     * Does nothing if the camera is granted; otherwise, when no rationale is needed, it asks for
     * camera and storage read/write together under request code 1.
     */
    public void requestPower_CAMERA() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null while the popup is unanswered; cancelling stops onFinish from
        // opening login after this screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        ActivityCollector.removeActivity(AppLoadingActivity.this);
    }
}
