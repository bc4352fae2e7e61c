/*
 * Robolectric tests of the "me" tab and of Fragment_4_SqlHelper, run against a MySQL test database
 * that each test empties and fills itself. openMe opens the tab for a user and waits for its
 * loading dialog to close. lastConnection and closedSince use MySQL's connection ids and process
 * list to check that the code under test closes every connection it opens. The avatar tests point
 * the yumi.upload system property at a local UploadServer, or at an unreachable port, and grant
 * storage permissions through the Robolectric application shadow. Other checks cover the header
 * counts, pull-to-refresh, the intents of the header entries and the toasts shown on failure.
 */
package com.tm.yumi.ui.Fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;
import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fragment_4_SqlHelper;
import com.tm.yumi.TestDb;
import com.tm.yumi.fragment_3.FansActivity;
import com.tm.yumi.fragment_4.InformationActivity;
import com.tm.yumi.fragment_4.MailBoxActivity;
import com.tm.yumi.fragment_4.SetActivity;
import com.tm.yumi.ui.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import upload.UploadServer;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

@RunWith(RobolectricTestRunner.class)
public class Fragment4Test {

    /** The main screen of the user with the "me" tab tapped, once its header has loaded. */
    public static MainActivity openMe(String userId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("user_id", userId)).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        // The tab's loading dialog closes when the counts have come.
        TestDb.await(() -> main.findViewById(R.id.TextView_Fragment_4_tiezi) != null && !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** The id of a connection opened now: connections with a greater id were opened after it. */
    public static long lastConnection() {
        return Long.parseLong(TestDb.one("select connection_id()"));
    }

    /** Whether every database connection opened after the one with the id is closed (within two seconds). */
    public static boolean closedSince(long id) throws InterruptedException {
        // The loop polls 40 times with 50 ms pauses, so it gives up after about two seconds.
        for (int i = 0; i < 40; i++) {
            // Counts the open sessions with an id above the mark, leaving out the session that
            // runs this query so the check does not count itself; "0" means all later connections
            // are closed.
            if ("0".equals(TestDb.one("select count(*) from information_schema.processlist where id>? and id<>connection_id()", id))) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void aProfileWithoutSignatureFailsToLoadAndLeavesNoConnectionOpen() throws Exception {
        TestDb.clean();
        TestDb.users("小明");
        // A null signature makes both loads fail, and even on that failure path their connections
        // must be closed.
        TestDb.exec("update user set signature=null where user_id='u1'");
        MyApplication.setUser("u1");
        // The mark is taken before the calls, so closedSince looks only at connections those calls
        // opened.
        long id = lastConnection();
        assertFalse(Fragment_4_SqlHelper.select_message());
        assertFalse(Fragment_4_SqlHelper.select_message2());
        assertTrue(closedSince(id));
    }

    @Test
    public void leavingTheMainScreenBeforeTheTabLoadsIsQuiet() throws Exception {
        TestDb.clean();
        TestDb.users("小明");
        // A slow server: the header comes only after the main screen was left.
        try (Connection slow = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("yumi.host") + ":3306/majiabao",
                MyApplication.get_user_name(), MyApplication.get_password())) {
            slow.createStatement().execute("lock tables user write");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("user_id", "u1")).setup();
            TestDb.click(main.get().findViewById(R.id.navigation_me));
            // The main screen is destroyed while its query is still blocked; the header result can
            // arrive only after this.
            main.pause().stop().destroy();
        }
        // Waits up to 500 × 20 ms, about 10 s, for the late result to post work to the main
        // looper, then runs it; the test passes when nothing throws on delivery to the destroyed
        // screen.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meTabShowsTheOwnHeaderAndCountsAndPullReloads() {
        TestDb.clean();
        TestDb.users("小明");
        TestDb.exec("insert into stick(stick_id,user_id) values('s1','u1')");
        // u1 follows u2 and u3, so the follow count is 2.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to) values('f1','u1','u2'),('f2','u1','u3')");
        // u2, u3 and u4 follow u1, so the fan count is 3, even though u4 has no user row.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to) values('f3','u2','u1'),('f4','u3','u1'),('f5','u4','u1')");
        MainActivity main = openMe("u1");
        assertEquals("小明", TestDb.text(main, R.id.TextView_Fragment_4_name));
        assertEquals("签名小明", TestDb.text(main, R.id.TextView_Fragment_4_signature));
        assertEquals("1", TestDb.text(main, R.id.TextView_Fragment_4_tiezi));
        assertEquals("2", TestDb.text(main, R.id.TextView_Fragment_4_guanzhu));
        assertEquals("3", TestDb.text(main, R.id.TextView_Fragment_4_fans));

        // The name change and a second post are made after the first load, so they can only show
        // up through the pull below.
        TestDb.exec("update user set name='小红' where user_id='u1'");
        TestDb.exec("insert into stick(stick_id,user_id) values('s2','u1')");
        SwipeRefreshLayout layout = main.findViewById(R.id.SwipeRefreshLayout_Fragment_4);
        TestDb.refresh(layout);
        // The post count reaching 2 signals that the reload has finished; the name is checked
        // after that.
        TestDb.await(() -> TestDb.text(main, R.id.TextView_Fragment_4_tiezi).equals("2"));
        assertEquals("小红", TestDb.text(main, R.id.TextView_Fragment_4_name));
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void avatarChangeStoresTheIconAndUploadsThePicture() throws Exception {
        TestDb.clean();
        TestDb.users("小明");
        File folder = Files.createTempDirectory("upload").toFile();
        // Port 0 lets the server take any free port, which is then written into the yumi.upload
        // address.
        HttpServer server = UploadServer.start(0, folder);
        System.setProperty("yumi.upload", "http://127.0.0.1:" + server.getAddress().getPort());
        // Granted first, so the icon click opens the album instead of asking for permissions,
        // unlike in meTabErrorPaths.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            MainActivity main = openMe("u1");
            File picked = File.createTempFile("album", ".png");
            Files.write(picked.toPath(), new byte[]{1, 2, 3});
            main.findViewById(R.id.RoundImageView_Fragment_4_icon).performClick();
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // Answers the album request with the three-byte file, as if the user had picked it.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

            // The two toasts come from separate steps, the upload and the database update, and the
            // test waits for both.
            TestDb.await(() -> ShadowToast.showedToast("上传头像成功") && ShadowToast.showedToast("修改成功!"));
            // The icon column stores the path of the picked file's URI.
            assertEquals(picked.getPath(), TestDb.one("select icon from user where user_id='u1'"));
            // The server must have received the same bytes as the myphoto.png the app wrote to
            // external storage.
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "myphoto.png").toPath()),
                    Files.readAllBytes(new File(folder, "myphoto.png").toPath()));
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void headerEntriesOpenTheirScreens() {
        TestDb.clean();
        TestDb.users("小明");
        MainActivity main = openMe("u1");
        main.findViewById(R.id.Button_Fragment_4_Information).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), info.getComponent().getClassName());
        // The four extras are joined into one string, so a single assertion checks them all; age
        // 20 and address 成都市 are the values TestDb.users gives the seeded user.
        assertEquals("20|小明|签名小明|成都市", info.getStringExtra("age") + "|" + info.getStringExtra("name") + "|"
                + info.getStringExtra("signature") + "|" + info.getStringExtra("address"));
        // entries and targets are parallel arrays: each click at index i must start the activity
        // class at the same index.
        int[] entries = {R.id.Linear_Fragment_4_shezhi, R.id.Linear_Fragment_MailBox, R.id.Linear_Fragment_4_fans,
                R.id.Linear_Fragment_4_personal};
        Class<?>[] targets = {SetActivity.class, MailBoxActivity.class, FansActivity.class, PersonalDetailsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
        }
        // The personal entry is clicked again to check that it passes the user's own id.
        main.findViewById(R.id.Linear_Fragment_4_personal).performClick();
        assertEquals("u1", shadowOf(main).getNextStartedActivity().getStringExtra("user_id"));
    }

    @Test
    public void meTabErrorPaths() {
        TestDb.clean();
        TestDb.users("小明");
        // An empty signature, like a null one, makes the header load fail, which shows 刷新失败!.
        TestDb.exec("update user set signature='' where user_id='u1'");
        MainActivity main = openMe("u1");
        assertEquals("刷新失败!", ShadowToast.getTextOfLatestToast());

        // Without the storage permissions they are asked for and the album does not open.
        main.findViewById(R.id.RoundImageView_Fragment_4_icon).performClick();
        // Without storage permissions the click shows this toast and starts only the permission
        // request; the assertNull below proves the album was not opened as well.
        assertEquals("权限暂未开启，无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // The icon is stored even when the upload server can't be reached, which the toast says.
        System.setProperty("yumi.upload", "http://127.0.0.1:1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.RoundImageView_Fragment_4_icon).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        TestDb.await(() -> ShadowToast.showedToast("网络连接错误") && ShadowToast.showedToast("修改成功!"));
        assertEquals("/sdcard/a.png", TestDb.one("select icon from user where user_id='u1'"));
    }
}
