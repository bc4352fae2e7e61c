/*
 * Robolectric tests of the messages tab on the main screen, backed by a test database that setUp
 * empties before each test and then fills with three users. The assertions rely on those users
 * getting the ids u1, u2 and u3 in that order. Each test seeds message rows, opens the tab through
 * messagesTab and waits on TestDb.await, because the tab loads its list asynchronously. It then
 * idles the main looper so the rows are laid out before their texts, the empty-state text and the
 * intents started by clicks are checked.
 */
package com.tm.yumi.ui.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;
import com.tm.yumi.fragment_3.ChatActivity;
import com.tm.yumi.fragment_3.DynamicActivity;
import com.tm.yumi.fragment_3.FansActivity;
import com.tm.yumi.fragment_3.GMMessageActivity;
import com.tm.yumi.fragment_4.MailBoxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fragment3Test {

    @Before
    public void setUp() {
        // Emptying the tables first keeps rows from an earlier test out of the row counts asserted
        // here.
        TestDb.clean();
        TestDb.users("小明", "小红", "小刚");
    }

    /** The main screen of u1 with the messages tab chosen in the bottom navigation. */
    private static MainActivity messagesTab() {
        // The user_id extra picks whose conversations the tab lists; every test views the tab as
        // u1.
        Intent intent = new Intent().putExtra("user_id", "u1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Clicking the bottom-navigation item only queues the fragment switch, so the main looper
        // is idled before the caller looks up the tab's views.
        activity.findViewById(R.id.navigation_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks the view and returns the class name of the activity it started;
     * getNextStartedActivity consumes that intent, so successive calls each see only their own
     * click.
     */
    private static String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void conversationsShowOneRowPerPartnerAndOpenTheChat() {
        // u1 sends u2 two texts and u3 one photo, and u2 writes to u3 without u1; the tab must
        // show two rows, one per partner of u1.
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m1','u1','u2','你好','2024-01-01 10:00:00')");
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m2','u1','u2','在吗','2024-01-01 10:01:00')");
        TestDb.exec("insert into message(message_id,user_id,user_id_to,photo,time) values('m3','u1','u3','p.png','2024-01-01 11:00:00')");
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m4','u2','u3','别人的','2024-01-01 12:00:00')");
        MainActivity activity = messagesTab();
        ListView list = activity.findViewById(R.id.ListView_Fragment_3);
        // The adapter is set only after the background load, and getChildCount counts only
        // laid-out rows, so both the wait and the idle are needed.
        TestDb.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("小红", TestDb.text(first, R.id.TextView_Fragment_3_item_name));
        // The u2 row shows the time of m1 (10:00), not of m2 (10:01).
        assertEquals("2024-01-01 10:00:00", TestDb.text(first, R.id.TextView_Fragment_3_item_time));
        View second = list.getChildAt(1);
        assertEquals("小刚", TestDb.text(second, R.id.TextView_Fragment_3_item_name));
        // m3 has a photo and no text, so its row shows the label 图片 in place of a message.
        assertEquals("图片", TestDb.text(second, R.id.TextView_Fragment_3_item_message));
        assertEquals(View.GONE, activity.findViewById(R.id.TextView_Fragment_3_nomessage).getVisibility());

        // Position 1 is the u3 row; the click must start the chat with that partner's id and name.
        list.performItemClick(second, 1, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3", chat.getStringExtra("user_id"));
        assertEquals("小刚", chat.getStringExtra("user_name"));
    }

    @Test
    public void aPartnerWhoseAccountIsGoneKeepsTheOtherNamesInPlace() {
        // setUp created only u1 to u3, so u9 has no account, while its message still yields the
        // first row.
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m1','u1','u9','你在吗','2024-01-01 09:00:00')");
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m2','u1','u2','你好','2024-01-01 10:00:00')");
        MainActivity activity = messagesTab();
        ListView list = activity.findViewById(R.id.ListView_Fragment_3);
        TestDb.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("你在吗", TestDb.text(list.getChildAt(0), R.id.TextView_Fragment_3_item_message));
        // The name of the u9 row must not be 小红; that would mean the missing account shifted the
        // next partner's name up one row.
        assertFalse(TestDb.text(list.getChildAt(0), R.id.TextView_Fragment_3_item_name).equals("小红"));
        assertEquals("小红", TestDb.text(list.getChildAt(1), R.id.TextView_Fragment_3_item_name));
    }

    @Test
    public void aReusedRowShowsNoIconOfThePartnerItShowedBefore() {
        // u2 gets an icon URI that resolves to a drawable in the app's own resources, and u3 gets
        // none.
        TestDb.exec("update user set icon=? where user_id='u2'", "android.resource://com.tm.yumi/" + R.drawable.ic_zan);
        TestDb.exec("update user set icon=null where user_id='u3'");
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m1','u1','u2','你好','2024-01-01 10:00:00')");
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m2','u1','u3','在吗','2024-01-01 11:00:00')");
        ListView list = messagesTab().findViewById(R.id.ListView_Fragment_3);
        TestDb.await(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        ImageView icon = first.findViewById(R.id.RoundImageView_Fragment_3_item_icon);
        // The icon loads asynchronously, so the test waits until row 0 actually shows u2's
        // picture.
        TestDb.await(() -> icon.getDrawable() != null);
        // Passing row 0 as the convertView for position 1 imitates the list recycling it; the
        // reused row must show u3's name and have its old icon cleared.
        list.getAdapter().getView(1, first, list);
        assertEquals("小刚", TestDb.text(first, R.id.TextView_Fragment_3_item_name));
        assertNull(icon.getDrawable());
    }

    @Test
    public void noMessageTextUntilAPullToRefreshFindsAConversation() {
        MainActivity activity = messagesTab();
        View empty = activity.findViewById(R.id.TextView_Fragment_3_nomessage);
        // With no messages at all, the empty text becomes visible once loading is done, and the
        // list is hidden.
        TestDb.await(() -> empty.getVisibility() == View.VISIBLE);
        ListView list = activity.findViewById(R.id.ListView_Fragment_3);
        assertEquals(View.GONE, list.getVisibility());

        // This row is inserted after the first load, so only the pull below can bring it into the
        // list.
        TestDb.exec("insert into message(message_id,user_id,user_id_to,message,time) values('m1','u1','u2','你好','2024-01-01 10:00:00')");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.SwipeRefreshLayout_Fragment_3);
        TestDb.pull(swipe);
        TestDb.await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        // After the reload the refresh spinner must have been stopped.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theTabOpensSystemMessagesFansDynamicsAndTheMailbox() {
        MainActivity activity = messagesTab();
        // Each opened call clicks one header icon and checks which activity it started.
        assertEquals(FansActivity.class.getName(), opened(activity, R.id.ImageView_Fragment_3_Fans));
        assertEquals(DynamicActivity.class.getName(), opened(activity, R.id.ImageView_Fragment_3_Dynamic));
        assertEquals(MailBoxActivity.class.getName(), opened(activity, R.id.ImageView_Fragment_MailBox));

        activity.findViewById(R.id.Linear_Fragment_3_GM).performClick();
        Intent gm = shadowOf(activity).getNextStartedActivity();
        // The system-messages intent is used to build GMMessageActivity itself, so its back icon
        // can be checked to finish it.
        GMMessageActivity system = Robolectric.buildActivity(GMMessageActivity.class, gm).setup().get();
        system.findViewById(R.id.ImageView_GMMessage_fanhui).performClick();
        assertTrue(system.isFinishing());
    }
}
