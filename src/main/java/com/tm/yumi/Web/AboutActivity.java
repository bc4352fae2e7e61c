/*
 * Shows the about page. Its back icon finishes it, and its two rows each open WebViewActivity on a
 * local HTML page from the app's assets. Both rows pass the page in the same extra "url", so
 * WebViewActivity does not need to know which page it shows.
 */
package com.tm.yumi.Web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;

/**
 * The about page: version and the two agreement pages.
 */
public class AboutActivity extends AppCompatActivity {
    private ImageView ImageView_Web_1;
    private RelativeLayout user_xieyi_layout, user_sxieyi_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_about);
        init();
        // init_click uses the views that init found, so init must run first; in the other order
        // setOnClickListener would be called on null fields.
        init_click();
    }

    public void init() {
        ImageView_Web_1 = findViewById(R.id.ImageView_Web_1);
        user_xieyi_layout = findViewById(R.id.user_xieyi_layout);
        user_sxieyi_layout = findViewById(R.id.user_sxieyi_layout);
    }

    public void init_click() {
        ImageView_Web_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //用户协议
        user_xieyi_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AboutActivity.this, WebViewActivity.class).putExtra("url", "file:///android_asset/user_protocol.html"));
            }
        });
        //隐私政策
        user_sxieyi_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path must match the asset's file name exactly, including its non-ASCII
                // characters; renaming either one breaks the link.
                startActivity(new Intent(AboutActivity.this, WebViewActivity.class).putExtra("url", "file:///android_asset/比心隐私政策.html"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
