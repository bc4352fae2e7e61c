/*
 * Exercises the letter-drawing screen, its reply dialog, the letter-writing screen and the two
 * SqlHelper inserts against the TestDb store, all through clicks under Robolectric. setUp makes u0
 * the current user and stores ten letters by two other users plus one of u0's own. Each of the ten
 * ends its message in a digit that ties it to its time, author and label, which letter() uses to
 * check a drawn letter against its row. A tap on the taoquan image shows either a success dialog
 * with a box or a failure dialog, and the outcome varies between taps, so hit taps until a box
 * comes and the tests loop rather than expect a given draw.
 */
package com.tm.yumi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Corres_SqlHelper;
import com.tm.yumi.SqlHelper.Dating2_SqlHelper;
import com.tm.yumi.TestDb;
import com.tm.yumi.fragment_4.MailBoxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class Dating2Test {

    @Before
    public void setUp() {
        TestDb.clean();
        // Set before any screen opens, so draws, replies and posts are made as u0.
        MyApplication.setUser("u0");
        TestDb.user("u0", "13800000000", "abc123", "我");
        TestDb.users("小红", "小刚");
        // Each author gets a different label_a, so a box's label shows which author's letter is
        // behind it.
        TestDb.exec("update user set label_a='爱旅行' where user_id='u1'");
        TestDb.exec("update user set label_a='爱音乐' where user_id='u2'");
        // Ten letters of others, the odd ones anonymous; and one of the user's own.
        for (int i = 0; i < 10; i++) {
            // Even i goes to u1 with niming false, odd i to u2 with niming "ture"; times differ
            // only in the minute digit, so i=3 gives message 信3, time 2024-01-01 10:03:00 and
            // author u2.
            TestDb.exec("insert into corres(corres_id,user_id,message,photo_a,time,niming) values(?,?,?,?,?,?)",
                    "c" + i, i % 2 == 0 ? "u1" : "u2", "信" + i, "http://p/" + i + ".jpg", "2024-01-01 10:0" + i + ":00",
                    i % 2 == 0 ? "false" : "ture");
        }
        // letter() would fail on this row, since its message ends in no digit, so the tests rely
        // on a user never drawing their own letter.
        TestDb.exec("insert into corres(corres_id,user_id,message,time,niming) values('c10','u0','我的信','2024-01-02','false')");
    }

    private static Dating2Activity open() {
        Dating2Activity activity = Robolectric.buildActivity(Dating2Activity.class).setup().get();
        // Right after setup the latest dialog is the loading one; once it hides, the letters are
        // loaded.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestDb.await(() -> !loading.isShowing());
        return activity;
    }

    private static Dialog tap(Activity activity) {
        activity.findViewById(R.id.ImageView_Dating2_taoquan).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Draws until a box opens; a miss shows the failure dialog, which is closed to go on. */
    private static Dialog hit(Activity activity) {
        for (int i = 0; i < 100; i++) {
            Dialog dialog = tap(activity);
            // Only the success dialog has this button, so its presence tells a box from a miss.
            if (dialog.findViewById(R.id.Button_taoquanchenggong_b) != null) {
                return dialog;
            }
            // Closing a miss through its b button keeps the screen open for another tap; the a
            // button finishes the screen, as the three-box test shows.
            dialog.findViewById(R.id.Button_taoquanshibai_b).performClick();
        }
        // A hundred misses in a row fails the test instead of looping forever.
        throw new AssertionError("no box opens");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the letter behind a box and checks it against the stored letter; gives its text. */
    private static String letter(Dialog box) {
        // The label is read before opening, since the box dialog closes once the letter shows.
        String label = text(box, R.id.TextView_taoquanchenggong_label_a);
        box.findViewById(R.id.Button_taoquanchenggong_b).performClick();
        Dialog letter = ShadowDialog.getLatestDialog();
        String message = text(letter, R.id.TextView_taoquanchenggong_2_message);
        // The last character is the digit from setUp: 信7 gives 7, which picks the expected time,
        // name and label.
        int i = message.charAt(message.length() - 1) - '0';
        assertEquals("2024-01-01 10:0" + i + ":00", text(letter, R.id.TextView_taoquanchenggong_2_time));
        // Even rows show u1's name; odd rows, stored with the other niming value, show a fixed
        // name instead of u2's.
        assertEquals(i % 2 == 0 ? "小红" : "陌生人", text(letter, R.id.TextView_taoquanchenggong_2_name));
        assertEquals(i % 2 == 0 ? "爱旅行" : "爱音乐", label);
        assertEquals(label, text(letter, R.id.TextView_taoquanchenggong_2_label_a));
        // No letter from setUp has photo_b, so that image is GONE.
        assertEquals(View.GONE, letter.findViewById(R.id.ImageView_taoquanchenggong_2_photo_b).getVisibility());
        return message;
    }

    @Test
    public void drawOpensABoxWithTheAuthorsLabelsThenTheLetter() {
        Dialog box = hit(open());
        assertTrue(box.isShowing());
        // The authors have only label_a set, so the second label slot stays invisible.
        assertEquals(View.INVISIBLE, box.findViewById(R.id.TextView_taoquanchenggong_label_b).getVisibility());
        letter(box);
        assertFalse(box.isShowing());
    }

    @Test
    public void threeBoxesOpenAtMostEachWithAnotherLetterAndALaterVisitDrawsAnew() {
        Dating2Activity activity = open();
        Set<String> read = new HashSet<>();
        for (int k = 0; k < 3; k++) {
            read.add(letter(hit(activity)));
            // The letter's a button closes it and returns to the screen for the next draw.
            ShadowDialog.getLatestDialog().findViewById(R.id.Button_taoquanchenggong_2_a).performClick();
        }
        // Three distinct texts show that no letter repeats within one visit.
        assertEquals(3, read.size());
        // After three boxes every tap misses: twenty taps in a row all show the failure dialog.
        for (int k = 0; k < 20; k++) {
            Dialog dialog = tap(activity);
            assertTrue(dialog.findViewById(R.id.Button_taoquanshibai_a) != null);
            dialog.findViewById(R.id.Button_taoquanshibai_b).performClick();
        }
        // The failure dialog's a button leaves the screen.
        tap(activity).findViewById(R.id.Button_taoquanshibai_a).performClick();
        assertTrue(activity.isFinishing());

        // Prefixing every stored message shows that a new visit reloads from the store instead of
        // reusing the letters drawn before.
        TestDb.exec("update corres set message=concat('新',message)");
        assertTrue(letter(hit(open())).startsWith("新信"));
    }

    @Test
    public void aBoxPastTheLoadedLettersIsAMiss() {
        // Only c0 and c1 remain, so boxes beyond the loaded letters have nothing behind them.
        TestDb.exec("delete from corres where corres_id not in ('c0','c1')");
        Dating2Activity activity = open();
        for (int k = 0; k < 100; k++) {
            Dialog dialog = tap(activity);
            for (int box : new int[]{R.id.ImageView_Dating2_lihe3, R.id.ImageView_Dating2_lihe4, R.id.ImageView_Dating2_lihe5,
                    R.id.ImageView_Dating2_lihe6, R.id.ImageView_Dating2_lihe7, R.id.ImageView_Dating2_lihe8, R.id.ImageView_Dating2_lihe9}) {
                // The selected box carries the xuanzhonlihe drawable; when it is any of boxes 3 to
                // 9, the tap must have shown a failure dialog whose b button keeps the screen
                // open.
                if (shadowOf(((ImageView) activity.findViewById(box)).getDrawable()).getCreatedFromResId() == R.drawable.xuanzhonlihe) {
                    assertTrue(dialog.isShowing());
                    dialog.findViewById(R.id.Button_taoquanshibai_b).performClick();
                    assertFalse(activity.isFinishing());
                    return;
                }
            }
            // Otherwise the dialog is closed, a miss through its b button and a box through its a
            // button, to tap again.
            dialog.findViewById(dialog.findViewById(R.id.Button_taoquanshibai_b) != null ? R.id.Button_taoquanshibai_b : R.id.Button_taoquanchenggong_a).performClick();
        }
        throw new AssertionError("no box past the letters opens");
    }

    private static void pick(Dating2Activity activity, String file) {
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_Album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result carries a content uri under the album authority, which the test registers
        // with TestDb.Album, so the screen resolves it to a file path.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album/sdcard/DCIM/" + file)));
    }

    @Test
    public void replyWithTextAndPhotosIsStoredForTheAuthor() {
        Robolectric.setupContentProvider(TestDb.Album.class, "album");
        Dating2Activity activity = open();
        String message = letter(hit(activity));
        int i = message.charAt(message.length() - 1) - '0';
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_taoquanchenggong_2_b).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        // The reply dialog's title ends with the reply marker after the author's name.
        assertTrue(text(reply, R.id.TextView_huixin_name).endsWith("回复:"));
        ShadowToast.reset();
        reply.findViewById(R.id.Button_huixin).performClick();
        // Text is checked before photos: empty text gives the first toast, text without a photo
        // the second.
        assertEquals("请输入回信内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.EditText_huixin_message)).setText("你好");
        reply.findViewById(R.id.Button_huixin).performClick();
        assertEquals("请至少选择一张图片.", ShadowToast.getTextOfLatestToast());

        reply.findViewById(R.id.ImageView_huixin_a).performClick();
        pick(activity, "a.jpg");
        // The reply dialog is fetched again after the pick, and the draft text is still in it.
        reply = ShadowDialog.getLatestDialog();
        assertEquals("你好", text(reply, R.id.EditText_huixin_message));
        reply.findViewById(R.id.ImageView_huixin_b).performClick();
        pick(activity, "b.jpg");
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_huixin).performClick();
        // Sending finishes the screen once stored, so the row is read only after that.
        TestDb.await(activity::isFinishing);
        assertEquals("回信发送成功!", ShadowToast.getTextOfLatestToast());
        String author = i % 2 == 0 ? "u1" : "u2";
        assertEquals("u0 你好 /sdcard/DCIM/a.jpg /sdcard/DCIM/b.jpg", TestDb.one(
                "select concat_ws(' ',user_id,message,photo_a,photo_b) from reply where reply_user_id=?", author));

        // The author finds it in the mailbox.
        MyApplication.setUser(author);
        // With the author as current user, the received list holds the one reply, showing its text
        // and u0's name.
        MailBoxActivity mailbox = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        ListView received = mailbox.findViewById(R.id.ListView_MailBox_get);
        TestDb.await(() -> received.getAdapter() != null);
        assertEquals(1, received.getAdapter().getCount());
        View row = received.getAdapter().getView(0, null, received);
        assertEquals("你好", ((TextView) row.findViewById(R.id.TextView_MailBox_item_message)).getText().toString());
        assertEquals("我", ((TextView) row.findViewById(R.id.TextView_MailBox_item_name)).getText().toString());
    }

    /** Draws a letter and opens the reply to it. */
    private static Dialog reply(Dating2Activity activity) {
        letter(hit(activity));
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_taoquanchenggong_2_b).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the reply's first photo slot and the chooser's button; gives the request it starts. */
    private static Intent slotA(Dating2Activity activity, int button) {
        ShadowDialog.getLatestDialog().findViewById(R.id.ImageView_huixin_a).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aCancelledPhotoBringsTheReplyBackWithItsDraftAndNoPhoto() {
        Dating2Activity activity = open();
        ((EditText) reply(activity).findViewById(R.id.EditText_huixin_message)).setText("草稿");
        // Both the camera and the album are cancelled in turn; each time the reply dialog is shown
        // again with its draft.
        for (int button : new int[]{R.id.Button_Photo, R.id.Button_Album}) {
            shadowOf(activity).receiveResult(slotA(activity, button), Activity.RESULT_CANCELED, null);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("草稿", text(ShadowDialog.getLatestDialog(), R.id.EditText_huixin_message));
        }
        // A camera result of OK goes on to a crop request; cancelling the crop leaves the slot
        // empty, so sending still asks for a photo.
        shadowOf(activity).receiveResult(slotA(activity, R.id.Button_Photo), Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_huixin).performClick();
        assertEquals("请至少选择一张图片.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadWithoutPathIsRefusedAndWithoutACropAppThePhotoIsSent() {
        Dating2Activity activity = open();
        ((EditText) reply(activity).findViewById(R.id.EditText_huixin_message)).setText("你好");
        Intent pick = slotA(activity, R.id.Button_Album);
        // A uri that gives no file path is refused with a toast, and the reply stays open.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestDb.download()));
        assertEquals("imagePath路径为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With no crop app, the camera photo is used as is: the stored photo_a is the path of the
        // EXTRA_OUTPUT uri.
        TestDb.cameraWithoutCropApp();
        Intent camera = slotA(activity, R.id.Button_Photo);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_huixin).performClick();
        TestDb.await(activity::isFinishing);
        assertEquals(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), TestDb.one("select photo_a from reply"));
    }

    private static String post(CorresActivity corres) {
        ShadowToast.reset();
        corres.findViewById(R.id.Button_Corres_post).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void choose(Activity activity, int id, int... items) {
        activity.findViewById(id).performClick();
        for (int item : items) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
    }

    @Test
    public void writtenLetterIsStoredAndDrawnByAnother() {
        Dating2Activity draw = open();
        draw.findViewById(R.id.Button_Dating2_post).performClick();
        // The post button starts CorresActivity, built here from that intent.
        CorresActivity corres = Robolectric.buildActivity(CorresActivity.class, shadowOf(draw).getNextStartedActivity()).setup().get();
        // Emptying the store means the one row read later is the new letter.
        TestDb.exec("delete from corres");
        assertEquals("请输入内容!", post(corres));
        ((EditText) corres.findViewById(R.id.EditText_Corres_message)).setText("见信好");
        assertEquals("请至少选择一张图片!", post(corres));
        for (String file : new String[]{"x.jpg", "y.jpg"}) {
            corres.findViewById(R.id.ImageView_Corres_photo_b).performClick();
            Intent album = shadowOf(corres).getNextStartedActivityForResult().intent;
            shadowOf(corres).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/" + file)));
        }
        // Gender item 1 is stored as 女; address items 2 then 1, province then city, give 绵阳市.
        choose(corres, R.id.TextView_Corres_gender, 1);
        choose(corres, R.id.TextView_Corres_Address, 2, 1);
        assertEquals("绵阳市", ((TextView) corres.findViewById(R.id.TextView_Corres_Address)).getText().toString());
        // Tapping the niming row makes the letter store "ture", the last column read below.
        corres.findViewById(R.id.Relative_Corres_niming).performClick();
        post(corres);
        TestDb.await(corres::isFinishing);
        assertEquals("投递成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("u0 见信好 /sdcard/DCIM/x.jpg /sdcard/DCIM/y.jpg 女 绵阳市 ture", TestDb.one(
                "select concat_ws(' ',user_id,message,photo_a,photo_b,gender,address,niming) from corres"));

        // Among nine letters another user draws it, three boxes a visit, as a stranger's.
        for (int i = 0; i < 8; i++) {
            // Eight more letters by u2 make nine in the store.
            TestDb.exec("insert into corres(corres_id,user_id,message,time,niming) values(?,'u2','别的信','2024-01-01','false')", "d" + i);
        }
        MyApplication.setUser("u1");
        // A visit opens at most three boxes, so up to forty visits give the draws many chances to
        // reach the new letter.
        for (int visit = 0; visit < 40; visit++) {
            Dating2Activity activity = open();
            for (int k = 0; k < 3; k++) {
                hit(activity).findViewById(R.id.Button_taoquanchenggong_b).performClick();
                Dialog letter = ShadowDialog.getLatestDialog();
                if (text(letter, R.id.TextView_taoquanchenggong_2_message).equals("见信好")) {
                    // Read by u1, u0's niming letter shows the fixed stranger name, and its second
                    // photo is visible.
                    assertEquals("陌生人", text(letter, R.id.TextView_taoquanchenggong_2_name));
                    assertEquals(View.VISIBLE, letter.findViewById(R.id.ImageView_taoquanchenggong_2_photo_b).getVisibility());
                    return;
                }
                letter.findViewById(R.id.Button_taoquanchenggong_2_a).performClick();
            }
        }
        throw new AssertionError("the letter is never drawn");
    }

    @Test
    public void repliesAndLettersOfTwoUsersInTheSameSecondAreAllStoredWithTheTimeOfDay() {
        // The zone it returns is set back as the default in finally, so later tests keep their
        // zone.
        TimeZone zone = TestDb.afternoon();
        try {
            TestDb.exec("delete from corres");
            // HH is the 24-hour hour, so in the afternoon zone only rows stored with the 24-hour
            // time fall between the bounds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String before = format.format(new Date());
            for (String user : new String[]{"u0", "u1"}) {
                MyApplication.setUser(user);
                // insert_reply takes one to three photo paths; each call must return true.
                assertTrue(Dating2_SqlHelper.insert_reply("u2", "你好", "/a.jpg"));
                assertTrue(Dating2_SqlHelper.insert_reply("u2", "你好", "/a.jpg", "/b.jpg"));
                assertTrue(Dating2_SqlHelper.insert_reply("u2", "你好", "/a.jpg", "/b.jpg", "/c.jpg"));
            }
            for (String user : new String[]{"u0", "u1"}) {
                MyApplication.setUser(user);
                assertTrue(Corres_SqlHelper.insert_message("见信好", "/a.jpg", "女", "绵阳市", "false"));
            }
            String after = format.format(new Date());
            // Two users times three replies gives six rows, none lost though all are made within
            // moments.
            assertEquals("6", TestDb.one("select count(*) from reply where time between ? and ?", before, after));
            assertEquals("2", TestDb.one("select count(*) from corres where time between ? and ?", before, after));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
