/*
 * Opens the label screen from u1's profile and checks the five loaded labels, with an empty one
 * shown as 保密. It then checks that saving is refused while a label is blank and that the changed
 * label is written once all five are filled.
 */
package com.tm.yumi.fragment_4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.TestDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LabelTest {

    /**
     * The five edit texts, in the same order as the columns label_a to label_e.
     */
    private static final int[] FIELDS = {R.id.EditText_Label_a, R.id.EditText_Label_b, R.id.EditText_Label_c,
            R.id.EditText_Label_d, R.id.EditText_Label_e};

    private static EditText field(LabelActivity activity, int i) {
        return activity.findViewById(FIELDS[i]);
    }

    @Test
    public void labelsLoadAndSaveOnlyWhenAllFiveAreFilled() {
        TestDb.clean();
        TestDb.users("小明");
        // label_c is empty, so the screen must show 保密 in its place.
        TestDb.exec("update user set label_a='读书',label_b='跑步',label_c='',label_d='电影',label_e='旅行' where user_id='u1'");
        MyApplication.setUser("u1");
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, new Intent()).setup().get();
        info.findViewById(R.id.Linear_Information_Label).performClick();
        LabelActivity labels = Robolectric.buildActivity(LabelActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The labels arrive from background loading, so the test waits until the last field has
        // text.
        TestDb.await(() -> field(labels, 4).length() > 0);
        String[] shown = {"读书", "跑步", "保密", "电影", "旅行"};
        for (int i = 0; i < 5; i++) {
            assertEquals(shown[i], field(labels, i).getText().toString());
        }

        // A single space counts as blank. The save is refused and label_c in the database stays
        // empty.
        field(labels, 2).setText(" ");
        ShadowToast.reset();
        labels.findViewById(R.id.Button_Label).performClick();
        // Idling runs the click's work before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("标签不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", TestDb.one("select label_c from user where user_id='u1'"));

        field(labels, 2).setText("音乐");
        labels.findViewById(R.id.Button_Label).performClick();
        TestDb.await(() -> ShadowToast.showedToast("修改成功!"));
        assertEquals("音乐", TestDb.one("select label_c from user where user_id='u1'"));
        // Only the changed label gets a new value; label_a keeps its old one.
        assertEquals("读书", TestDb.one("select label_a from user where user_id='u1'"));
    }
}
