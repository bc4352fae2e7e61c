/*
 * Publishes posts through PostActivity, with album picks answered by the content provider
 * registered under the "album" authority in setUp. pick taps a photo slot, checks that a
 * GET_CONTENT pick was started for result and returns a content URI naming the file; post taps the
 * publish button and awaits its toast. The last test calls Post_SqlHelper directly to check rows
 * that two users write in quick succession in an afternoon time zone.
 */
package com.tm.yumi.fragment_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Post_SqlHelper;
import com.tm.yumi.TestDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Publishing a post with photos from the album. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明");
        Robolectric.setupContentProvider(TestDb.Album.class, "album");
    }

    /** Taps a photo slot and picks the file of that name in the album's /sdcard/DCIM. */
    private static void pick(PostActivity post, int slot, String name) {
        post.findViewById(slot).performClick();
        Intent album = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(post).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album/sdcard/DCIM/" + name)));
    }

    private static String post(PostActivity post) {
        ShadowToast.reset();
        post.findViewById(R.id.Button_Post_post).performClick();
        return TestDb.awaitToast();
    }

    @Test
    public void aPostPublishedFromTheCircleShowsInTheFeed() {
        MyApplication.setUser("u1");
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        circle.findViewById(R.id.ImageView_Circle_fatie).performClick();
        Intent intent = shadowOf(circle).getNextStartedActivity();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        pick(post, R.id.ImageView_Post_1, "cat.jpg");
        ((EditText) post.findViewById(R.id.EditText_Post_message)).setText("我的猫");
        assertEquals("发布成功!", post(post));
        // A successful post closes the screen.
        assertTrue(post.isFinishing());
        assertEquals("u1", TestDb.one("select user_id from stick where message='我的猫'"));
        assertEquals("/sdcard/DCIM/cat.jpg", TestDb.one("select photo_a from stick where message='我的猫'"));

        // This is the only post, so the feed waits for a single row, and that row carries u1's
        // name.
        MainActivity main = HomeTest.home(1);
        assertEquals("小明", TestDb.text(HomeTest.row(main, "我的猫"), R.id.TextView_Fragment_1_Item_name));
    }

    @Test
    public void aPostNeedsATextAndAPhotoAndTakesTheFilledSlotsInOrder() {
        MyApplication.setUser("u1");
        PostActivity post = Robolectric.buildActivity(PostActivity.class).setup().get();
        // The checks come in order: the text first, then a photo.
        assertEquals("请输入内容!", post(post));
        ((EditText) post.findViewById(R.id.EditText_Post_message)).setText("两张照片");
        assertEquals("请至少选择一张图片!", post(post));
        ShadowToast.reset();
        // A name with no file in the album leaves the slot empty and warns; the toast is posted,
        // so the looper is idled before it is read.
        pick(post, R.id.ImageView_Post_2, "gone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图片路径为空!", ShadowToast.getTextOfLatestToast());
        // So is a download without a file path.
        ShadowToast.reset();
        post.findViewById(R.id.ImageView_Post_2).performClick();
        Intent album = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(album, Activity.RESULT_OK, new Intent().setData(TestDb.download()));
        assertEquals("图片路径为空!", ShadowToast.getTextOfLatestToast());
        assertEquals("请至少选择一张图片!", post(post));
        // None of the failed attempts stored a post.
        assertNull(TestDb.one("select stick_id from stick"));

        pick(post, R.id.ImageView_Post_3, "sea.jpg");
        // Slots 3 and then 1 are filled, and slot 2 stays empty after its failed picks.
        pick(post, R.id.ImageView_Post_1, "sky.jpg");
        assertEquals("发布成功!", post(post));
        // Filled slots are stored in slot order, not pick order: slot 1's sky.jpg goes to photo_a,
        // slot 3's sea.jpg to photo_b, and photo_c stays null.
        assertEquals("/sdcard/DCIM/sky.jpg", TestDb.one("select photo_a from stick"));
        assertEquals("/sdcard/DCIM/sea.jpg", TestDb.one("select photo_b from stick"));
        assertNull(TestDb.one("select photo_c from stick"));
    }

    @Test
    public void postsOfTwoUsersInTheSameSecondAreAllStoredWithTheTimeOfDay() {
        // afternoon returns the default zone it replaced; finally restores it so later tests keep
        // their clock.
        TimeZone zone = TestDb.afternoon();
        try {
            // HH is the 24-hour hour, and strings in this format sort in time order, so between
            // works; a time written on a 12-hour clock, say 03 for 15, would fall outside the
            // bounds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String before = format.format(new Date());
            for (String user : new String[]{"u1", "u2"}) {
                MyApplication.setUser(user);
                assertTrue(Post_SqlHelper.insert_message("/a.jpg", "一张"));
                assertTrue(Post_SqlHelper.insert_message("/a.jpg", "/b.jpg", "两张"));
                assertTrue(Post_SqlHelper.insert_message("/a.jpg", "/b.jpg", "/c.jpg", "三张"));
            }
            String after = format.format(new Date());
            // Two users times three inserts makes 6, all of which must fall inside the bounds.
            assertEquals("6", TestDb.one("select count(*) from stick where time between ? and ?", before, after));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
