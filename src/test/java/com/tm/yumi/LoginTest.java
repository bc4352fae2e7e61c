/*
 * Drives the app's sign-in screens under Robolectric against the database that TestDb connects to:
 * password login, the phone-code screen, registration, password reset, the agreement pages and the
 * main screen's tabs. Before each test the tables are emptied and one user is seeded. The helpers
 * type into fields, click, and then wait through TestDb.await for the screens' worker threads. A
 * screen's outcome is read as the Intent it started or as the latest toast, so a helper returning
 * null means the attempt was refused. Rows are read back with TestDb.one.
 */
package com.tm.yumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.Web.WebViewActivity;
import com.tm.yumi.ui.Fragment.Fragment_1;
import com.tm.yumi.ui.Fragment.Fragment_3;
import com.tm.yumi.ui.Fragment.Fragment_4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before each test: clean deletes the rows of every listed table, then users inserts the
     * single user u1 named 小明, with phone 13800000001 and password abc123, which the login cases
     * rely on.
     */
    @Before
    public void setUp() {
        TestDb.clean();
        TestDb.users("小明");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Resetting first means the returned text is a toast raised by this click and the main-looper
     * work it posted, or null. A toast posted later by a worker thread is not seen here, which is
     * why awaitStarted and TestDb.awaitToast exist.
     */
    private static String click(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits, within TestDb.await's limit, until the screen has either started an activity or shown
     * a toast, then takes the started Intent. When only a toast came the Intent is null, which the
     * tests use to assert that a login or registration was refused.
     */
    private static Intent awaitStarted(Activity activity) {
        TestDb.await(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Ticks the agreement box first, because with it unticked the click stops at the agreement
     * toast. Returns the Intent the screen started, or null when the screen refused.
     */
    private static Intent register(String phone, String password) {
        registerActivity activity = Robolectric.buildActivity(registerActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.xy_box)).setChecked(true);
        type(activity, R.id.EditText_register_phone, phone);
        type(activity, R.id.EditText_Register_password, password);
        click(activity, R.id.Button_Register_register);
        return awaitStarted(activity);
    }

    /**
     * Follows the same steps on the password login screen; a returned Intent carries the logged-in
     * user's id as the extra "user_id".
     */
    private static Intent login(String phone, String password) {
        Login2Activity activity = Robolectric.buildActivity(Login2Activity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.xy_box)).setChecked(true);
        type(activity, R.id.EditText_Login2_user_name, phone);
        type(activity, R.id.EditText_Login2_user_password, password);
        click(activity, R.id.Button_Login2_login);
        return awaitStarted(activity);
    }

    @Test
    public void loginOpensTheMainScreenForTheUserAndIsRemembered() {
        Intent main = login("13800000001", "abc123");
        assertEquals(MainActivity.class.getName(), target(main));
        assertEquals("u1", main.getStringExtra("user_id"));
        // Logging in records the phone number in user_ip, the row read back here.
        assertEquals("13800000001", TestDb.one("select user_name from user_ip"));

        // Starting MainActivity with the login Intent is what sets the user id that
        // MyApplication.getUser_2 returns.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals("u1", MyApplication.getUser_2());

        // A later start logs in by itself with the remembered name and password.
        Login2Activity later = Robolectric.buildActivity(Login2Activity.class).setup().get();
        // Nothing is typed on this screen, so a started MainActivity can only come from the login
        // the screen runs by itself.
        assertEquals(MainActivity.class.getName(), target(awaitStarted(later)));
    }

    @Test
    public void mainScreenSwitchesBetweenTheTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("user_id", "u1")).setup().get();
        assertEquals("u1", MyApplication.getUser_2());
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Fragment_1 shows before any tab is selected, and selecting navigation_home again brings
        // back a Fragment_1.
        assertTrue(tab(main) instanceof Fragment_1);
        nav.setSelectedItemId(R.id.navigation_message);
        assertTrue(tab(main) instanceof Fragment_3);
        nav.setSelectedItemId(R.id.navigation_me);
        assertTrue(tab(main) instanceof Fragment_4);
        nav.setSelectedItemId(R.id.navigation_home);
        assertTrue(tab(main) instanceof Fragment_1);
    }

    /**
     * Fragment transactions are committed by posted work, so the main looper is idled before the
     * container Linear_Main is read.
     */
    private static Fragment tab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.Linear_Main);
    }

    @Test
    public void loginChecksTheAgreementTheInputAndTheAccount() {
        Login2Activity activity = Robolectric.buildActivity(Login2Activity.class).setup().get();
        // With the box unticked the click is refused before the empty fields are looked at, so the
        // agreement check comes first.
        assertEquals("请同意用户协议", click(activity, R.id.Button_Login2_login));
        ((CheckBox) activity.findViewById(R.id.xy_box)).setChecked(true);
        assertEquals("请输入账号!", click(activity, R.id.Button_Login2_login));
        type(activity, R.id.EditText_Login2_user_name, "13800000001");
        assertEquals("请输入密码!", click(activity, R.id.Button_Login2_login));

        // "ABC123" differs from the stored abc123 only in case, so the loop also shows that the
        // password comparison is case-sensitive.
        for (String wrong : new String[]{"wrong1", "ABC123"}) {
            type(activity, R.id.EditText_Login2_user_password, wrong);
            click(activity, R.id.Button_Login2_login);
            // The account check answers on a worker thread, so awaitStarted waits for its toast;
            // the null Intent shows that no screen was opened.
            assertNull(awaitStarted(activity));
            assertEquals("账号或密码错误!", ShadowToast.getTextOfLatestToast());
        }

        // A closed account can no longer log in.
        TestDb.exec("insert into user_false(id,user_id) values('f1','u1')");
        // A user_false row for u1 makes even the right password fail, with the same message as a
        // wrong one.
        type(activity, R.id.EditText_Login2_user_password, "abc123");
        click(activity, R.id.Button_Login2_login);
        assertNull(awaitStarted(activity));
        assertEquals("账号或密码错误!", ShadowToast.getTextOfLatestToast());
        // The failed attempts, the closed account's included, leave nothing in the default shared
        // preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().isEmpty());
    }

    @Test
    public void agreementPagesOpenFromLoginAndRegister() {
        Login2Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
        click(login, R.id.user_xieyi_tv);
        Intent page = shadowOf(login).getNextStartedActivity();
        // Tapping the user-agreement text starts WebViewActivity, and that Intent is then used to
        // build the web screen.
        assertEquals(WebViewActivity.class.getName(), target(page));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The screen loads the bundled user_protocol.html asset into its WebView.
        assertEquals("file:///android_asset/user_protocol.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.WebView)).getLastLoadedUrl());
        click(web, R.id.ImageView_Web);
        // The back image finishes the web screen.
        assertTrue(web.isFinishing());

        click(login, R.id.user_sxieyi_tv);
        // Both the login and register screens pass the page's address in the "url" extra.
        assertTrue(shadowOf(login).getNextStartedActivity().getStringExtra("url").endsWith("隐私政策.html"));
        registerActivity register = Robolectric.buildActivity(registerActivity.class).setup().get();
        click(register, R.id.user_sxieyi_tv);
        assertTrue(shadowOf(register).getNextStartedActivity().getStringExtra("url").endsWith("隐私政策.html"));
        click(register, R.id.user_xieyi_tv);
        assertEquals("file:///android_asset/user_protocol.html", shadowOf(register).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void phoneCodeScreenCountsDownAndLinksToTheOtherScreens() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.EditText_Login_1)).setText("1380000");
        // A seven-digit number is refused with a toast before any code is requested.
        assertEquals("请输入正确手机号", click(activity, R.id.Button_login_1));
        ((TextView) activity.findViewById(R.id.EditText_Login_1)).setText("13800000001");
        click(activity, R.id.Button_login_1);
        Button button = activity.findViewById(R.id.Button_login_1);
        // A valid number disables the button and replaces its label with a countdown text.
        assertTrue(!button.isEnabled() && button.getText().toString().startsWith("剩余"));
        // Robolectric's paused main looper runs posted ticks only as its clock advances. Moving it
        // 61 seconds runs every tick due by then, and afterwards the label and the enabled state
        // are back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        // The two links open the password login screen and the registration screen.
        click(activity, R.id.TextView_Login_login2);
        assertEquals(Login2Activity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        click(activity, R.id.TextView_Login_register);
        assertEquals(registerActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void registerInsertsTheUserAndOpensTheMainScreen() {
        Intent main = register("13900000002", "pass12");
        assertEquals(MainActivity.class.getName(), target(main));
        // The new row is found by the id that the Intent carries, with the phone stored as
        // user_name.
        assertEquals("13900000002", TestDb.one("select user_name from user where user_id=?", main.getStringExtra("user_id")));
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());

        // The same phone again is refused.
        assertNull(register("13900000002", "pass12"));
        assertEquals("注册失败,请换个手机号重新注册!", ShadowToast.getTextOfLatestToast());

        // A new phone whose insert the database refuses fails too, and logs into no other account.
        TestDb.exec("create trigger refuse_user before insert on user for each row signal sqlstate '45000'");
        // The MySQL trigger raises an error on every insert into user. Because clean only deletes
        // rows, dropping the trigger in finally keeps it out of later tests.
        try {
            // A refused insert yields no Intent, so the screen does not open MainActivity for any
            // existing account.
            assertNull(register("13900000003", "pass12"));
            assertEquals("注册失败,请换个手机号重新注册!", ShadowToast.getTextOfLatestToast());
        } finally {
            TestDb.exec("drop trigger refuse_user");
        }
    }

    @Test
    public void anAfternoonLoginStoresItsTimeOnTheTwentyFourHourClock() {
        // afternoon moves the JVM-wide default zone so that the local hour is 15. At 07:xx UTC the
        // offset is floorMod(15 - 7, 24) = 8, giving GMT+8. At 20:xx UTC, floorMod(-5, 24) = 19
        // becomes 19 - 24 = -5, giving GMT-5.
        TimeZone zone = TestDb.afternoon();
        try {
            login("13800000001", "abc123");
            // The hour must read 15 or 16, not 03 or 04, so the stored time uses the 24-hour
            // clock; 16 allows for the hour passing during the test.
            assertTrue(TestDb.one("select time from user_ip").matches("\\d{4}-\\d\\d-\\d\\d 1[5-6]:\\d\\d:\\d\\d"));
        } finally {
            // Restoring the old zone keeps the change out of other tests running in the same JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void registerChecksEachRuleInOrder() {
        registerActivity activity = Robolectric.buildActivity(registerActivity.class).setup().get();
        assertEquals("请同意用户协议", click(activity, R.id.Button_Register_register));
        ((CheckBox) activity.findViewById(R.id.xy_box)).setChecked(true);
        // Each click fixes only the previous problem, so the messages show the check order. The
        // agreement comes first, then the phone (ten digits refused), then the password length
        // (four characters refused). Last is the letter-and-digit mix, tried with all digits and
        // with all letters.
        type(activity, R.id.EditText_register_phone, "1390000000");
        assertEquals("手机号输入不合法,请重新输入", click(activity, R.id.Button_Register_register));
        type(activity, R.id.EditText_register_phone, "13900000002");
        type(activity, R.id.EditText_Register_password, "ab12");
        assertEquals("密码不合法,请重新输入", click(activity, R.id.Button_Register_register));
        type(activity, R.id.EditText_Register_password, "123456");
        assertEquals("密码必须为字母数字组合!", click(activity, R.id.Button_Register_register));
        type(activity, R.id.EditText_Register_password, "abcdef");
        assertEquals("密码必须为字母数字组合!", click(activity, R.id.Button_Register_register));
        // None of the refused clicks inserted the user.
        assertNull(TestDb.one("select user_id from user where user_name='13900000002'"));
    }

    @Test
    public void resetPasswordOfARegisteredAccount() {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(activity, R.id.EditText_Password_phone, "1380000");
        // This screen has no agreement box, and the phone is checked first.
        assertEquals("手机号输入不合法,请重新输入", click(activity, R.id.Button_Password_submit));
        type(activity, R.id.EditText_Password_phone, "13800000009");
        // An empty code is refused before the password is looked at.
        assertEquals("请输入验证码", click(activity, R.id.Button_Password_submit));
        type(activity, R.id.EditText_Password_number, "1234");
        type(activity, R.id.EditText_Password_password, "abc");
        assertEquals("密码不合法,请重新输入", click(activity, R.id.Button_Password_submit));
        type(activity, R.id.EditText_Password_password, "new123");
        // The account lookup answers on a worker thread, so TestDb.awaitToast waits for its toast;
        // click has already cleared any earlier toast.
        click(activity, R.id.Button_Password_submit);
        assertEquals("该账户不存在!", TestDb.awaitToast());

        // Registering leaves the reset screen's fields as they were, so the next submit reuses
        // new123 and now finds the account.
        String id = register("13800000009", "old123").getStringExtra("user_id");
        click(activity, R.id.Button_Password_submit);
        assertEquals("密码修改成功!", TestDb.awaitToast());
        assertEquals("new123", TestDb.one("select user_password from user where user_id=?", id));
        click(activity, R.id.Button_Password_submit);
        // Submitting the same password again is refused, because it now equals the stored one.
        assertEquals("新密码不能与旧密码相同!", TestDb.awaitToast());

        // After the reset the old password is refused, and the new one logs in to the same user
        // id.
        assertNull(login("13800000009", "old123"));
        assertEquals("账号或密码错误!", ShadowToast.getTextOfLatestToast());
        assertEquals(id, login("13800000009", "new123").getStringExtra("user_id"));
    }
}
