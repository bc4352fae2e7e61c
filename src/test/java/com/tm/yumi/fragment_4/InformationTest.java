/*
 * Robolectric tests for the profile screen and for the screen that edits a single text field, run
 * against a database seeded with one user, u1. Most tests open the profile from the main screen's
 * information button and wait for its refresh toast. They then change gender, address, age, name,
 * signature or photos and read the stored column back with TestDb.one. Photo tests tap a slot,
 * press the album or camera button in its dialog, and feed the started request's result back,
 * sometimes after the screen has been recreated. Other tests cover a profile that fails to load,
 * leaving before loading ends, and empty values shown as 保密.
 */
package com.tm.yumi.fragment_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Information_SqlHelper;
import com.tm.yumi.TestDb;
import com.tm.yumi.ui.Fragment.Fragment4Test;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明");
        // Granting camera and storage permissions up front lets the permission checks in the photo
        // flows pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(TestDb.Album.class, "album");
    }

    /** Clicks the view and waits for the toast that answers it. */
    private static void clickAndAwait(View view, String toast) {
        // Resetting before the click stops a toast from an earlier action from satisfying the
        // wait.
        ShadowToast.reset();
        view.performClick();
        TestDb.await(() -> ShadowToast.showedToast(toast));
    }

    /** Opens the picker under the view and chooses the items in turn (a province, then a city). */
    private static void choose(Activity activity, int id, int... items) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        for (int item : items) {
            // Clicks each item in the newest alert dialog. Idling between clicks lets the next
            // picker, such as the city list after a province, appear before it is looked up.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waiting for the success toast means the database write has finished before the caller
        // reads the column.
        TestDb.await(() -> ShadowToast.showedToast("修改成功!"));
    }

    private static InformationActivity openFromTheHeader() {
        // Opens the main screen for u1 and taps its information button. The intent this starts
        // must carry u1's name under "name".
        MainActivity main = Fragment4Test.openMe("u1");
        main.findViewById(R.id.Button_Fragment_4_Information).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("小明", intent.getStringExtra("name"));
        // The profile is built from that same intent. The refresh toast shows the stored values
        // have loaded before any test reads the views.
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        TestDb.await(() -> ShadowToast.showedToast("刷新成功!"));
        return info;
    }

    @Test
    public void profileShowsTheStoredValuesAndPickersStoreTheirChoice() {
        // Setting gender to 女 proves the shown value comes from the database. The address 成都市, age
        // 20 and signature are the seeded values for u1.
        TestDb.exec("update user set gender='女' where user_id='u1'");
        InformationActivity info = openFromTheHeader();
        assertEquals("女", TestDb.text(info, R.id.TextView_Information_gender));
        assertEquals("成都市", TestDb.text(info, R.id.TextView_Information_address));
        assertEquals("20", TestDb.text(info, R.id.TextView_Information_age));
        assertEquals("小明", TestDb.text(info, R.id.TextView_Information_name));
        assertEquals("签名小明", TestDb.text(info, R.id.TextView_Information_signature));

        // From the stored results: gender item 0 gives 男, province item 3 then city item 1 gives
        // 深圳市, and age item 7 gives 25.
        choose(info, R.id.TextView_Information_gender, 0);
        choose(info, R.id.TextView_Information_address, 3, 1);
        choose(info, R.id.TextView_Information_age, 7);
        assertEquals("男", TestDb.one("select gender from user where user_id='u1'"));
        assertEquals("深圳市", TestDb.one("select address from user where user_id='u1'"));
        assertEquals("25", TestDb.one("select age from user where user_id='u1'"));
        // The age view is updated as well as the column.
        assertEquals("25", TestDb.text(info, R.id.TextView_Information_age));
    }

    @Test
    public void nameAndSignatureChangeOnTheirOwnScreen() {
        InformationActivity info = openFromTheHeader();
        String[][] fields = {{"name", "小刚"}, {"signature", "新的签名"}};
        int[] views = {R.id.TextView_Information_name, R.id.TextView_Information_signature};
        // Each pass runs one field through the submit screen. The "name" extra of the started
        // intent is the column to change, and the same string is used as the column read back at
        // the end of the pass.
        for (int i = 0; i < 2; i++) {
            info.findViewById(views[i]).performClick();
            Intent intent = shadowOf(info).getNextStartedActivity();
            assertEquals(fields[i][0], intent.getStringExtra("name"));
            SubmitInformationActivity submit = Robolectric.buildActivity(SubmitInformationActivity.class, intent).setup().get();
            // Submitting with an empty box must show the empty-content toast, and nothing is
            // written.
            clickAndAwait(submit.findViewById(R.id.Button_Submit), "内容不能为空");
            ((EditText) submit.findViewById(R.id.EditText_SubmitInformation)).setText(fields[i][1]);
            clickAndAwait(submit.findViewById(R.id.Button_Submit), "修改成功!");
            assertEquals(fields[i][1], TestDb.one("select " + fields[i][0] + " from user where user_id='u1'"));
            // The back icon closes the submit screen.
            submit.findViewById(R.id.ImageView_SubmitInformation_1).performClick();
            assertTrue(submit.isFinishing());
        }
    }

    @Test
    public void aNameTooLongToStoreIsReportedAsAFailure() {
        MyApplication.setUser("u1");
        // Opens the submit screen directly for the "name" column, without going through the
        // profile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitInformationActivity.class).putExtra("name", "name");
        SubmitInformationActivity submit = Robolectric.buildActivity(SubmitInformationActivity.class, intent).setup().get();
        ((EditText) submit.findViewById(R.id.EditText_SubmitInformation)).setText(new String(new char[70]).replace('\0', '名'));
        // Seventy copies of one character form a name too long to store. The update must report
        // failure and leave the old name 小明 in place.
        clickAndAwait(submit.findViewById(R.id.Button_Submit), "修改失败!");
        assertEquals("小明", TestDb.one("select name from user where user_id='u1'"));
    }

    @Test
    public void aProfileThatCannotLoadGivesNoEarlierValuesAndLeavesNoConnectionOpen() throws Exception {
        // u2 exists but has no name; its load is expected to fail below.
        TestDb.user("u2", "13800000002", "abc123", null);
        MyApplication.setUser("u1");
        assertTrue(Information_SqlHelper.select_message());
        MyApplication.setUser("u9");
        // u9 has no user row, so loading returns false. The name read afterwards must be null, not
        // u1's earlier value.
        assertFalse(Information_SqlHelper.select_message());
        assertNull(Information_SqlHelper.getName());
        // Records the newest connection before u2's load. closedSince must hold afterwards,
        // showing the failed load did not leave its connection open.
        long id = Fragment4Test.lastConnection();
        MyApplication.setUser("u2");
        assertFalse(Information_SqlHelper.select_message());
        assertTrue(Fragment4Test.closedSince(id));
    }

    @Test
    public void photosPickedFromTheAlbumFillTheThreeSlots() {
        InformationActivity info = openFromTheHeader();
        int[] slots = {R.id.ImageView_Information_1, R.id.ImageView_Information_2, R.id.ImageView_Information_3};
        String[] columns = {"photo_a", "photo_b", "photo_c"};
        for (int i = 0; i < 3; i++) {
            // A slot is visible once the slot before it holds a photo, so the loop has to fill the
            // slots in order.
            assertEquals(View.VISIBLE, info.findViewById(slots[i]).getVisibility());
            info.findViewById(slots[i]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.Button_Album).performClick();
            Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
            ShadowToast.reset();
            shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album/sdcard/p" + i + ".png")));
            // Waiting for both the upload toast and the refresh toast means the column is written
            // and the screen has reloaded before the next slot is checked.
            TestDb.await(() -> ShadowToast.showedToast("上传成功!") && ShadowToast.showedToast("刷新成功!"));
            assertEquals("/sdcard/p" + i + ".png", TestDb.one("select " + columns[i] + " from user where user_id='u1'"));
        }
    }

    @Test
    public void emptyValuesShowAsSecretAndOnlyTheSlotAfterAStoredPhotoOpens() {
        // Empty strings and null must both show as 保密. photo_a is set and photo_b is not, so slot
        // 2 opens while slot 3 stays hidden even though photo_c is set.
        TestDb.exec("update user set gender='',address=null,age='',photo_a='/sdcard/a.png',photo_c='/sdcard/c.png' where user_id='u1'");
        InformationActivity info = openFromTheHeader();
        assertEquals("保密|保密|保密", TestDb.text(info, R.id.TextView_Information_gender) + "|"
                + TestDb.text(info, R.id.TextView_Information_address) + "|" + TestDb.text(info, R.id.TextView_Information_age));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ImageView_Information_2).getVisibility());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.ImageView_Information_3).getVisibility());
    }

    @Test
    public void leavingBeforeTheProfileLoadsIsQuiet() throws Exception {
        MyApplication.setUser("u1");
        TestDb.exec("update user set photo_a='/sdcard/a.png' where user_id='u1'");
        // A slow server: the profile comes only after the screen was left.
        try (Connection slow = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("yumi.host") + ":3306/majiabao",
                MyApplication.get_user_name(), MyApplication.get_password())) {
            // A second connection, using the app's credentials, holds a write lock on the user
            // table so the screen's load stalls. The activity is destroyed while that load waits,
            // and closing the connection releases the lock.
            slow.createStatement().execute("lock tables user write");
            Robolectric.buildActivity(InformationActivity.class).setup().pause().stop().destroy();
        }
        // Waits up to 500 × 20 ms, that is ten seconds, for the late load to post work to the main
        // looper, then runs it. With no asserts, the test passes as long as that work does not
        // throw on the destroyed screen.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the second slot and the chooser's button; gives the request that this starts. */
    private static Intent second(Activity info, int button) {
        info.findViewById(R.id.ImageView_Information_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(info).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aPhotoIsStoredAfterTheScreenIsMadeAnewOrWithoutACropApp() {
        MyApplication.setUser("u1");
        // A stored photo_a makes slot 2 tappable.
        TestDb.exec("update user set photo_a='/sdcard/a.png' where user_id='u1'");
        ActivityController<InformationActivity> screen = Robolectric.buildActivity(InformationActivity.class).setup();
        TestDb.await(() -> ShadowToast.showedToast("刷新成功!"));
        Intent pick = second(screen.get(), R.id.Button_Album);
        // The system makes the screen anew while the album is open.
        screen.recreate();
        ShadowToast.reset();
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album/sdcard/p.png")));
        TestDb.await(() -> ShadowToast.showedToast("上传成功!"));
        assertEquals("/sdcard/p.png", TestDb.one("select photo_b from user where user_id='u1'"));

        // A download without a file path is refused.
        pick = second(screen.get(), R.id.Button_Album);
        // TestDb.download() gives a URI with no file path, and the screen shows the toast about an
        // empty imagePath at once, with no upload.
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestDb.download()));
        assertEquals("imagePath路径为空！", ShadowToast.getTextOfLatestToast());

        // With a camera but no crop app, the photo is stored as the camera took it, also when the
        // screen is made anew meanwhile.
        TestDb.cameraWithoutCropApp();
        Intent camera = second(screen.get(), R.id.Button_Photo);
        screen.recreate();
        ShadowToast.reset();
        // The camera returns no data intent, so the stored path must be the one the request put
        // under EXTRA_OUTPUT.
        shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, null);
        TestDb.await(() -> ShadowToast.showedToast("上传成功!"));
        assertEquals(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), TestDb.one("select photo_b from user where user_id='u1'"));
    }
}
