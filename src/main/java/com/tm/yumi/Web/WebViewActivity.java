/*
 * Loads the address that arrives in the extra "url" into a WebView when the screen is created; the
 * back icon finishes the screen.
 */
package com.tm.yumi.Web;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;

/**
 * Shows the page whose address comes in the extra "url" (the agreement pages in the assets).
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView WebView;
    private ImageView ImageView_Web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView = findViewById(R.id.WebView);
        ImageView_Web = findViewById(R.id.ImageView_Web);
        ImageView_Web.setOnClickListener(v -> finish());
        // The extra is read only once, here, so showing another page needs a new start of this
        // activity.
        WebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
