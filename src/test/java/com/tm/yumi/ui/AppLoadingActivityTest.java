/*
 * Tests the start screen's agreement popups under Robolectric, reading the newest PopupWindow from
 * the application's shadow after idling the main looper. Declining the first popup brings a second
 * one; agreeing there brings the first back, and declining on the second ends the process. A
 * SecurityManager turns that System.exit into an exception the test can catch. Agreeing on a first
 * start opens the login only after a three-second timer, and the stored answer lets a later start
 * skip the popup.
 */
package com.tm.yumi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tm.yumi.Login2Activity;
import com.tm.yumi.R;
import com.tm.yumi.style.XiYiPopWindows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLoadingActivityTest {

    private static PopupWindow popup() {
        // Idling first lets popups posted to the looper show before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        // Idling after the click lets the next popup, or the dismissal, run before the test
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stands for the end of the process: System.exit would stop the test run itself. */
    private static class Exit extends SecurityException {
    }

    @Test
    @SuppressWarnings("removal")
    public void decliningTwiceEndsTheAppAndAgreeingOnTheSecondAsksAgain() {
        AppLoadingActivity activity = Robolectric.buildActivity(AppLoadingActivity.class).setup().get();
        click(popup(), R.id.close_tv);
        PopupWindow second = popup();
        // The second popup is a plain PopupWindow, so its type tells it apart from the first.
        assertFalse(second instanceof XiYiPopWindows);
        click(second, R.id.agree_tv);
        PopupWindow first = popup();
        assertTrue(first instanceof XiYiPopWindows);
        assertTrue(first.isShowing());

        click(first, R.id.close_tv);
        // The manager lets every permission through and throws only on exit, so System.exit raises
        // Exit instead of stopping the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit();
            }
        });
        try {
            popup().getContentView().findViewById(R.id.close_tv).performClick();
            fail("the app goes on");
        } catch (Exit expected) {
            // The exception stops the click handler at the exit call, so a finishing activity here
            // shows finish was called before it.
            assertTrue(activity.isFinishing());
        } finally {
            // Removing the manager in finally restores the default policy for later tests even
            // when an assertion fails.
            System.setSecurityManager(null);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstStartAgreeOpensLoginAfterTheTimer() {
        AppLoadingActivity activity = Robolectric.buildActivity(AppLoadingActivity.class).setup().get();
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.getContentView().findViewById(R.id.qq_tv)).getText().toString().contains("服务协议"));

        click(popup, R.id.agree_tv);
        assertFalse(popup.isShowing());
        // Agreeing starts nothing at once; the login start waits for the timer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advancing the looper clock by three seconds fires the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());

        // The answer is stored: the next start goes to the login screen without a popup.
        ActivityController<AppLoadingActivity> again = Robolectric.buildActivity(AppLoadingActivity.class).setup();
        // The newest popup is still the one from the first start, so the second start showed none.
        assertEquals(popup, popup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Login2Activity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
