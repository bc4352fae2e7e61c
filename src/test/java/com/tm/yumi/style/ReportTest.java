/*
 * Checks the report screen's submit and back buttons under Robolectric, reading each submit's
 * outcome from the toast it shows.
 */
package com.tm.yumi.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.tm.yumi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The report screen that the "more" sheets open. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private static String submit(ReportActivity report) {
        // Clearing first means a null return tells that this click showed no toast.
        ShadowToast.reset();
        report.findViewById(R.id.Button_Report).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aReportNeedsAReasonThenThanksAndCloses() {
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.EditText_Report)).setText("   ");
        // Text of only spaces counts as empty: the screen refuses it and stays open.
        assertEquals("请输入举报内容!", submit(report));
        assertFalse(report.isFinishing());
        ((EditText) report.findViewById(R.id.EditText_Report)).setText("广告");
        // Any non-blank reason is accepted, thanked, and the screen finishes.
        assertEquals("举报成功,感谢您的反馈!", submit(report));
        assertTrue(report.isFinishing());

        ReportActivity other = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // A second, fresh screen shows that the back arrow alone also finishes it.
        other.findViewById(R.id.ImageView_Report_fanhui).performClick();
        assertTrue(other.isFinishing());
    }
}
