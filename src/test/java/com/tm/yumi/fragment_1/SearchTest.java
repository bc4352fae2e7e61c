/*
 * Searches posts by a word, over three posts: s1 and s2 contain 旅行 and s3 contains 火锅, with u1 as
 * the current user. Each search on SearchActivity starts SearchValueActivity, and results builds
 * that screen from the started intent and waits for its outcome. The result rows are read by the
 * circle item's ids, which that list's rows use, and a tapped row leads to the author's profile.
 */
package com.tm.yumi.fragment_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.SearchValue_SqlHelper;
import com.tm.yumi.TestDb;
import com.tm.yumi.ui.PersonalDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching the posts by a word, from the search screen to the author's profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明", "小红", "小刚");
        TestDb.stick("s1", "u2", "一起去旅行吧", null);
        TestDb.stick("s2", "u3", "旅行的意义", null);
        TestDb.stick("s3", "u2", "今天吃火锅", null);
        MyApplication.setUser("u1");
    }

    /** Opens the results screen that the search screen started, once it has searched. */
    private static SearchValueActivity results(SearchActivity search) {
        Intent intent = shadowOf(search).getNextStartedActivity();
        SearchValueActivity results = Robolectric.buildActivity(SearchValueActivity.class, intent).setup().get();
        ListView list = results.findViewById(R.id.ListView_SearchValue);
        // The two exits match the two outcomes: a hidden list means no match, and rows mean
        // matches.
        TestDb.await(() -> list.getVisibility() == View.GONE || list.getChildCount() > 0);
        return results;
    }

    private static View row(ListView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestDb.text(list.getChildAt(i), R.id.TextView_Circle_item_message).equals(message)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + message);
    }

    @Test
    public void aPresetOrTypedWordListsTheMatchingPostsAndOneOpensItsAuthor() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The first preset word fills the result box with 旅行 and lists s1 and s2 but not s3.
        search.findViewById(R.id.TextView_Search_1).performClick();
        SearchValueActivity results = results(search);
        assertEquals("旅行", ((EditText) results.findViewById(R.id.EditText_SearchValue)).getText().toString());
        ListView list = results.findViewById(R.id.ListView_SearchValue);
        assertEquals(2, list.getChildCount());
        // With matches, the "nothing found" notice stays hidden.
        assertEquals(View.GONE, results.findViewById(R.id.TextView_Search).getVisibility());
        View s2 = row(list, "旅行的意义");
        assertEquals("小刚", TestDb.text(s2, R.id.TextView_Circle_item_name));
        assertEquals("小红", TestDb.text(row(list, "一起去旅行吧"), R.id.TextView_Circle_item_name));
        // An item click opens the author's profile and passes the post id, not a user id.
        list.performItemClick(s2, list.indexOfChild(s2), 0);
        Intent profile = shadowOf(results).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("s2", profile.getStringExtra("stick_id"));

        ((EditText) search.findViewById(R.id.EditText_Search)).setText("火锅");
        TextView button = search.findViewById(R.id.TextView_Search);
        // The button reads 搜索 while the box holds a word.
        assertEquals("搜索", button.getText().toString());
        button.performClick();
        // results takes the next started screen, the one this second search opened.
        list = results(search).findViewById(R.id.ListView_SearchValue);
        assertEquals(1, list.getChildCount());
        assertEquals("小红", TestDb.text(row(list, "今天吃火锅"), R.id.TextView_Circle_item_name));
    }

    @Test
    public void aWordWithoutPostsShowsNoListAndABlankBoxCancels() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.EditText_Search);
        box.setText("爬山");
        search.findViewById(R.id.TextView_Search).performClick();
        SearchValueActivity results = results(search);
        TextView notice = results.findViewById(R.id.TextView_Search);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("没有找到相关内容", notice.getText().toString());

        // Spaces alone count as blank: the button turns to 取消, and tapping it closes the search
        // screen.
        box.setText("  ");
        TextView button = search.findViewById(R.id.TextView_Search);
        assertEquals("取消", button.getText().toString());
        button.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aPostLikedBeforeIsNotLikedAgain() {
        TestDb.exec("insert into stick_like(like_id,stick_id,user_id) values('l0','s2','u1')");
        // insert_like returns false for a post u1 liked before, and neither the like rows nor the
        // seeded count of 7 change.
        assertFalse(SearchValue_SqlHelper.insert_like("s2"));
        assertEquals("1", TestDb.one("select count(*) from stick_like where stick_id='s2'"));
        assertEquals("7", TestDb.one("select like_count from stick where stick_id='s2'"));
    }
}
