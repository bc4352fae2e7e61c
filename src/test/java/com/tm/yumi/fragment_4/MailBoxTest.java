/*
 * Robolectric tests for the mailbox screen, which has a list of replies received by u1 and a list
 * of letters u1sent, switched with the post tab. Tests insert rows into the reply and corres
 * tables, then wait until the list's adapter reports the expected count. They check names and
 * messages, the photo dialog, opening the sender's profile and the more sheet. They also check
 * that a letter is deleted only after confirmation and that a reused row drops the photo it showed
 * before. A reply is listed for the user in reply_user_id and names its sender from user_id; a
 * letter belongs to user_id.
 */
package com.tm.yumi.fragment_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MailBoxTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明", "小红");
        MyApplication.setUser("u1");
        ShadowToast.reset();
    }

    /**
     * Waits for both an adapter and the expected item count, then idles so the rows are laid out
     * before the caller reads them.
     */
    private static ListView rows(MailBoxActivity activity, int id, int count) {
        ListView list = activity.findViewById(id);
        TestDb.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void receivedRepliesShowFirstOpenTheSenderAPhotoAndTheMoreSheet() {
        TestDb.exec("insert into reply(reply_id,user_id,message,photo_a,reply_user_id,time) values('r1','u2','回信','http://127.0.0.1/a.png','u1','2024-01-01 10:00:00')");
        // r2 goes from u1 to u2, so only r1 belongs in u1's received list.
        TestDb.exec("insert into reply(reply_id,user_id,message,reply_user_id,time) values('r2','u1','不是给我的','u2','2024-01-01 11:00:00')");
        MailBoxActivity activity = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        ListView list = rows(activity, R.id.ListView_MailBox_get, 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = list.getChildAt(0);
        assertEquals("小红", TestDb.text(row, R.id.TextView_MailBox_item_name));
        assertEquals("回信", TestDb.text(row, R.id.TextView_MailBox_item_message));

        // TestDb.click returns the dialog the click opened; here that is the photo dialog, whose
        // image closes it.
        Dialog photo = TestDb.click(row.findViewById(R.id.ImageView_MailBox_item_photo_a));
        assertNotNull(photo.findViewById(R.id.ImageView_Image_Choose_dialog));
        TestDb.click(photo.findViewById(R.id.ImageView_Image_Choose_dialog));
        assertFalse(photo.isShowing());

        // Clicking the row opens the profile screen of the sender, u2, passed under "user_id".
        list.performItemClick(row, 0, 0);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("user_id"));

        // The "more" sheet: report, not interested, cancel.
        View more = row.findViewById(R.id.ImageView_MailBox_Post_item_gengduo);
        Dialog sheet = TestDb.click(more);
        // Report closes the sheet and starts the report screen.
        TestDb.click(sheet.findViewById(R.id.Button_jubao));
        assertFalse(sheet.isShowing());
        assertEquals(ReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Not interested only shows the feedback toast.
        TestDb.click(TestDb.click(more).findViewById(R.id.Button_buganxingqu));
        assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
        sheet = TestDb.click(more);
        TestDb.click(sheet.findViewById(R.id.Button_quxiao));
        assertFalse(sheet.isShowing());
        // Cancel closes the sheet. Because the report intent was already consumed, this null check
        // shows that neither of the last two choices started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSentLetterIsDeletedOnlyAfterTheConfirm() {
        TestDb.exec("insert into corres(corres_id,user_id,message,time) values('c1','u1','第一封','2024-01-01 10:00:00')");
        TestDb.exec("insert into corres(corres_id,user_id,message,time) values('c2','u1','第二封','2024-01-01 11:00:00')");
        MailBoxActivity activity = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        View empty = activity.findViewById(R.id.TextView_MailBox_nomessage);
        // u1 has received no replies, so the no-message view shows first.
        TestDb.await(() -> empty.getVisibility() == View.VISIBLE);

        TestDb.click(activity.findViewById(R.id.TextView_MailBox_post));
        ListView list = rows(activity, R.id.ListView_MailBox_post, 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The post tab shows the sent list and hides the no-message view.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("第一封", TestDb.text(list.getChildAt(0), R.id.TextView_MailBox_item_message));

        list.getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The negative button closes the confirm dialog and c1 stays stored.
        TestDb.click(confirm.findViewById(R.id.negativeTextView));
        assertFalse(confirm.isShowing());
        assertEquals("c1", TestDb.one("select corres_id from corres where corres_id='c1'"));

        list.getChildAt(0).performLongClick();
        // The positive button deletes c1, shows the success toast, and the list reloads with only
        // c2.
        TestDb.click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveTextView));
        assertEquals("删除成功!", TestDb.awaitToast());
        assertNull(TestDb.one("select corres_id from corres where corres_id='c1'"));
        list = rows(activity, R.id.ListView_MailBox_post, 1);
        assertEquals("第二封", TestDb.text(list.getChildAt(0), R.id.TextView_MailBox_item_message));
    }

    @Test
    public void lettersOfUsersWithoutAnIconShowTheirOwnNames() {
        TestDb.user("u3", "13800000003", "abc123", "小刚");
        // u3 is added and neither u1 nor u2 has an icon. Each row is matched by its message
        // because these tests do not rely on row order.
        TestDb.exec("update user set icon=null where user_id in ('u1','u2')");
        TestDb.exec("insert into reply(reply_id,user_id,message,reply_user_id,time) values('r1','u2','回信一','u1','2024-01-01 10:00:00')");
        TestDb.exec("insert into reply(reply_id,user_id,message,reply_user_id,time) values('r2','u3','回信二','u1','2024-01-01 11:00:00')");
        TestDb.exec("insert into corres(corres_id,user_id,message,time) values('c1','u1','我的信','2024-01-01 10:00:00')");
        MailBoxActivity activity = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        ListView list = rows(activity, R.id.ListView_MailBox_get, 2);
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            String message = TestDb.text(row, R.id.TextView_MailBox_item_message);
            assertEquals(message.equals("回信一") ? "小红" : "小刚", TestDb.text(row, R.id.TextView_MailBox_item_name));
        }

        TestDb.click(activity.findViewById(R.id.TextView_MailBox_post));
        list = rows(activity, R.id.ListView_MailBox_post, 1);
        // A sent letter shows u1's own name.
        assertEquals("小明", TestDb.text(list.getChildAt(0), R.id.TextView_MailBox_item_name));
    }

    /** Binds the second row's item into the first row's view, as the list does with a reused row. */
    private static void reuseFirstRowForSecond(ListView list) {
        View first = list.getChildAt(0);
        ImageView photo = first.findViewById(R.id.ImageView_MailBox_item_photo_a);
        // The photo must have loaded before the rebind; otherwise the null checked afterwards
        // would prove nothing.
        TestDb.await(() -> photo.getDrawable() != null);
        // Binds item 1 into row 0's view, as the list does when it reuses a row. Item 1 has no
        // photo, so the old image must be gone.
        list.getAdapter().getView(1, first, list);
        assertNull(photo.getDrawable());
    }

    @Test
    public void aReusedRowShowsNoFirstPhotoOfTheLetterOrReplyItShowedBefore() {
        String photo = "android.resource://com.tm.yumi/" + R.drawable.ic_zan;
        // In each list the first item has a photo from a bundled drawable and the second has none.
        TestDb.exec("insert into reply(reply_id,user_id,message,photo_a,reply_user_id,time) values('r1','u2','回信',?,'u1','2024-01-01 10:00:00')", photo);
        TestDb.exec("insert into reply(reply_id,user_id,message,reply_user_id,time) values('r2','u2','没有图','u1','2024-01-01 11:00:00')");
        TestDb.exec("insert into corres(corres_id,user_id,message,photo_a,time) values('c1','u1','第一封',?,'2024-01-01 10:00:00')", photo);
        TestDb.exec("insert into corres(corres_id,user_id,message,time) values('c2','u1','第二封','2024-01-01 11:00:00')");
        MailBoxActivity activity = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        ListView list = rows(activity, R.id.ListView_MailBox_get, 2);
        reuseFirstRowForSecond(list);
        assertEquals("没有图", TestDb.text(list.getChildAt(0), R.id.TextView_MailBox_item_message));

        TestDb.click(activity.findViewById(R.id.TextView_MailBox_post));
        list = rows(activity, R.id.ListView_MailBox_post, 2);
        reuseFirstRowForSecond(list);
        assertEquals("第二封", TestDb.text(list.getChildAt(0), R.id.TextView_MailBox_item_message));
    }
}
