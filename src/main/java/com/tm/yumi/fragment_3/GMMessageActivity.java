/*
 * Shows a fixed layout of system messages with a single back icon. It loads no data. The activity
 * only registers with ActivityCollector on create and removes itself on destroy, so finishAll can
 * close it.
 */
package com.tm.yumi.fragment_3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;

/**
 * The system messages screen: static text and a back button.
 */
public class GMMessageActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ImageView_GMMessage_fanhui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_gmmessage);
        init();
        // init_click uses the view that init found, so the two must run in this order.
        init_click();
    }

    public void init() {
        ImageView_GMMessage_fanhui = findViewById(R.id.ImageView_GMMessage_fanhui);
    }

    public void init_click() {
        ImageView_GMMessage_fanhui.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ImageView_GMMessage_fanhui:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
