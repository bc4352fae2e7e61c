/*
 * Robolectric tests run the fans screen and the screen of followed users' posts against a test
 * database seeded with three users. They check the rows each screen shows, the toast shown when
 * there is nothing to list, the photo dialog, the back arrow, and what a reused row keeps. Each
 * test inserts rows into the fans and stick tables and builds the activity. It then waits until
 * loading has attached an adapter and idles the main looper so the list lays out its children. In
 * the fans table the tests treat user_id as the follower and user_id_to as the user being
 * followed.
 */
package com.tm.yumi.fragment_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;
import com.tm.yumi.ui.Adapter.Dynamic_ListViewAdapter;
import com.tm.yumi.ui.Adapter.Fans_ListViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FansDynamicTest {

    @Before
    public void setUp() {
        // Clearing first keeps rows from an earlier test out of the counts asserted below. The
        // three users are created as u1, u2 and u3 in this order, and later asserts rely on that:
        // 小红 is u2 and 小刚 is u3.
        TestDb.clean();
        TestDb.users("小明", "小红", "小刚");
        // u1 is the signed-in user whose fans and followed posts each screen loads. Resetting
        // toasts stops a toast from an earlier test from satisfying the toast checks.
        MyApplication.setUser("u1");
        ShadowToast.reset();
    }

    /**
     * Waits for the adapter that loading attaches, then runs the pending layout work. It requires
     * exactly one row, so a row for a record that should have been filtered out fails the test
     * instead of hiding behind child 0.
     */
    private static View firstRow(ListView list) {
        TestDb.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    @Test
    public void fansListShowsWhoFollowsTheUser() {
        // f1 is u2 following u1, so it belongs in u1's fans list. f2 is u1 following u3, so it
        // must not appear, and firstRow's single-row check enforces that.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f1','u2','u1','2024-01-02 09:00:00')");
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f2','u1','u3','2024-01-02 10:00:00')");
        Activity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        View row = firstRow(activity.findViewById(R.id.ListView_Fans));
        assertEquals("小红", TestDb.text(row, R.id.TextView_Fans_item_name));
        assertEquals("2024-01-02 09:00:00", TestDb.text(row, R.id.TextView_Fans_item_time));
        // The back arrow must finish the activity.
        activity.findViewById(R.id.ImageView_Fans_fanhui).performClick();
        assertTrue(activity.isFinishing());

        // Nobody follows u2, so a fresh fans screen for u2 ends with the empty-list toast.
        MyApplication.setUser("u2");
        Robolectric.buildActivity(FansActivity.class).setup();
        assertEquals("暂时还没有粉丝!", TestDb.awaitToast());
    }

    @Test
    public void aFollowedAccountThatIsGoneKeepsTheOtherNamesInPlace() {
        // u1 follows u9, which has no user row, and u2. Each of them gets a post, and the row at
        // index 1, holding u2's 09:00 post, must still show u2's own name.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f1','u1','u9','2024-01-02 09:00:00'),('f2','u1','u2','2024-01-02 10:00:00')");
        TestDb.exec("insert into stick(stick_id,user_id,time) values('s1','u9','2024-01-03 08:00:00'),('s2','u2','2024-01-03 09:00:00')");
        ListView list = Robolectric.buildActivity(DynamicActivity.class).setup().get().findViewById(R.id.ListView_Dynamic);
        // Same wait as firstRow but without its single-row check, because two rows are expected
        // here.
        TestDb.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-01-03 09:00:00", TestDb.text(list.getChildAt(1), R.id.TextView_Dynamic_item_time));
        assertEquals("小红", TestDb.text(list.getChildAt(1), R.id.TextView_Dynamic_item_name));
    }

    @Test
    public void dynamicsListShowsFollowedUsersPostsAndOpensThePhoto() {
        // u1 follows only u2, so u3's post s2 must be left out. firstRow's one-row check enforces
        // this.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f1','u1','u2','2024-01-02 09:00:00')");
        TestDb.exec("insert into stick(stick_id,user_id,message,photo_a,time) values('s1','u2','帖子','http://127.0.0.1/a.png','2024-01-03 08:00:00')");
        TestDb.exec("insert into stick(stick_id,user_id,message,photo_a,time) values('s2','u3','别人','http://127.0.0.1/b.png','2024-01-03 09:00:00')");
        Activity activity = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        View row = firstRow(activity.findViewById(R.id.ListView_Dynamic));
        assertEquals("小红", TestDb.text(row, R.id.TextView_Dynamic_item_name));
        assertEquals("2024-01-03 08:00:00", TestDb.text(row, R.id.TextView_Dynamic_item_time));
        // Tapping the post photo opens a dialog, and tapping the image inside that dialog
        // dismisses it.
        row.findViewById(R.id.ImageView_Dynamic_item_photo).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        photo.findViewById(R.id.ImageView_Image_Choose_dialog).performClick();
        assertFalse(photo.isShowing());
        activity.findViewById(R.id.ImageView_Dynamic_fanhui).performClick();
        assertTrue(activity.isFinishing());

        // u3 follows nobody, so its posts screen finds nothing and shows the toast asserted next.
        MyApplication.setUser("u3");
        Robolectric.buildActivity(DynamicActivity.class).setup();
        assertEquals("当前关注用户并未发帖,快去认识更多(他)她吧!", TestDb.awaitToast());
    }

    /**
     * A URI for a drawable bundled with the app, so images load from the app's own resources.
     */
    private static final String ICON = "android.resource://com.tm.yumi/" + R.drawable.ic_zan;

    /** The list's two rows once they show, u2's (with an icon and a photo) first, then u3's (with neither). */
    private static View[] rows(ListView list, int name) {
        TestDb.await(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // The rows are told apart by name rather than by position, so these tests do not depend on
        // the list's order.
        return TestDb.text(first, name).equals("小红") ? new View[]{first, second} : new View[]{second, first};
    }

    @Test
    public void listsAttachedBeforeTheirDataShowNoRows() {
        Activity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        assertEquals("暂时还没有粉丝!", TestDb.awaitToast());
        ListView list = fans.findViewById(R.id.ListView_Fans);
        list.setAdapter(new Fans_ListViewAdapter(fans));
        Activity dynamics = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        ListView list2 = dynamics.findViewById(R.id.ListView_Dynamic);
        list2.setAdapter(new Dynamic_ListViewAdapter(dynamics));
        // Idling runs the layout pass. An adapter that was given no data must report no rows
        // instead of failing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        assertEquals(0, list2.getChildCount());
    }

    @Test
    public void aReusedRowShowsNoImageOfTheUserItShowedBefore() {
        // u2 gets both an icon and a photo from the bundled drawable, and u3 gets no icon. After
        // rebinding, an image left in the row could only have come from u2.
        TestDb.exec("update user set icon=?, photo_a=? where user_id='u2'", ICON, ICON);
        TestDb.exec("update user set icon=null where user_id='u3'");
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f1','u2','u1','2024-01-02 09:00:00')");
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f2','u3','u1','2024-01-02 10:00:00')");
        Activity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ListView_Fans);
        View[] rows = rows(list, R.id.TextView_Fans_item_name);
        ImageView icon = rows[0].findViewById(R.id.RoundImageView_Fans_item_icon);
        ImageView photo = rows[0].findViewById(R.id.ImageView_Fans_photo);
        // Both images must have loaded before the rebind; otherwise a null drawable afterwards
        // would prove nothing.
        TestDb.await(() -> icon.getDrawable() != null && photo.getDrawable() != null);
        // Passing u3's position with u2's row as convertView does what the ListView does when it
        // reuses a row. The row must then show u3's name and neither of u2's images.
        list.getAdapter().getView(list.getPositionForView(rows[1]), rows[0], list);
        assertEquals("小刚", TestDb.text(rows[0], R.id.TextView_Fans_item_name));
        assertNull(icon.getDrawable());
        assertNull(photo.getDrawable());

        // The dynamics of u1, who follows both.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f3','u1','u2','2024-01-02 09:00:00')");
        // u1 now follows both u2 and u3, and each of them gets one post.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to,time) values('f4','u1','u3','2024-01-02 09:00:00')");
        TestDb.stick("s1", "u2", "帖子", null);
        TestDb.stick("s2", "u3", "别人", null);
        activity = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        list = activity.findViewById(R.id.ListView_Dynamic);
        rows = rows(list, R.id.TextView_Dynamic_item_name);
        ImageView icon2 = rows[0].findViewById(R.id.RoundImageView_Dynamic_item_icon);
        TestDb.await(() -> icon2.getDrawable() != null);
        // The same rebinding check as above, this time for the posts row's icon.
        list.getAdapter().getView(list.getPositionForView(rows[1]), rows[0], list);
        assertEquals("小刚", TestDb.text(rows[0], R.id.TextView_Dynamic_item_name));
        assertNull(icon2.getDrawable());
    }
}
