package com.tm.yumi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.Application.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/**
 * The local database that the tests run against (host from the setting yumi.host), waiting
 * for the screens' worker threads, and the views, gestures and album that several tests use.
 */
public final class TestDb {

    /**
     * The album (register it with Robolectric.setupContentProvider(Album.class, "album")):
     * content://album/PATH stands for the file PATH; a last segment "gone" has no row.
     */
    public static class Album extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (!uri.getLastPathSegment().equals("gone")) {
                cursor.addRow(new Object[]{uri.getPath()});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The downloads app: its documents have a name but no file path. */
    public static class Downloads extends Album {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"a.jpg"});
            return cursor;
        }
    }

    /** A picture picked in the downloads app, with the non-numeric id of recent systems. */
    public static Uri download() {
        String authority = "com.android.providers.downloads.documents";
        Robolectric.setupContentProvider(Downloads.class, authority);
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        return DocumentsContract.buildDocumentUri(authority, "msf:12");
    }

    /** A device with a camera app but no crop app: starting the crop fails. */
    public static void cameraWithoutCropApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static final String[] TABLES = {"user", "stick", "stick_like", "fans", "message", "corres",
            "reply", "user_false", "user_ip", "icon"};

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://" + System.getProperty("yumi.host") + ":3306/majiabao",
                MyApplication.get_user_name(), MyApplication.get_password());
    }

    public static void exec(String sql, Object... values) {
        try (Connection con = connect(); PreparedStatement pstm = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                pstm.setObject(i + 1, values[i]);
            }
            pstm.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first column of the first row, or null when there is no row. */
    public static String one(String sql, Object... values) {
        try (Connection con = connect(); PreparedStatement pstm = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                pstm.setObject(i + 1, values[i]);
            }
            ResultSet rs = pstm.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /** Empties every table. */
    public static void clean() {
        for (String table : TABLES) {
            exec("delete from " + table);
        }
    }

    /** A user with the given id, phone (user_name), password and name. */
    public static void user(String id, String phone, String password, String name) {
        exec("insert into user(user_id,user_name,user_password,name,signature,age,address,gender,icon) values(?,?,?,?,?,?,?,?,?)",
                id, phone, password, name, "签名" + name, "20", "成都市", "男", "icon_" + id);
    }

    /** Users u1, u2, ... with the given names, phones 13800000001, 13800000002, ... and password abc123. */
    public static void users(String... names) {
        for (int i = 1; i <= names.length; i++) {
            user("u" + i, "1380000000" + i, "abc123", names[i - 1]);
        }
    }

    /** Runs the main looper until done holds, while the worker threads go on. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A post with the given id, author, text and first photo (null for none): browse 4, forward 1, comments 2, likes 7. */
    public static void stick(String id, String userId, String message, String photoA) {
        exec("insert into stick(stick_id,user_id,message,photo_a,time,browse,forward,comments,like_count) values(?,?,?,?,?,?,?,?,?)",
                id, userId, message, photoA, "2024-05-01 10:00:00", 4, 1, 2, 7);
    }

    /**
     * Calls the refresh listener that the screen set, as the layout does when its spinner's
     * animation ends (Robolectric draws no frames, so it never ends here); the spinner then shows.
     */
    public static void refresh(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(swipe.isRefreshing());
    }

    /** Drags the list down until the spinner shows, then the refresh listener is called. */
    public static void pull(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 900; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(swipe.isRefreshing());
        refresh(swipe);
    }

    /** The text of the TextView with the id in the view (or the screen). */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a toast; the text of the latest. */
    public static String awaitToast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view, runs what the click posted, and gives the latest dialog. */
    public static Dialog click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Sets the default time zone to one where it is now past 15:00 and before 16:00; gives the old one. */
    public static TimeZone afternoon() {
        TimeZone old = TimeZone.getDefault();
        int offset = Math.floorMod(15 - (int) (System.currentTimeMillis() / 3600000 % 24), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
        return old;
    }
}
