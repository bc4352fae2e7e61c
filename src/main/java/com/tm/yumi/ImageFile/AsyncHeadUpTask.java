/*
 * Uploads the head image off the UI thread. doInBackground passes the first parameter, a url
 * suffix, to the shared TUploadFile, parses the JSON reply and returns its commonACK string, or an
 * empty string on any failure. onPostExecute then shows a toast on the application context, and it
 * reports success only when the acknowledgement is 111111.
 */
package com.tm.yumi.ImageFile;

import android.os.AsyncTask;
import android.widget.Toast;

import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.Application.TestApplication;

import org.json.JSONObject;

public class AsyncHeadUpTask extends AsyncTask<String, Integer, String> {

    @Override
    protected String doInBackground(String... params) {
        String TUPLOAD_MESSAGE;
        try {

            String jsonAnswer = TestApplication.mTUploadFile.TUploadHeadImage(params[0]);

            JSONObject object = new JSONObject(jsonAnswer);

            TUPLOAD_MESSAGE = object.getString("commonACK");

            return TUPLOAD_MESSAGE;

        } catch (Exception e) {
            //出现异常，例如 网络连接不通，服务器无反应等。
            e.printStackTrace();

            // An empty string rather than null keeps result.equals in onPostExecute from throwing,
            // and it leads to the error toast.
            return "";

        }
    }

    @Override
    protected void onPostExecute(String result) {


        if (result.equals("111111")) {
            Toast.makeText(MyApplication.getContext(), "上传头像成功", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(MyApplication.getContext(), "网络连接错误", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
