/*
 * Drives ChatActivity as u1 talking to u2, 小红, over a database that setUp fills with two users.
 * chat opens the screen with the extras a profile passes. rows waits until the list's adapter
 * holds a given count and then runs pending main-thread work. sent reads a column of the message
 * u1 sent, skipping the seeded history row. The tests send text by button or keyboard and pictures
 * from the emoji panel, album or camera, then check the loading dialogs and the more sheet.
 */
package com.tm.yumi.fragment_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.PersonalDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明", "小红");
        MyApplication.setUser("u1");
        ShadowToast.reset();
    }

    private static ChatActivity chat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("user_id", "u2").putExtra("user_name", "小红");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static ListView rows(Activity activity, int count) {
        ListView list = activity.findViewById(R.id.ListView_Chat);
        // The adapter may be set only after the first load, so it is checked for null before its
        // count; idling then runs the work posted for the new data.
        TestDb.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String sent(String column) {
        // The seeded history row has id 20240101100000, so this picks only messages the test
        // itself sent.
        return TestDb.one("select " + column + " from message where user_id='u1' and user_id_to='u2' and message_id<>'20240101100000'");
    }

    @Test
    public void historyShowsAndThePostButtonSendsText() {
        // The id reads as the send time to the second: this id and its time 2024-01-01 10:00:00
        // share the hour 10.
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('20240101100000','u1','u2','旧消息','2024-01-01 10:00:00')");
        ChatActivity activity = chat();
        assertEquals("小红", ((TextView) activity.findViewById(R.id.TextView_Chat_title)).getText().toString());
        ListView list = rows(activity, 1);
        assertEquals("旧消息", ((TextView) list.getChildAt(0).findViewById(R.id.TextView_Chat_item_message)).getText().toString());

        TextView post = activity.findViewById(R.id.TextView_Chat_post);
        EditText value = activity.findViewById(R.id.EditText_Chat_value);
        // The post button reads 取消 while the box is empty and 发送 once it holds text.
        assertEquals("取消", post.getText().toString());
        value.setText("你好");
        assertEquals("发送", post.getText().toString());
        TestDb.click(post);
        assertEquals("发送成功!", TestDb.awaitToast());
        assertEquals("你好", sent("message"));
        list = rows(activity, 2);
        assertEquals("你好", ((TextView) list.getChildAt(1).findViewById(R.id.TextView_Chat_item_message)).getText().toString());
        // After a send the box is cleared and the button is back to 取消, yet the screen stays open.
        assertEquals("", value.getText().toString());
        assertEquals("取消", post.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theKeyboardSendActionSendsText() {
        ChatActivity activity = chat();
        EditText value = activity.findViewById(R.id.EditText_Chat_value);
        // An empty box sent through the keyboard's action warns instead of closing the screen.
        value.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入内容!", TestDb.awaitToast());

        ShadowToast.reset();
        value.setText("晚安");
        value.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("发送成功!", TestDb.awaitToast());
        assertEquals("晚安", sent("message"));
        // The one sent message shows as the only row.
        rows(activity, 1);
    }

    @Test
    public void textAndPictureSentInTheAfternoonAreStoredOnTheTwentyFourHourClock() {
        // afternoon returns the default zone it replaced, and finally restores it.
        TimeZone zone = TestDb.afternoon();
        try {
            ChatActivity activity = chat();
            ((EditText) activity.findViewById(R.id.EditText_Chat_value)).setText("下午好");
            TestDb.click(activity.findViewById(R.id.TextView_Chat_post));
            assertEquals("发送成功!", TestDb.awaitToast());
            ShadowToast.reset();
            TestDb.click(activity.findViewById(R.id.ImageView_Chat_biaoqingbao));
            TestDb.click(activity.findViewById(R.id.ImageView_Chat_3));
            assertEquals("发送成功!", TestDb.awaitToast());
            rows(activity, 2);
            // Characters 9-10 of the id and 12-13 of the time are both the hour: 20240101100000
            // and 2024-01-01 10:00:00 both give 10. Here the text and the picture must both read
            // 15 or 16, on the 24-hour clock, in both columns.
            assertEquals("2", TestDb.one("select count(*) from message where substr(message_id,9,2) in ('15','16') and substr(time,12,2)=substr(message_id,9,2)"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void thePostButtonRefusesLongTextAndClosesWhenEmpty() {
        ChatActivity activity = chat();
        TextView post = activity.findViewById(R.id.TextView_Chat_post);
        EditText value = activity.findViewById(R.id.EditText_Chat_value);
        // Fifty copies of one character, built by replacing the NULs of a 50-char array, are
        // refused with a toast and keep the screen open.
        value.setText(new String(new char[50]).replace('\0', '字'));
        TestDb.click(post);
        assertEquals("信息内容过长,请分批发送!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Whitespace alone counts as empty: the button turns to 取消, and tapping it closes the
        // screen.
        value.setText("   ");
        assertEquals("取消", post.getText().toString());
        TestDb.click(post);
        assertTrue(activity.isFinishing());
        // Neither the long text nor the cancel stored anything.
        assertNull(TestDb.one("select message_id from message"));
    }

    @Test
    public void anEmojiTileSendsItsPicture() {
        ChatActivity activity = chat();
        // The emoji button shows the emoji panel; a tile in it sends a picture.
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_biaoqingbao));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Linear_Chat_biaoqingbao).getVisibility());
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_3));
        assertEquals("发送成功!", TestDb.awaitToast());
        // The tile's picture is stored as an https URL with no text, and its row shows the picture
        // in place of the text.
        assertTrue(sent("photo").startsWith("https://"));
        assertNull(sent("message"));
        ListView list = rows(activity, 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ImageView_Chat_item_photo).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.TextView_Chat_item_message).getVisibility());
    }

    @Test
    public void aPictureFromTheAlbumIsSent() {
        Robolectric.setupContentProvider(TestDb.Album.class, "album");
        ChatActivity activity = chat();
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_gengduo));
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_album));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://album/sdcard/DCIM/a.jpg")));
        assertEquals("发送成功!", TestDb.awaitToast());
        // The stored photo is the URI's path.
        assertEquals("/sdcard/DCIM/a.jpg", sent("photo"));
        rows(activity, 1);
    }

    @Test
    public void aDownloadWithoutAFilePathSendsNothing() {
        ChatActivity activity = chat();
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_album));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestDb.download()));
        // Idling runs whatever the result posted; the message table must still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestDb.one("select message_id from message"));
    }

    @Test
    public void theCameraPhotoIsSentAsAPictureCroppedOrWithoutACropApp() {
        ChatActivity activity = chat();
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_photo));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera is told to write to a file URI, and that file exists before the shot.
        Uri file = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("file", file.getScheme());
        assertTrue(new File(file.getPath()).exists());
        // The camera result carries no data; its photo is in the output file, which the crop step
        // then gets as both input and output.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(file, crop.getData());
        assertEquals(file, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals("发送成功!", TestDb.awaitToast());
        // The file's path, not the URI, is stored as the photo.
        assertEquals(file.getPath(), sent("photo"));
        assertNull(sent("message"));

        // A device without a crop app sends the photo as the camera took it, also when the
        // screen is made anew while the camera is open.
        TestDb.exec("delete from message");
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestDb.cameraWithoutCropApp();
        // A second screen from the same intent chats with u2 again.
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, activity.getIntent()).setup();
        TestDb.click(screen.get().findViewById(R.id.ImageView_Chat_photo));
        camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // Recreating the screen before the result comes back means the output path must outlive
        // the first instance.
        screen.recreate();
        shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("发送成功!", TestDb.awaitToast());
        // The stored photo is the path the camera was told to write to before the recreate.
        assertEquals(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), sent("photo"));
    }

    /** Waits for the count of stored messages, while the screen's main thread stands still. */
    private static void awaitStored(int count) throws InterruptedException {
        // Up to 500 polls 20 ms apart, about 10 seconds; on timeout it returns quietly and leaves
        // the checks that follow to fail.
        for (int i = 0; i < 500 && !String.valueOf(count).equals(TestDb.one("select count(*) from message")); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void twoSendsInARowLeaveNoLoadingDialog() throws InterruptedException {
        ChatActivity activity = chat();
        // The first load's loading dialog closes before any send.
        TestDb.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.ImageView_Chat_1).performClick();
        awaitStored(1);
        // The pause puts the second send in a later second than the first.
        Thread.sleep(1000);
        activity.findViewById(R.id.ImageView_Chat_2).performClick();
        awaitStored(2);
        rows(activity, 2);
        // No dialog opened for either send may be left showing.
        TestDb.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aSendAnsweredAfterLeavingOpensNoLoadingDialog() {
        ChatActivity activity = chat();
        TestDb.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        activity.findViewById(R.id.ImageView_Chat_3).performClick();
        // The screen is left right after the send, and the send's toast still comes.
        activity.findViewById(R.id.ImageView_Chat_fanhui).performClick();
        assertEquals("发送成功!", TestDb.awaitToast());
        // Only the first load's dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theMoreSheetReportsOrTakesNotInterested() {
        ChatActivity activity = chat();
        TestDb.click(activity.findViewById(R.id.ImageView_Chat_gengduo1));
        // Without the storage and camera permissions, the more icon only warns.
        assertEquals("权限暂未开启，无法使用该功能", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Drops anything the refused tap started, so the checks below see only what the sheet
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        View more = activity.findViewById(R.id.ImageView_Chat_gengduo1);
        // click hands back a Dialog, here the sheet the tap opened.
        Dialog sheet = TestDb.click(more);
        TestDb.click(sheet.findViewById(R.id.Button_jubao));
        assertFalse(sheet.isShowing());
        assertEquals(ReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestDb.click(TestDb.click(more).findViewById(R.id.Button_buganxingqu));
        // Not interested shows this toast and starts nothing.
        assertEquals("反馈成功...", ShadowToast.getTextOfLatestToast());
        sheet = TestDb.click(more);
        TestDb.click(sheet.findViewById(R.id.Button_quxiao));
        assertFalse(sheet.isShowing());
        // The report start was taken off the queue above, so nothing else was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aProfileOpensTheChatWithThatUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra("user_id", "u2");
        PersonalDetailsActivity profile = Robolectric.buildActivity(PersonalDetailsActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.TextView_Personal_name);
        // The profile's name appears after the screen opens, so the test waits for it.
        TestDb.await(() -> "小红".equals(name.getText().toString()));
        TestDb.click(profile.findViewById(R.id.Button_Personal_Chat));
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The extras match the ones chat() builds.
        assertEquals("u2", chat.getStringExtra("user_id"));
        assertEquals("小红", chat.getStringExtra("user_name"));
    }
}
