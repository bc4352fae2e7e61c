/*
 * Tests the hall screen's card grid and its filter sheet under Robolectric. setUp makes u0 current
 * and gives u1 a female profile with a photo taken from a drawable in the app. Tests wait until
 * the RecyclerView's adapter reports the expected number of cards, then idle the looper so the
 * grid has laid out before its card views are read. The filter sheet is a dialog whose apply
 * button reports through a toast, and each helper that opens a sheet or picker reads the newest
 * dialog afterwards.
 */
package com.tm.yumi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.StaggeredGridAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DatingTest {

    @Before
    public void setUp() {
        TestDb.clean();
        MyApplication.setUser("u0");
        TestDb.users("小红");
        // The photo is an android.resource uri naming the ic_zan drawable, so the card has an
        // image it can load in the test.
        TestDb.exec("update user set gender='女', age='22', photo_a=? where user_id='u1'", "android.resource://com.tm.yumi/" + R.drawable.ic_zan);
    }

    private static int cards(DatingActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.RecyclerView_Dating_1);
        // -1 tells a grid with no adapter yet from one with zero cards.
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    /** The signature on each card, after the grid has laid out. */
    private static String shown(DatingActivity activity) {
        // The short idle lets the grid lay out; only its child views are read, so the result lists
        // the laid-out cards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = activity.findViewById(R.id.RecyclerView_Dating_1);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            s.append(((TextView) grid.getChildAt(i).findViewById(R.id.TextView_Purecyclerview_item_signature)).getText()).append(' ');
        }
        // Signatures are joined with spaces and trimmed, so an empty grid gives "".
        return s.toString().trim();
    }

    private static ImageView photo(DatingActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.RecyclerView_Dating_1)).getChildAt(0).findViewById(R.id.ImageView_Purecyclerview_photo);
    }

    private static Dialog filter(DatingActivity activity) {
        activity.findViewById(R.id.ImageView_Dating_shaixuan).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String toast(Dialog dialog, int id) {
        ShadowToast.reset();
        dialog.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a province, then a city, in the region picker of the filter sheet. */
    private static Dialog region(Dialog sheet, int province, int city) {
        sheet.findViewById(R.id.ImageView_Shaixuan_dingwei).performClick();
        // The picker is an alert list shown twice, provinces and then cities, so each click goes
        // to the latest alert.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(province);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(city);
        // The sheet is fetched again after the picks, since the one shown afterwards is read from
        // there.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void hallShowsCardsThatOpenTheProfileAndTheReportSheetAndRefreshes() {
        DatingActivity activity = Robolectric.buildActivity(DatingActivity.class).setup().get();
        TestDb.await(() -> cards(activity) == 1);
        assertEquals("签名小红", shown(activity));
        RecyclerView grid = activity.findViewById(R.id.RecyclerView_Dating_1);
        View card = grid.getChildAt(0);
        assertEquals("22", ((TextView) card.findViewById(R.id.TextView_Purecyclerview_item_age)).getText().toString());
        assertEquals("成都", ((TextView) card.findViewById(R.id.TextView_Purecyclerview_item_address)).getText().toString());

        card.findViewById(R.id.Relative_Purecyclerview).performClick();
        // Tapping the card starts the profile with the card user's id as an extra.
        assertEquals("u1", shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
        card.findViewById(R.id.ImageView_Purecyclerview_gengduo).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.Button_jubao).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Choosing report also closes the more sheet.
        assertFalse(sheet.isShowing());

        TestDb.user("u2", "13800000002", "abc123", "小刚");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.Swipe_Dating_1);
        // TestDb.pull starts the refresh; the wait needs both the new user's card and the spinner
        // to stop.
        TestDb.pull(swipe);
        TestDb.await(() -> cards(activity) == 2 && !swipe.isRefreshing());
    }

    @Test
    public void filterNarrowsByGenderAndRegionOrSaysNoneMatch() {
        TestDb.user("u2", "13800000002", "abc123", "小刚");
        TestDb.user("u3", "13800000003", "abc123", "小芳");
        TestDb.exec("update user set gender='女', address='广州市' where user_id='u3'");
        DatingActivity activity = Robolectric.buildActivity(DatingActivity.class).setup().get();
        TestDb.await(() -> cards(activity) == 3);

        // The sheet opens on women in 成都市.
        Dialog sheet = filter(activity);
        // u3 is a woman too but in 广州市, so applying the defaults leaves only u1's card.
        assertEquals("成都市", ((TextView) sheet.findViewById(R.id.TextView_Shaixuan_dingwei)).getText().toString());
        assertEquals("筛选完成!", toast(sheet, R.id.Button_Choose_Dialog));
        assertFalse(sheet.isShowing());
        assertEquals("签名小红", shown(activity));
        // The photo loads after the card is shown, so the test waits for it.
        TestDb.await(() -> photo(activity).getDrawable() != null);

        // A card of a user with no photo shows none.
        sheet = filter(activity);
        Button man = sheet.findViewById(R.id.Button_Shaixuan_b);
        man.performClick();
        // The chosen button shows the background that the screen sets, with no theme tint over it.
        assertEquals(R.drawable.shape_corner_right_zi, shadowOf(man.getBackground()).getCreatedFromResId());
        assertNull(man.getBackgroundTintList());
        toast(sheet, R.id.Button_Choose_Dialog);
        assertEquals("签名小刚", shown(activity));
        // u2 was added with no photo, so his card has no drawable.
        assertNull(photo(activity).getDrawable());

        // The chosen region shows in the sheet again, which keeps the gender chosen before.
        sheet = region(filter(activity), 3, 0);
        assertEquals("广州市", ((TextView) sheet.findViewById(R.id.TextView_Shaixuan_dingwei)).getText().toString());
        assertEquals("当前未有满足条件的用户,请重新筛选!", toast(sheet, R.id.Button_Choose_Dialog));
        assertEquals("签名小刚", shown(activity));
        sheet = filter(activity);
        // Switching to the a button finds u3, the woman in 广州市.
        sheet.findViewById(R.id.Button_Shaixuan_a).performClick();
        toast(sheet, R.id.Button_Choose_Dialog);
        assertEquals("签名小芳", shown(activity));

        // Reset goes back to women with the address kept secret.
        sheet = filter(activity);
        sheet.findViewById(R.id.Button_Shaixuan_b).performClick();
        sheet.findViewById(R.id.ImageView_Shaixuan_huanyuan).performClick();
        // The reset shows a new sheet, fetched again here; nobody's address matches its region, so
        // applying finds none.
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("保密", ((TextView) sheet.findViewById(R.id.TextView_Shaixuan_dingwei)).getText().toString());
        assertEquals("当前未有满足条件的用户,请重新筛选!", toast(sheet, R.id.Button_Choose_Dialog));
    }

    @Test
    public void aShortAddressShowsWholeAndTheMoreButtonCallsTheListenerSetLast() {
        TestDb.exec("update user set address='京' where user_id='u1'");
        DatingActivity activity = Robolectric.buildActivity(DatingActivity.class).setup().get();
        TestDb.await(() -> cards(activity) == 1);
        assertEquals("签名小红", shown(activity));
        RecyclerView grid = activity.findViewById(R.id.RecyclerView_Dating_1);
        View card = grid.getChildAt(0);
        // A one-character address is shown unchanged on the card; the default 成都市 filter then
        // finds no match for it.
        assertEquals("京", ((TextView) card.findViewById(R.id.TextView_Purecyclerview_item_address)).getText().toString());
        // The filter compares it whole.
        assertEquals("当前未有满足条件的用户,请重新筛选!", toast(filter(activity), R.id.Button_Choose_Dialog));

        // A one-slot array gives the lambda a flag the test can read; the listener set on the
        // adapter replaces the screen's, so the more button now calls it.
        boolean[] called = {false};
        ((StaggeredGridAdapter) grid.getAdapter()).setOnItemClickListener(() -> called[0] = true);
        card.findViewById(R.id.ImageView_Purecyclerview_gengduo).performClick();
        assertTrue(called[0]);

        // A grid given its adapter before the data shows no cards.
        grid.setAdapter(new StaggeredGridAdapter(activity));
        // A fresh adapter given no data leaves the grid without cards, so no signature is read.
        assertEquals("", shown(activity));
    }
}
