/*
 * Exercises the home tab of MainActivity opened for u1, over a database that setUp fills with
 * three users and two posts, the second with a photo URL. The circle and post tests share the
 * static helpers: home starts the screen with the login's extra and waits for a given number of
 * feed rows, and row finds a row by its message text. click resets the toasts, clicks, runs the
 * main looper's pending work and returns the latest toast, so each assertion sees only what that
 * one tap produced.
 */
package com.tm.yumi.fragment_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Dating2Activity;
import com.tm.yumi.ui.DatingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The home tab of the main screen: the post feed, its likes, the "more" sheet and the photos. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明", "小红", "小刚");
        TestDb.stick("s1", "u2", "今天天气好", null);
        TestDb.stick("s2", "u3", "周末去爬山", "http://img.test/a.jpg");
    }

    /** Opens the main screen for u1 as the login does, once the feed shows n posts. */
    static MainActivity home(int n) {
        // The user id travels as the "user_id" extra, the same one the login passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("user_id", "u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListView list = main.findViewById(R.id.ListView_Fragment_1);
        // The wait checks for exactly n rows, so n has to match the number of posts in the
        // database.
        TestDb.await(() -> list.getChildCount() == n);
        return main;
    }

    static View row(MainActivity main, String message) {
        ListView list = main.findViewById(R.id.ListView_Fragment_1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestDb.text(row, R.id.TextView_ListView_Fragment_1_Item_message).equals(message)) {
                return row;
            }
        }
        // A missing post fails the test with its message text rather than with a null view.
        throw new AssertionError("no row " + message);
    }

    private static String click(View view) {
        ShadowToast.reset();
        view.performClick();
        // Idling runs the work the click posted, such as a toast or a dialog, before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedShowsThePostsOfSeveralUsersAndPullingReloadsIt() {
        MainActivity main = home(2);
        View s1 = row(main, "今天天气好");
        assertEquals("小红", TestDb.text(s1, R.id.TextView_Fragment_1_Item_name));
        assertEquals("签名小红", TestDb.text(s1, R.id.TextView_Fragment_1_Item_signature));
        assertEquals("7", TestDb.text(s1, R.id.TextView_ListView_ListView_Fragment_1_Item_like));
        assertEquals("2", TestDb.text(s1, R.id.TextView_ListView_ListView_Fragment_1_Item_comments));
        assertEquals("1", TestDb.text(s1, R.id.TextView_ListView_ListView_Fragment_1_Item_forward));
        // Showing a post counts a view.
        assertEquals("5", TestDb.text(s1, R.id.TextView_ListView_ListView_Fragment_1_Item_browse));
        // The 5 the row shows is also written back to the stick table.
        assertEquals("5", TestDb.one("select browse from stick where stick_id='s1'"));
        assertEquals("小刚", TestDb.text(row(main, "周末去爬山"), R.id.TextView_Fragment_1_Item_name));

        TestDb.stick("s3", "u2", "新的一天", null);
        // Pulling to refresh reloads the feed; the new post s3 makes three rows, and the spinner
        // must have stopped once they show.
        TestDb.refresh(main.findViewById(R.id.Swipe_Fragment_1));
        ListView list = main.findViewById(R.id.ListView_Fragment_1);
        TestDb.await(() -> list.getChildCount() == 3);
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.Swipe_Fragment_1)).isRefreshing());
        assertEquals("小红", TestDb.text(row(main, "新的一天"), R.id.TextView_Fragment_1_Item_name));
        // Reloading shows s1 again, so its views go from 5 to 6.
        assertEquals("6", TestDb.text(row(main, "今天天气好"), R.id.TextView_ListView_ListView_Fragment_1_Item_browse));

        click(main.findViewById(R.id.RelativeLayout_Fragment_1_Dating));
        // The dating and taoquan tiles each start their own screen, read off the started-activity
        // queue in turn.
        assertEquals(DatingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.Relative_Fragment_1_taoquan));
        assertEquals(Dating2Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likingAPostStoresItOnceAndShowsTheNewCount() {
        // u1 liked s2 before the feed loads, so that post's icon must refuse a like.
        TestDb.exec("insert into stick_like(like_id,stick_id,user_id) values('l0','s2','u1')");
        MainActivity main = home(2);
        View s1 = row(main, "今天天气好");
        View icon = s1.findViewById(R.id.ImageView_ListView_Fragment_1_item_dianzan);
        click(icon);
        // The success toast may come after the click returns, so it is awaited rather than read at
        // once.
        TestDb.await(() -> "点赞成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8", TestDb.text(s1, R.id.TextView_ListView_ListView_Fragment_1_Item_like));
        assertEquals("u1", TestDb.one("select user_id from stick_like where stick_id='s1'"));
        assertEquals("8", TestDb.one("select like_count from stick where stick_id='s1'"));

        // A second tap, and a tap on a post liked before, store nothing.
        assertEquals("亲,已经点过赞了哦!", click(icon));
        assertEquals("亲,已经点过赞了哦!", click(row(main, "周末去爬山").findViewById(R.id.ImageView_ListView_Fragment_1_item_dianzan)));
        // Two rows in all, the seeded l0 on s2 and the new like on s1; s2 keeps its 7.
        assertEquals("2", TestDb.one("select count(*) from stick_like"));
        assertEquals("7", TestDb.one("select like_count from stick where stick_id='s2'"));
    }

    /** The drawable that the latest image load into the row's like icon asked for. */
    private static Object likeIcon(View row) throws ReflectiveOperationException {
        // Glide keeps the request of the latest load into a view as a tag under this id.
        Object request = row.findViewById(R.id.ImageView_ListView_Fragment_1_item_dianzan).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request's private model field holds what was asked to load, compared below with
        // drawable resource ids.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void aReusedRowOfALikedPostShowsTheUnlikedIconForTheNextPost() throws Exception {
        TestDb.stick("s3", "u2", "新的一天", null);
        TestDb.exec("insert into stick_like(like_id,stick_id,user_id) values('l0','s2','u1')");
        MainActivity main = home(3);
        ListView list = main.findViewById(R.id.ListView_Fragment_1);
        View liked = row(main, "周末去爬山");
        // The liked post's row asks for ic_zan.
        assertEquals(R.drawable.ic_zan, likeIcon(liked));
        // The feed comes in random order: the later of the two unliked posts is past row 0.
        int a = list.getPositionForView(row(main, "今天天气好")), b = list.getPositionForView(row(main, "新的一天"));
        // Passing the liked row as convertView makes the adapter rebind that same View for an
        // unliked post, as a recycling ListView does; the icon must go back to dianzan.
        list.getAdapter().getView(Math.max(a, b), liked, list);
        assertEquals(R.drawable.dianzan, likeIcon(liked));
    }

    @Test
    public void aPostLikedOnAnotherScreenSinceTheFeedLoadedIsNotLikedAgain() {
        MainActivity main = home(2);
        // The like is stored after the feed loaded, so the row still holds s1 as unliked and the
        // tap reaches the database.
        TestDb.exec("insert into stick_like(like_id,stick_id,user_id) values('l0','s1','u1')");
        click(row(main, "今天天气好").findViewById(R.id.ImageView_ListView_Fragment_1_item_dianzan));
        // The duplicate is refused: no second like row, and like_count stays 7.
        assertEquals("点赞失败!", TestDb.awaitToast());
        assertEquals("1", TestDb.one("select count(*) from stick_like"));
        assertEquals("7", TestDb.one("select like_count from stick where stick_id='s1'"));
    }

    @Test
    public void moreSheetOpensTheReportOrTakesNoInterest() {
        MainActivity main = home(2);
        View more = row(main, "今天天气好").findViewById(R.id.ImageView_Fragment_1_item_gengduo);
        click(more);
        // Each tap on the more icon opens a new sheet, so the latest dialog is fetched again after
        // every tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.Button_jubao));
        assertEquals(ReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Report closes the sheet as well as starting ReportActivity.
        assertFalse(sheet.isShowing());

        click(more);
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("反馈成功!", click(sheet.findViewById(R.id.Button_buganxingqu)));
        assertFalse(sheet.isShowing());

        click(more);
        sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.Button_quxiao));
        assertFalse(sheet.isShowing());
        // Cancel starts nothing; the report start was already taken off the queue above.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPhotoOfAPostOpensFullSizeAndATapClosesIt() {
        MainActivity main = home(2);
        View s2 = row(main, "周末去爬山");
        // s2 has only photo_a, so slot b stays hidden; s1 has no photo, so even slot a is hidden.
        assertEquals(View.GONE, s2.findViewById(R.id.ImageView_ListView_Fragment_1_Item_b).getVisibility());
        assertEquals(View.GONE, row(main, "今天天气好").findViewById(R.id.ImageView_ListView_Fragment_1_Item_a).getVisibility());
        View photo = s2.findViewById(R.id.ImageView_ListView_Fragment_1_Item_a);
        assertEquals(View.VISIBLE, photo.getVisibility());
        click(photo);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        // Tapping the full-size image closes its dialog.
        click(full.findViewById(R.id.ImageView_Image_Choose_dialog));
        assertFalse(full.isShowing());
    }
}
