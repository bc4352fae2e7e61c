/*
 * Hosts the logged-in user's tabs. The user id from the starting intent is handed to MyApplication
 * before any tab is shown. After that, each bottom-navigation selection builds a fresh fragment
 * and swaps it into Linear_Main, so a tab keeps no fragment instance between switches.
 */
package com.tm.yumi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.ui.Fragment.Fragment_1;
import com.tm.yumi.ui.Fragment.Fragment_3;
import com.tm.yumi.ui.Fragment.Fragment_4;

/**
 * The main screen of the logged-in user (extra "user_id"): the tabs in Linear_Main, switched with
 * the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView nav_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so ActivityCollector.finishAll can close this screen as
        // well; onDestroy removes it again.
        ActivityCollector.addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        MyApplication.setUser(getIntent().getStringExtra("user_id"));
        nav_view = findViewById(R.id.nav_view);
        nav_view.setOnNavigationItemSelectedListener(item -> show(item.getItemId()));
        show(R.id.navigation_home);
    }

    /**
     * Returning true marks the tapped item as selected. Any id other than home and message falls
     * to the default branch, so every other item shows Fragment_4.
     */
    private boolean show(int itemId) {
        Fragment fragment;
        switch (itemId) {
            case R.id.navigation_home:
                fragment = new Fragment_1();
                break;
            case R.id.navigation_message:
                fragment = new Fragment_3();
                break;
            default:
                fragment = new Fragment_4();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.Linear_Main, fragment).commit();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
