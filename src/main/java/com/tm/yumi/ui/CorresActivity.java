/*
 * Letter-writing screen: init binds the views and init_click sends all their taps to onClick.
 * onClick picks photos through the system content chooser, a region and a gender through picker
 * dialogs, and toggles the anonymity flag. Chosen photo paths collect in the photos list in pick
 * order, and onActivityResult shows each one in the next free slot. post checks the text and
 * photos, shows a loading dialog and inserts the letter on a worker thread, using the overload
 * that matches the photo count. The handler closes the dialog on the main thread and finishes the
 * screen on success.
 */
package com.tm.yumi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tm.yumi.ImageFile.ImagePath;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Corres_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.data.GenderChooseUtil;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.RegionalChooseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Writing a letter: the text, one to three photos from the album, gender, place and anonymity;
 * the letter goes to the corres table and can then be drawn by other users.
 */
public class CorresActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ImageView_Corres_fanhui;
    private Button Button_Corres_post;
    private EditText EditText_Corres_message;
    private ImageView ImageView_Corres_photo_a, ImageView_Corres_photo_b, ImageView_Corres_photo_c;
    private ImageView ImageView_Corres_Address;
    private TextView TextView_Corres_Address;
    private TextView TextView_Corres_gender;
    private RelativeLayout Relative_Corres_niming;
    private ImageView ImageView_Corres_niming;

    private LoadingDialog loadingDialog = null;

    private final List<String> photos = new ArrayList<>();
    /**
     * gender and address stay empty strings until a picker answers, and are sent as they are, so a
     * letter can be posted without them.
     */
    private String gender = "";
    private String address = "";
    // Readers of corres compare with the literal "ture".
    private String niming = "false";

    /**
     * The handler runs on the thread that created the activity, so the worker's result can update
     * views; what 0 is the only message that post sends.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loadingDialog.close();
                    if ((boolean) msg.obj) {
                        Toast.makeText(CorresActivity.this, "投递成功!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(CorresActivity.this, "投递失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_corres);
        init();
        init_click();
    }

    public void init() {
        ImageView_Corres_fanhui = findViewById(R.id.ImageView_Corres_fanhui);
        Button_Corres_post = findViewById(R.id.Button_Corres_post);
        EditText_Corres_message = findViewById(R.id.EditText_Corres_message);
        ImageView_Corres_photo_a = findViewById(R.id.ImageView_Corres_photo_a);
        ImageView_Corres_photo_b = findViewById(R.id.ImageView_Corres_photo_b);
        ImageView_Corres_photo_c = findViewById(R.id.ImageView_Corres_photo_c);
        ImageView_Corres_Address = findViewById(R.id.ImageView_Corres_Address);
        TextView_Corres_Address = findViewById(R.id.TextView_Corres_Address);
        TextView_Corres_gender = findViewById(R.id.TextView_Corres_gender);
        Relative_Corres_niming = findViewById(R.id.Relative_Corres_niming);
        ImageView_Corres_niming = findViewById(R.id.ImageView_Corres_niming);
        // The icon starts dimmed to match the starting flag, "false"; onClick keeps the alpha and
        // the flag in step.
        ImageView_Corres_niming.setAlpha(0.3f);
    }

    public void init_click() {
        ImageView_Corres_fanhui.setOnClickListener(this);
        Button_Corres_post.setOnClickListener(this);
        ImageView_Corres_photo_a.setOnClickListener(this);
        ImageView_Corres_photo_b.setOnClickListener(this);
        ImageView_Corres_photo_c.setOnClickListener(this);
        ImageView_Corres_Address.setOnClickListener(this);
        TextView_Corres_Address.setOnClickListener(this);
        TextView_Corres_gender.setOnClickListener(this);
        Relative_Corres_niming.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ImageView_Corres_fanhui:
                finish();
                break;
            case R.id.ImageView_Corres_photo_a:
            case R.id.ImageView_Corres_photo_b:
            case R.id.ImageView_Corres_photo_c:
                // Photos fill the slots in order; a full set of three takes no more.
                if (photos.size() < 3) {
                    // The request code 1 is not checked on return; onActivityResult treats any OK
                    // result that carries a data URI as a photo.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ImageView_Corres_Address:
            case R.id.TextView_Corres_Address:
                // After the first load initJsonData returns at once, so repeated taps do not read
                // the asset again.
                RegionalChooseUtil.initJsonData(this);
                RegionalChooseUtil.showPickerView(this, result -> {
                    address = result.toString();
                    TextView_Corres_Address.setText(address);
                });
                break;
            case R.id.TextView_Corres_gender:
                GenderChooseUtil.initJsonData(this);
                GenderChooseUtil.showPickerView(this, result -> {
                    gender = result.toString();
                    TextView_Corres_gender.setText(gender);
                });
                break;
            case R.id.Relative_Corres_niming:
                // Each tap flips between the two strings; the icon is at full opacity when the
                // flag is "ture" and at 0.3 otherwise.
                niming = niming.equals("ture") ? "false" : "ture";
                ImageView_Corres_niming.setAlpha(niming.equals("ture") ? 1f : 0.3f);
                break;
            case R.id.Button_Corres_post:
                post();
                break;
        }
    }

    private void post() {
        String message = EditText_Corres_message.getText().toString().trim();
        if (message.length() == 0) {
            Toast.makeText(this, "请输入内容!", Toast.LENGTH_SHORT).show();
        } else if (photos.isEmpty()) {
            Toast.makeText(this, "请至少选择一张图片!", Toast.LENGTH_SHORT).show();
        } else {
            // A new dialog is made for each post; LoadingDialog turns off cancelling, so it stays
            // up until the handler closes it.
            loadingDialog = new LoadingDialog(this, "正在发送中...");
            loadingDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean b;
                    // post has already rejected an empty list, so the size here is 1, 2 or 3; two
                    // picked photos call the two-photo overload with photos 0 and 1.
                    if (photos.size() == 1) {
                        b = Corres_SqlHelper.insert_message(message, photos.get(0), gender, address, niming);
                    } else if (photos.size() == 2) {
                        b = Corres_SqlHelper.insert_message(message, photos.get(0), photos.get(1), gender, address, niming);
                    } else {
                        b = Corres_SqlHelper.insert_message(message, photos.get(0), photos.get(1), photos.get(2), gender, address, niming);
                    }
                    // The boolean result is boxed into obj, and handleMessage casts it back.
                    handler.sendMessage(handler.obtainMessage(0, b));
                }
            }).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns a result other than RESULT_OK or no data, and nothing
        // changes.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = ImagePath.of(this, data.getData());
            if (path == null) {
                Toast.makeText(this, "图片路径为空!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The path is added before the slot index is taken, so the first photo goes to
            // slots[0] and the second to slots[1]; the size check in onClick stops a fourth pick,
            // which keeps the index within the three slots.
            photos.add(path);
            ImageView[] slots = {ImageView_Corres_photo_a, ImageView_Corres_photo_b, ImageView_Corres_photo_c};
            Glide.with(this).load(path).into(slots[photos.size() - 1]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
