/*
 * Reads provinces and their city names from a JSON asset into two static parallel lists, then
 * offers a two-step choice: a list of provinces, then that province's cities, whose chosen name
 * goes to the caller's callback. initJsonData has to run before showPickerView, because the picker
 * shows whatever the lists hold at that moment.
 */
package com.tm.yumi.style;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The region picker: a province, then one of its cities, from the asset province.json; answers
 * with the city's name.
 */
public class RegionalChooseUtil {

    private static final List<String> provinces = new ArrayList<>();
    private static final List<String[]> cities = new ArrayList<>();

    public static void initJsonData(Context context) {
        // A non-empty list means an earlier call already read the asset, so later calls return at
        // once. A read that fails before the first province is added leaves the lists empty, and
        // the next call tries again.
        if (!provinces.isEmpty()) {
            return;
        }
        try (InputStream in = context.getAssets().open("province.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // asset as one string.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject province = array.getJSONObject(i);
                JSONArray city = province.getJSONArray("city");
                String[] names = new String[city.length()];
                for (int j = 0; j < names.length; j++) {
                    names[j] = city.getString(j);
                }
                // The name and its city array are added one after the other, so index i of cities
                // belongs to index i of provinces; the picker depends on this through indexOf.
                provinces.add(province.getString("name"));
                cities.add(names);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPickerView(Context context, MyCallBack callBack) {
        showList(context, provinces.toArray(new String[0]),
                province -> showList(context, cities.get(provinces.indexOf(province.toString())), callBack));
    }

    /** A list of choices; the chosen one goes to the callback. */
    public static void showList(Context context, String[] items, MyCallBack callBack) {
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> callBack.callBack(items[which]))
                .show();
    }
}
