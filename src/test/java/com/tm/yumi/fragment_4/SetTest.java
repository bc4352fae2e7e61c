/*
 * Drives the settings screen through its real buttons under Robolectric and checks the screen each
 * button opens, the dialogs, the toasts and the rows TestDb reads back. setUp rebuilds the store
 * with one user, whom the tests refer to as u1. The helpers chain together: a click records a
 * started intent on the activity's shadow, and next takes that intent, checks its target class and
 * builds the new activity from it. Each hop therefore reads the start made by the click just
 * before it.
 */
package com.tm.yumi.fragment_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tm.yumi.Login2Activity;
import com.tm.yumi.MainActivity;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;
import com.tm.yumi.Web.AboutActivity;
import com.tm.yumi.Web.WebViewActivity;
import com.tm.yumi.ui.Fragment.Fragment4Test;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetTest {

    @Before
    public void setUp() {
        // Cleaning first keeps rows from an earlier test, such as a user_false entry, from
        // reaching the checks of the next one.
        TestDb.clean();
        TestDb.users("小明");
    }

    /** Logs in on the login screen; the screen that the login opens, or null. */
    private static Intent logIn(Login2Activity login) {
        ((CheckBox) login.findViewById(R.id.xy_box)).setChecked(true);
        ((EditText) login.findViewById(R.id.EditText_Login2_user_name)).setText("13800000001");
        ((EditText) login.findViewById(R.id.EditText_Login2_user_password)).setText("abc123");
        // Resetting lets the wait below tell an error toast shown by this click from one left over
        // by an earlier step.
        ShadowToast.reset();
        login.findViewById(R.id.Button_Login2_login).performClick();
        // A login either starts the next screen or shows a toast, so waiting for either one keeps
        // the helper from returning before the outcome is known.
        TestDb.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // getNextStartedActivity removes the pending intent from the shadow, so the caller gets it
        // once; null here means the login was refused.
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Fails unless the last started intent names the expected class, then runs that activity
     * through its full setup with the same intent so its extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The settings screen, from the "me" tab of the main screen. */
    private static SetActivity openSettings(MainActivity main) {
        // The click on the main screen starts settings; next reads that start from the main
        // screen's shadow.
        main.findViewById(R.id.Linear_Fragment_4_shezhi).performClick();
        return next(main, SetActivity.class);
    }

    @Test
    public void logOutGoesBackToTheLoginWithoutAutoLogin() {
        // A successful login hands the user id to the main screen as an extra, checked before that
        // screen is built.
        Intent main = logIn(Robolectric.buildActivity(Login2Activity.class).setup().get());
        assertEquals("u1", main.getStringExtra("user_id"));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        SetActivity set = openSettings(Fragment4Test.openMe("u1"));
        set.findViewById(R.id.Button_Set_3).performClick();
        Login2Activity login = next(set, Login2Activity.class);
        // Idling runs any work the login screen posted on start; an empty user name and no started
        // screen afterwards show that no automatic login follows the log-out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) login.findViewById(R.id.EditText_Login2_user_name)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void closingTheAccountAfterTheConfirmEndsItsLogin() {
        SetActivity set = openSettings(Fragment4Test.openMe("u1"));
        set.findViewById(R.id.Button_Set_1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.negativeTextView).performClick();
        // Declining must both close the dialog and leave user_false without a row, so one check
        // covers the two effects.
        assertTrue(!confirm.isShowing() && TestDb.one("select id from user_false") == null);

        set.findViewById(R.id.Button_Set_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveTextView).performClick();
        // The row is read only after the success toast has shown, so the check sees the finished
        // write.
        TestDb.await(() -> ShadowToast.showedToast("注销成功!"));
        assertEquals("u1", TestDb.one("select user_id from user_false"));
        Login2Activity login = next(set, Login2Activity.class);
        // The same credentials that worked before are now refused: logIn returns no started screen
        // and the error toast is the latest.
        assertNull(logIn(login));
        assertEquals("账号或密码错误!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosingThatTheServerCannotStoreSaysSo() {
        SetActivity set = openSettings(Fragment4Test.openMe("u1"));
        set.findViewById(R.id.Button_Set_1).performClick();
        // Renaming the table makes the server-side write fail; the finally block renames it back
        // so later tests find it even if the assertion fails.
        TestDb.exec("rename table user_false to user_false_away");
        try {
            ShadowToast.reset();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveTextView).performClick();
            assertEquals("注销失败!", TestDb.awaitToast());
        } finally {
            TestDb.exec("rename table user_false_away to user_false");
        }
        // After the failure the dialog is closed but the settings screen starts nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void aboutPageOpensTheAgreementsAndQuitClosesEveryScreen() {
        MainActivity main = Fragment4Test.openMe("u1");
        SetActivity set = openSettings(main);
        set.findViewById(R.id.Button_Set_0).performClick();
        AboutActivity about = next(set, AboutActivity.class);
        about.findViewById(R.id.user_xieyi_layout).performClick();
        // The user agreement is a page in the app's assets, passed to WebViewActivity as the url
        // extra.
        assertEquals("file:///android_asset/user_protocol.html", next(about, WebViewActivity.class).getIntent().getStringExtra("url"));
        about.findViewById(R.id.user_sxieyi_layout).performClick();
        // The privacy page is checked only by the end of its file name.
        assertTrue(next(about, WebViewActivity.class).getIntent().getStringExtra("url").endsWith("隐私政策.html"));

        set.findViewById(R.id.Button_Set_2).performClick();
        // One tap on quit finishes the main, settings and about screens together, not just the
        // screen the button is on.
        assertTrue(main.isFinishing() && set.isFinishing() && about.isFinishing());
    }
}
