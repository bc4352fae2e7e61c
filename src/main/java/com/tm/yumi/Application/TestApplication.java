/*
 * Application base class that records itself as the static instance in onCreate and creates the
 * shared TUploadFile singleton there, which AsyncHeadUpTask reads through mTUploadFile.
 */
package com.tm.yumi.Application;

import android.app.Application;

import com.tm.yumi.ImageFile.TUploadFile;

public class TestApplication extends Application {

    private static TestApplication mInstance;
    public static TUploadFile mTUploadFile;

    public static TestApplication getInstance(){

        if(mInstance == null){

            mInstance = new TestApplication();

        }
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        mTUploadFile = TUploadFile.getInstance();

    }
}
