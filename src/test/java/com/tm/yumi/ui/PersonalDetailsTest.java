/*
 * Robolectric tests of the profile screen and of Personal_SqlHelper, seen by the current user u0.
 * setUp fills the database with u0 and two more users, follow rows and posts. open starts
 * PersonalDetailsActivity from a user_id or stick_id extra and waits for its post list. click and
 * failed clear earlier toasts and return the next one, so each assertion reads the message its own
 * action produced. longPress synthesises touch events to long-press the first post. The tests
 * cover the header, following and unfollowing, chatting, liking, deleting one's own post after a
 * confirm, and load failures.
 */
package com.tm.yumi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Personal_SqlHelper;
import com.tm.yumi.TestDb;
import com.tm.yumi.fragment_3.ChatActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    @Before
    public void setUp() {
        TestDb.clean();
        // u0 is made the current user before the data exists; follows, likes and deletes below act
        // as u0.
        MyApplication.setUser("u0");
        TestDb.user("u0", "13800000000", "abc123", "我");
        // The assertions rely on these two users becoming u1 (小红) and u2 (小刚).
        TestDb.users("小红", "小刚");
        // Two photo URLs feed the banner, and gender 女 selects the female icon.
        TestDb.exec("update user set gender='女', age='22', photo_a='http://p/a.jpg', photo_b='http://p/b.jpg' where user_id='u1'");
        // u1 follows u2 and u2 follows u1, so u1 shows 1 follow and 1 fan; u0 follows nobody.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to) values('f1','u1','u2'),('f2','u2','u1'),('f3','u2','u0')");
        // s1 belongs to u1 with 3 likes, and s2 to u0, for the delete tests.
        TestDb.exec("insert into stick(stick_id,user_id,message,time,like_count) values('s1','u1','帖子一','2024-01-01',3),('s2','u0','我的帖子','2024-01-02',0)");
    }

    private static PersonalDetailsActivity open(String extra, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra(extra, id);
        PersonalDetailsActivity activity = Robolectric.buildActivity(PersonalDetailsActivity.class, intent).setup().get();
        ListView posts = activity.findViewById(R.id.ListView_Personal_Details);
        TestDb.await(() -> posts.getAdapter() != null);
        // After the adapter is set, main-looper tasks due within the next 100 ms are run so that
        // the rows and the banner are in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static String click(View view) {
        // Clearing the toasts first makes the awaited toast the one this click shows, not an older
        // one.
        ShadowToast.reset();
        view.performClick();
        return TestDb.awaitToast();
    }

    @Test
    public void profileShowsTheUserTheirPhotosAndPosts() {
        PersonalDetailsActivity activity = open("user_id", "u1");
        assertEquals("小红", TestDb.text(activity, R.id.TextView_Personal_name));
        assertEquals("22", TestDb.text(activity, R.id.TextView_Personal_age));
        assertEquals("签名小红", TestDb.text(activity, R.id.TextView_Personal_signature));
        assertEquals("1", TestDb.text(activity, R.id.TextView_Personal_guanzhu_count));
        assertEquals("1", TestDb.text(activity, R.id.TextView_Personal_fans_count));
        assertEquals("1", TestDb.text(activity, R.id.TextView_Personal_tiezi_count));
        ImageView gender = activity.findViewById(R.id.ImageView_Personal_gender);
        assertEquals(R.drawable.xingbie_nv, shadowOf(gender.getDrawable()).getCreatedFromResId());
        Banner banner = activity.findViewById(R.id.Banner_Personal);
        // Child 1 of the banner is its position indicator; 1/2 means two photos, first one shown.
        assertEquals("1/2", ((TextView) banner.getChildAt(1)).getText().toString());
        ListView posts = activity.findViewById(R.id.ListView_Personal_Details);
        assertEquals(1, posts.getAdapter().getCount());
        assertEquals("帖子一", TestDb.text(posts.getChildAt(0), R.id.TextView_Personal_item_message));
        // On another user's profile the follow and chat bar is shown; the own profile below hides
        // it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Linear_Personal).getVisibility());

        // From search the post leads to its author; one's own profile has no follow or chat.
        assertEquals("小红", TestDb.text(open("stick_id", "s1"), R.id.TextView_Personal_name));
        PersonalDetailsActivity own = open("user_id", "u0");
        assertEquals("我", TestDb.text(own, R.id.TextView_Personal_name));
        assertEquals("0", TestDb.text(own, R.id.TextView_Personal_guanzhu_count));
        assertEquals(View.GONE, own.findViewById(R.id.Linear_Personal).getVisibility());
    }

    @Test
    public void followAndUnfollowStoreAndRemoveTheFansRow() {
        PersonalDetailsActivity activity = open("user_id", "u1");
        TextView follow = activity.findViewById(R.id.Button_Personal_guanzhu);
        assertEquals("关注", follow.getText().toString());
        assertEquals("关注成功!", click(follow));
        assertEquals("u1", TestDb.one("select user_id_to from fans where user_id='u0'"));

        // A later visit knows the follow.
        follow = open("user_id", "u1").findViewById(R.id.Button_Personal_guanzhu);
        assertEquals("取消关注", follow.getText().toString());
        assertEquals("取消成功!", click(follow));
        assertNull(TestDb.one("select user_id_to from fans where user_id='u0'"));
        // After unfollowing, the same button switches back to 关注.
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void chatOpensWithTheUser() {
        PersonalDetailsActivity activity = open("user_id", "u1");
        activity.findViewById(R.id.Button_Personal_Chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1", chat.getStringExtra("user_id"));
        assertEquals("小红", chat.getStringExtra("user_name"));
    }

    private static Dialog longPress(ListView posts) {
        View row = posts.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        posts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        // Advancing the clock one second between DOWN and UP lets the long-press callback fire
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        posts.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void likeAPostOnceAndDeleteOwnPostsAfterTheConfirm() {
        PersonalDetailsActivity activity = open("user_id", "u1");
        ListView posts = activity.findViewById(R.id.ListView_Personal_Details);
        View row = posts.getChildAt(0);
        click(row.findViewById(R.id.ImageView_Personal_dianzan));
        // The shown count goes from 3 to 4 at once; the database update is awaited separately.
        assertEquals("4", TestDb.text(row, R.id.TextView_Personal_item_like));
        TestDb.await(() -> "4".equals(TestDb.one("select like_count from stick where stick_id='s1'")));
        assertEquals("u0", TestDb.one("select user_id from stick_like where stick_id='s1'"));
        // A second like by u0 on the same post is refused with this toast.
        assertEquals("亲,已经点过赞了哦!", click(row.findViewById(R.id.ImageView_Personal_dianzan)));
        // Others' posts can't be deleted.
        Dialog before = ShadowDialog.getLatestDialog();
        // Long-pressing another user's post opens no new dialog, so the latest dialog is still the
        // earlier one.
        assertTrue(before == longPress(posts));

        posts = open("user_id", "u0").findViewById(R.id.ListView_Personal_Details);
        Dialog confirm = longPress(posts);
        assertEquals("是否删除当前发帖?\n此操作不可逆,请谨慎选择!", TestDb.text(confirm.getWindow().getDecorView(), R.id.message));
        // The negative button closes the dialog and keeps s2 in place; only a second long press
        // confirmed with the positive button deletes it.
        confirm.findViewById(R.id.negativeTextView).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("s2", TestDb.one("select stick_id from stick where user_id='u0'"));
        assertEquals("删除成功!", click(longPress(posts).findViewById(R.id.positiveTextView)));
        assertNull(TestDb.one("select stick_id from stick where user_id='u0'"));
    }

    /**
     * Unlike open, this does not wait for the post list, since a failed load never fills it; the
     * returned toast reports the failure.
     */
    private static String failed(String extra, String id) {
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra(extra, id);
        Robolectric.buildActivity(PersonalDetailsActivity.class, intent).setup();
        return TestDb.awaitToast();
    }

    @Test
    public void aPostThatIsGoneFailsToLoadAlsoAfterAnotherProfile() {
        // A successful post lookup comes first, so the failure for the unknown post id must not be
        // hidden by state left from the earlier profile.
        assertEquals("小红", TestDb.text(open("stick_id", "s1"), R.id.TextView_Personal_name));
        assertEquals("加载失败!", failed("stick_id", "gone"));
    }

    @Test
    public void followsOfTwoUsersInTheSameSecondAreBothStoredWithTheTimeOfDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both follows happen between before and after, which are taken at second precision; the
        // query must find both rows in that window.
        String before = format.format(new Date());
        assertTrue(Personal_SqlHelper.insert_message("u1"));
        // Switching the current user makes the second follow go from u1 to u0, so the two rows
        // come from different users within the same second.
        MyApplication.setUser("u1");
        assertTrue(Personal_SqlHelper.insert_message("u0"));
        String after = format.format(new Date());
        assertEquals("2", TestDb.one("select count(*) from fans where time between ? and ?", before, after));
    }
}
