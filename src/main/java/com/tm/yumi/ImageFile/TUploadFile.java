/*
 * Lazily created singleton that posts the file myphoto.png from the external storage root through
 * UploadUtils.uploadFile. The target is the yumi.upload system property, or a default base,
 * followed by the given url suffix, and the method returns the server's reply string.
 */
package com.tm.yumi.ImageFile;

import android.os.Environment;

import java.io.File;

public class TUploadFile{

    private static TUploadFile mTUploadFile;

    private TUploadFile(){

    }

    public static synchronized TUploadFile getInstance(){
        if(mTUploadFile == null){

            mTUploadFile = new TUploadFile();
        }
        return mTUploadFile;
    }

    public String TUploadHeadImage(String url){

        String answer = "";
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myphoto.png");
        answer = UploadUtils.uploadFile( file, System.getProperty("yumi.upload", "http://www.upload-host.example") + url);
        return answer;
    }

}
