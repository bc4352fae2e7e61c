/*
 * Runs the circle screen against a seeded database: setUp stores three users and two posts, s1 by
 * u2 and s2 by u3, and each test adds follow rows that decide which posts the circle lists. The
 * first test reaches the circle from the home tab's button and likes its one row. The second opens
 * the screen directly, with MyApplication's user set, and reads the toast shown when there is
 * nothing to list.
 */
package com.tm.yumi.fragment_1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.view.View;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The circle: the posts of the users one follows. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明", "小红", "小刚");
        TestDb.stick("s1", "u2", "今天天气好", null);
        TestDb.stick("s2", "u3", "周末去爬山", null);
    }

    @Test
    public void circleShowsThePostsOfFollowedUsersAndLikesThem() {
        // u1 follows only u2, so only s1 may appear; the awaited count of 1 rules out u3's s2.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to) values('f1','u1','u2')");
        MainActivity main = HomeTest.home(2);
        main.findViewById(R.id.Linear_Fragment_1_Circle).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The screen is built from the intent the home tab started, so it gets whatever extras the
        // tab passes.
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class, intent).setup().get();
        ListView list = circle.findViewById(R.id.ListView_Circle);
        TestDb.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("小红", TestDb.text(row, R.id.TextView_Circle_item_name));
        assertEquals("今天天气好", TestDb.text(row, R.id.TextView_Circle_item_message));

        ShadowToast.reset();
        row.findViewById(R.id.ImageView_Circle_item_dianzan).performClick();
        // The stored like's result says so, once.
        assertEquals("点赞成功!", TestDb.awaitToast());
        // The feed shows the same seeded s1 with 7 likes, so one stored like makes 8, both on the
        // row and in the stick table.
        assertEquals("8", TestDb.text(row, R.id.TextView_Circle_item_like));
        assertEquals("u1", TestDb.one("select user_id from stick_like where stick_id='s1'"));
        assertEquals("8", TestDb.one("select like_count from stick where stick_id='s1'"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Builds the screen with no intent and returns its first toast; the reset keeps an earlier
     * toast from being read.
     */
    private static String openCircle() {
        ShadowToast.reset();
        Robolectric.buildActivity(CircleActivity.class).setup();
        return TestDb.awaitToast();
    }

    @Test
    public void circleWithoutPostsOfFollowedUsersSaysSo() {
        MyApplication.setUser("u1");
        String none = "当前关注用户并未发帖,快去认识更多(他)她吧!";
        assertEquals(none, openCircle());
        // Following u4, a user setUp never stored, still leaves no post to list.
        TestDb.exec("insert into fans(fans_id,user_id,user_id_to) values('f1','u1','u4')");
        assertEquals(none, openCircle());
    }
}
