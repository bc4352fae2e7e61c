/*
 * Starts the app from AppLoadingActivity under Robolectric with native graphics and a local upload
 * server running, then writes what the screen shows to target/start.png. The server starts first
 * and its address reaches the app through the yumi.upload property. The activity is then set up
 * and the main looper idled before the window is drawn into a bitmap.
 */
package com.tm.yumi;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.sun.net.httpserver.HttpServer;
import com.tm.yumi.ui.AppLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import upload.UploadServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app the way Android does, against the local database,
 * and saves what shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the address.
        HttpServer upload = UploadServer.start(0, new File("target/upload"));
        System.setProperty("yumi.upload", "http://127.0.0.1:" + upload.getAddress().getPort());
        AppLoadingActivity activity = Robolectric.buildActivity(AppLoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // A popup lives in its own window outside the decor view, so a showing one is drawn over
        // the same canvas.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.getContentView().getRootView().draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        upload.stop(0);
    }
}
