/*
 * Offers a fixed two-item list through RegionalChooseUtil.showList; the list needs no setup.
 */
package com.tm.yumi.data;

import android.content.Context;

import com.tm.yumi.style.MyCallBack;
import com.tm.yumi.style.RegionalChooseUtil;

/**
 * The gender picker: answers "男" or "女".
 */
public class GenderChooseUtil {

    private static final String[] genders = {"男", "女"};

    /**
     * Empty, because the list is a constant and there is nothing to prepare.
     */
    public static void initJsonData(Context context) {
    }

    public static void showPickerView(Context context, MyCallBack callBack) {
        RegionalChooseUtil.showList(context, genders, callBack);
    }
}
