/*
 * Builds a static list of ages once and then hands it to RegionalChooseUtil.showList.
 */
package com.tm.yumi.data;

import android.content.Context;

import com.tm.yumi.style.MyCallBack;
import com.tm.yumi.style.RegionalChooseUtil;

/**
 * The age picker: answers an age from 18 to 60.
 */
public class EraChooseUtil {

    private static String[] ages;

    public static void initJsonData(Context context) {
        if (ages == null) {
            // The 43 entries cover 18 to 60: index 0 holds "18" and index 42 holds 18 + 42 = "60".
            ages = new String[43];
            for (int i = 0; i < ages.length; i++) {
                ages[i] = String.valueOf(18 + i);
            }
        }
    }

    /**
     * initJsonData must run first, or ages is still null here.
     */
    public static void showPickerView(Context context, MyCallBack callBack) {
        RegionalChooseUtil.showList(context, ages, callBack);
    }
}
