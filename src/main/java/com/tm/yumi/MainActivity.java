package com.tm.yumi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.collector.ActivityCollector;

/**
 * The main screen of the logged-in user (extra "user_id"): the tabs in Linear_Main, switched with
 * the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView nav_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        MyApplication.setUser(getIntent().getStringExtra("user_id"));
        nav_view = findViewById(R.id.nav_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
