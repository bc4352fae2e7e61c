/*
 * Lets the user type a text, fill up to three image slots from the album and publish them. Tapping
 * a slot stores its index in pos and opens a picker. The answer comes back in onActivityResult,
 * which turns the uri into a file path with ImagePath.of and stores it in Image_Path at that same
 * index. Publishing collects the filled paths, writes them on a worker thread through
 * Post_SqlHelper and sends the outcome as message 0 to a main-thread handler. The handler closes
 * the loading dialog and either finishes the screen or keeps it open.
 */
package com.tm.yumi.fragment_1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.ImageFile.ImagePath;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Post_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a post: a text and one to three photos picked from the album, stored as their paths.
 */
public class PostActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ImageView_Post_fanhui, ImageView_Post_1, ImageView_Post_2, ImageView_Post_3;
    private Button Button_Post_post;
    private EditText EditText_Post_message;
    private LoadingDialog loadingDialog = null;

    /**
     * Request code that links the picker's answer in onActivityResult back to choosePhoto.
     */
    private static final int CHOOSE_PHOTO = 3;

    /**
     * Maps a slot index to its view id: pos 0, 1 and 2 give the three image views, matching the
     * indices of Image_Path.
     */
    private int[] ids = {R.id.ImageView_Post_1, R.id.ImageView_Post_2, R.id.ImageView_Post_3};
    private String[] Image_Path = new String[3];//三个位置的图片路径
    /**
     * Set just before choosePhoto and read when the picker answers, so it must not change in
     * between.
     */
    private int pos = 0;//正在选图的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_post);
        init();
        init_click();
    }

    public void init() {
        ImageView_Post_fanhui = findViewById(R.id.ImageView_Post_fanhui);
        ImageView_Post_1 = findViewById(R.id.ImageView_Post_1);
        ImageView_Post_2 = findViewById(R.id.ImageView_Post_2);
        ImageView_Post_3 = findViewById(R.id.ImageView_Post_3);
        Button_Post_post = findViewById(R.id.Button_Post_post);
        EditText_Post_message = findViewById(R.id.EditText_Post_message);
    }

    public void init_click() {
        ImageView_Post_fanhui.setOnClickListener(this);
        ImageView_Post_1.setOnClickListener(this);
        ImageView_Post_2.setOnClickListener(this);
        ImageView_Post_3.setOnClickListener(this);
        Button_Post_post.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ImageView_Post_fanhui:
                finish();
                break;
            case R.id.ImageView_Post_1:
                pos = 0;
                choosePhoto();
                break;
            case R.id.ImageView_Post_2:
                pos = 1;
                choosePhoto();
                break;
            case R.id.ImageView_Post_3:
                pos = 2;
                choosePhoto();
                break;
            case R.id.Button_Post_post:
                post();
                break;
        }
    }

    //打开相册
    private void choosePhoto() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    /**
     * Checks the text and the photos, then stores the post with the overload that matches the
     * number of photos; the filled slots go in order, whichever they are.
     */
    private void post() {
        // The trimmed text is both checked and stored, so "  hi  " is posted as "hi" and text made
        // only of spaces is rejected.
        final String message = EditText_Post_message.getText().toString().trim();
        if (message.length() == 0) {
            Toast.makeText(this, "请输入内容!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty slots are skipped. With slots 0 and 2 filled, photos is [path0, path2] and the
        // two-photo overload runs.
        final List<String> photos = new ArrayList<>();
        for (String path : Image_Path) {
            if (path != null) {
                photos.add(path);
            }
        }
        if (photos.size() == 0) {
            Toast.makeText(this, "请至少选择一张图片!", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog = new LoadingDialog(this, "发布中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean insert;
                // photos holds one to three entries here, because the empty case returned above,
                // so the else branch always has three paths.
                if (photos.size() == 1) {
                    insert = Post_SqlHelper.insert_message(photos.get(0), message);
                } else if (photos.size() == 2) {
                    insert = Post_SqlHelper.insert_message(photos.get(0), photos.get(1), message);
                } else {
                    insert = Post_SqlHelper.insert_message(photos.get(0), photos.get(1), photos.get(2), message);
                }
                Message m = Message.obtain();
                m.what = 0;
                m.obj = insert;
                handler.sendMessage(m);
            }
        }).start();
    }

    /**
     * Created on the main thread while the activity is constructed, so the no-argument Handler
     * binds to the main looper and handleMessage may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://发布
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // obj carries the Boolean the worker set; unboxing it depends on the worker
                    // always setting it.
                    boolean insert = (boolean) msg.obj;
                    if (insert) {
                        Toast.makeText(PostActivity.this, "发布成功!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(PostActivity.this, "发布失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and leaves the slot as it was.
        if (requestCode == CHOOSE_PHOTO && resultCode == RESULT_OK) {
            displayImage(ImagePath.of(this, data.getData()));
        }
    }

    /**
     * Keeps the path for slot pos and shows the image there.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            // Picking again for a filled slot replaces both its path and its picture.
            Image_Path[pos] = imagePath;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ImageView target = (ImageView) findViewById(ids[pos]);
            target.setImageBitmap(bitmap);
        } else {
            Toast.makeText(this, "图片路径为空!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
