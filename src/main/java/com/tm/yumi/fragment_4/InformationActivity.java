/*
 * Shows a profile screen with text fields for gender, address, age, name and signature, and three
 * photo slots that fill in order. Each load or change runs a static Information_SqlHelper or
 * SubmitInformation_SqlHelper call on a new thread. That thread posts a boolean result to the
 * main-thread handler, with code 0 for field saves, 1 for a reload and 2 for photo uploads. A
 * photo comes from the camera (then an optional crop) or the system picker; onActivityResult turns
 * it into a file path in Image_Path, shows it in the slot at index pos and uploads it. imageUri
 * and pos survive recreation through the saved instance state.
 */
package com.tm.yumi.fragment_4;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.tm.yumi.ImageFile.HttpAssist;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Information_SqlHelper;
import com.tm.yumi.SqlHelper.SubmitInformation_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.data.EraChooseUtil;
import com.tm.yumi.data.GenderChooseUtil;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.MyCallBack;
import com.tm.yumi.style.RegionalChooseUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView TextView_Information_gender, TextView_Information_address,
            TextView_Information_age, TextView_Information_name,
            TextView_Information_signature;
    private ImageView ImageView_Information_1, ImageView_Information_2,
            ImageView_Information_3, ImageView_Information_fanhui;
    /**
     * Latest progress dialog; each update method replaces it, and handler cases 0 and 2 close it
     * when the worker posts its result.
     */
    private LoadingDialog loadingDialog = null;
    private Button Button_Information_update;
    private Uri imageUri;
    /**
     * The photo source chooser built by showDialog, kept so it can be dismissed later.
     */
    private Dialog dialog;
    /**
     * Index of the photo slot being changed, 0 to 2; it picks the view from ids and the upload
     * method in update_data.
     */
    private int pos = 0;
    private String tp_a = null, tp_b = null, tp_c = null;
    private SwipeRefreshLayout SwipeRefreshLayout_Information;
    /**
     * Maps slot index to view id: pos 0, 1 and 2 map to the first, second and third photo views.
     */
    private int[] ids = {R.id.ImageView_Information_1, R.id.ImageView_Information_2, R.id.ImageView_Information_3};
    /**
     * Local path of the picked or taken photo that is handed to the upload; set by the camera
     * button, the crop step and the album path lookup, and cleared after a successful upload.
     */
    private String Image_Path = null;
    private LinearLayout Linear_Information_Label;

    /**
     * Request codes that tell onActivityResult which step returned: camera, crop or album pick.
     */
    private static final int TAKE_PHOTO = 1;

    private static final int CORP_PHOTO = 2;
    private static final int CHOOSE_PHOTO = 3;

    /**
     * Requests the five listed permissions under code 1, but only when external write is not
     * granted and no camera rationale is due; if a rationale is due, nothing is requested. The
     * answer arrives asynchronously and is not awaited here.
     */
    public void requestPower_WRITE_EXTERNAL_STORAGE() {
        if (ContextCompat.checkSelfPermission(ActivityCollector.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityCollector.getActivity(), Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(ActivityCollector.getActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        }
    }

    /**
     * Same request as the write check, triggered when external read is missing.
     */
    public void requestPower_READ_EXTERNAL_STORAGE() {
        if (ContextCompat.checkSelfPermission(ActivityCollector.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityCollector.getActivity(), Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(ActivityCollector.getActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        }
    }

    /**
     * Returns true only when write, camera and read are all granted. Otherwise it starts the
     * request and returns false at once, before the user answers, so a caller such as showDialog
     * must give up this time and let the user try again.
     */
    public boolean requestPower_ACCESS_COARSE_LOCATION() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                )
            return true;
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /**
     * Same pattern as the storage checks, triggered when fine location is missing.
     */
    public void requestPower_ACCESS_FINE_LOCATION() {
        if (ContextCompat.checkSelfPermission(ActivityCollector.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityCollector.getActivity(), Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(ActivityCollector.getActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate, so the collector drops this screen when it is
        // destroyed.
        ActivityCollector.removeActivity(this);
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so ActivityCollector knows this screen; onDestroy removes it.
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_information);
        // A screen made anew while the camera or the album was open keeps the photo's file and slot.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            pos = savedInstanceState.getInt("pos");
        }
        // Runs before any view can start the camera, so the policy is in place when the file uri
        // is sent.
        initPhotoError();
        // init finds the views and starts the first reload; init_click uses those views, so it
        // must come after.
        init();
        init_click();
        // Asks early for storage and camera access; the boolean is ignored here because showDialog
        // checks again before each photo action.
        requestPower_ACCESS_COARSE_LOCATION();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putParcelable("imageUri", imageUri);
        outState.putInt("pos", pos);
    }

    /**
     * Looks up the views and fills the text fields from the launching intent's extras as a quick
     * first view. It then calls init_data, so the server values replace them when the reload
     * succeeds.
     */
    public void init() {
        ImageView_Information_fanhui = findViewById(R.id.ImageView_Information_fanhui);
        // The back arrow only finishes the screen; onDestroy then removes it from the collector.
        ImageView_Information_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView_Information_gender = (TextView) findViewById(R.id.TextView_Information_gender);

        Linear_Information_Label = findViewById(R.id.Linear_Information_Label);

        Button_Information_update = (Button) findViewById(R.id.Button_Information_update);
        // Hidden on entry; the handler hides it again after each successful upload.
        Button_Information_update.setVisibility(View.GONE);
        ImageView_Information_1 = (ImageView) findViewById(R.id.ImageView_Information_1);
        ImageView_Information_2 = (ImageView) findViewById(R.id.ImageView_Information_2);
        ImageView_Information_3 = (ImageView) findViewById(R.id.ImageView_Information_3);

        SwipeRefreshLayout_Information = (SwipeRefreshLayout) findViewById(R.id.SwipeRefreshLayout_Information);
        // Pull-to-refresh reruns the same reload as on entry.
        SwipeRefreshLayout_Information.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init_data();
            }
        });

        TextView_Information_address = (TextView)

                findViewById(R.id.TextView_Information_address);

        TextView_Information_name = (TextView)

                findViewById(R.id.TextView_Information_name);

        TextView_Information_signature = (TextView)

                findViewById(R.id.TextView_Information_signature);

        TextView_Information_age = (TextView)

                findViewById(R.id.TextView_Information_age);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which TextView shows as empty text.
            TextView_Information_age.setText(intent.getStringExtra("age"));
            TextView_Information_name.setText(intent.getStringExtra("name"));
            TextView_Information_signature.setText(intent.getStringExtra("signature"));
            TextView_Information_address.setText(intent.getStringExtra("address"));
        } else {
            Toast.makeText(this, "数据丢失.", Toast.LENGTH_SHORT).show();
        }
        init_data();
    }

    /**
     * Every clickable view goes to this activity's onClick, which dispatches by view id.
     */
    public void init_click() {
        Linear_Information_Label.setOnClickListener(this);
        TextView_Information_signature.setOnClickListener(this);
        TextView_Information_name.setOnClickListener(this);
        TextView_Information_address.setOnClickListener(this);
        TextView_Information_age.setOnClickListener(this);
        ImageView_Information_1.setOnClickListener(this);
        ImageView_Information_2.setOnClickListener(this);
        ImageView_Information_3.setOnClickListener(this);
        Button_Information_update.setOnClickListener(this);
        TextView_Information_gender.setOnClickListener(this);
    }

    public void init_data() {
        // Shows the refresh spinner and runs select_message on a new thread, off the main thread;
        // the boolean result goes to the handler as what 1, which stops the spinner and fills the
        // views.
        SwipeRefreshLayout_Information.setColorSchemeColors(
                getResources().getColor(R.color.red));
        SwipeRefreshLayout_Information.setRefreshing(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = Information_SqlHelper.select_message();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Saves the picked gender on a worker thread behind a progress dialog; the result comes back
     * as what 0 and only shows a toast. The caller has already changed the text view, so a failure
     * leaves the new text shown.
     */
    public void update_gender(final String gender) {
        loadingDialog = new LoadingDialog(this, "修改中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = Information_SqlHelper.update_gender(gender);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();

    }

    @Override
    public void onClick(View v) {
        // Photo slots set pos and open the source chooser; picker fields update their text and
        // save at once; name and signature open SubmitInformationActivity.
        switch (v.getId()) {
            case R.id.Linear_Information_Label:
                Intent intent0 = new Intent(this, LabelActivity.class);
                startActivity(intent0);
                break;
            case R.id.ImageView_Information_1:
                pos = 0;
                showDialog();
                break;
            case R.id.ImageView_Information_2:
                // pos is read only when a result arrives, so setting it after showDialog still
                // takes effect before the camera or album returns.
                showDialog();
                pos = 1;
                break;
            case R.id.ImageView_Information_3:
                showDialog();
                pos = 2;
                break;
            case R.id.TextView_Information_gender:
                // Each picker loads its data before showing; the callback gets the chosen value as
                // an Object and uses its toString.
                GenderChooseUtil.initJsonData(this);
                GenderChooseUtil.showPickerView(this, new MyCallBack() {
                    @Override
                    public void callBack(Object obj) {
                        TextView_Information_gender.setText(obj.toString());
                        update_gender(obj.toString());
                    }
                });
                break;
            case R.id.TextView_Information_address:
                RegionalChooseUtil.initJsonData(this);
                RegionalChooseUtil.showPickerView(this, new MyCallBack() {
                    @Override
                    public void callBack(Object obj) {
                        TextView_Information_address.setText(obj.toString());
                        update_data_address(obj.toString());
                    }
                });
                break;
            case R.id.TextView_Information_age:
                EraChooseUtil.initJsonData(this);
                EraChooseUtil.showPickerView(this, new MyCallBack() {
                    @Override
                    public void callBack(Object obj) {
                        TextView_Information_age.setText(obj.toString());

                        update_data_age(obj.toString());
                    }
                });
                break;
            // Name and signature go to the same screen, and the extra called "name" carries which
            // field to edit: "name" here, "signature" below.
            case R.id.TextView_Information_name: {
                Intent intent = new Intent(this, SubmitInformationActivity.class);
                intent.putExtra("name", "name");
                startActivity(intent);
            }
            break;
            case R.id.TextView_Information_signature: {
                Intent intent = new Intent(this, SubmitInformationActivity.class);
                intent.putExtra("name", "signature");
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Sends Image_Path to the upload method for slot pos. This screen only sets pos to 0, 1 or 2,
     * and any other value uploads nothing.
     */
    public void update_data(){
        // Both callers set Image_Path and show the bitmap first, so the uploaded path is the one
        // just displayed; for example, pos 2 calls update_photo_c.
        switch (pos){
            case 0:
                update_photo_a( Image_Path);
                break;
            case 1:
                update_photo_b(Image_Path);
                break;
            case 2:
                update_photo_c(Image_Path);
                break;
        }
    }

    /**
     * Same worker pattern as update_gender, through SubmitInformation_SqlHelper, reporting as what
     * 0.
     */
    public void update_data_address(final String address) {
        loadingDialog = new LoadingDialog(this, "正在提交中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = SubmitInformation_SqlHelper.update_address(address);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();
    }


    /**
     * Age version of update_data_address, also reporting as what 0.
     */
    public void update_data_age(final String age) {
        loadingDialog = new LoadingDialog(this, "正在提交中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = SubmitInformation_SqlHelper.update_age(age);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();
    }


    /**
     * Built with the no-argument constructor during construction on the main thread, so it binds
     * to the main looper and every handleMessage runs where views may be touched. Each msg.obj is
     * the worker's boolean.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("ResourceAsColor")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    // Unboxes the Boolean the worker stored; field saves do not reload the screen
                    // because the picker callback already set the text.
                    final boolean code = (boolean) msg.obj;
                    if (loadingDialog != null)
                        loadingDialog.close();
                    if (code) {
                        Toast.makeText(InformationActivity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(InformationActivity.this, "修改失败!", Toast.LENGTH_SHORT).show();
                }
                break;
                case 1: {
                    // A screen already left shows nothing: its photos can no longer load.
                    if (isDestroyed()) {
                        break;
                    }
                    // Stops the spinner for every reload result, success or failure.
                    SwipeRefreshLayout_Information.setRefreshing(false);
                    final boolean code = (boolean) msg.obj;
                    if (code) {
                        TextView_Information_gender.setText(Information_SqlHelper.getGender());
                        TextView_Information_address.setText(Information_SqlHelper.getAddress());
                        TextView_Information_age.setText(Information_SqlHelper.getAge());
                        TextView_Information_name.setText(Information_SqlHelper.getName());
                        TextView_Information_signature.setText(Information_SqlHelper.getSignature());
                        // Slots fill in order: the second view appears only when the first photo
                        // exists, and the third only when the second does. For example, photo_a
                        // set and photo_b null loads slot one, shows slot two empty for adding,
                        // and leaves slot three as it was.
                        if (Information_SqlHelper.getPhoto_a() != null) {
                            Glide.with(InformationActivity.this).load(Information_SqlHelper.getPhoto_a()).into(ImageView_Information_1);
                            ImageView_Information_2.setVisibility(View.VISIBLE);
                            if (Information_SqlHelper.getPhoto_b() != null) {
                                Glide.with(InformationActivity.this).load(Information_SqlHelper.getPhoto_b()).into(ImageView_Information_2);
                                ImageView_Information_3.setVisibility(View.VISIBLE);
                                if (Information_SqlHelper.getPhoto_c() != null)
                                    Glide.with(InformationActivity.this).load(Information_SqlHelper.getPhoto_c()).into(ImageView_Information_3);

                            }
                        }
                        Toast.makeText(InformationActivity.this, "刷新成功!", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(InformationActivity.this, "刷新失败!", Toast.LENGTH_SHORT).show();
                }
                break;
                case 2: {
                    // An upload result also closes its progress dialog and stops the spinner.
                    if (loadingDialog != null)
                        loadingDialog.close();
                    final boolean code = (boolean) msg.obj;
                    SwipeRefreshLayout_Information.setRefreshing(false);
                    if (code) {
                        Toast.makeText(InformationActivity.this, "上传成功!", Toast.LENGTH_SHORT).show();
                        Button_Information_update.setVisibility(View.GONE);
                        // Clears the local selection and reloads, so the slots show the server
                        // copies.
                        Image_Path=null;
                        tp_a=null;
                        tp_b=null;
                        tp_c=null;
                        init_data();
                    } else
                        Toast.makeText(InformationActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    };

    /**
     * Builds a bottom sheet offering album, camera or cancel. Nothing opens unless all three
     * permissions are already granted; a missing one starts the request and shows a toast instead.
     */
    private void showDialog() {
        if (!requestPower_ACCESS_COARSE_LOCATION()) {
            Toast.makeText(this, "权限暂未开启，无法使用该功能", Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops any earlier chooser so only one is open and the dialog field points to the visible
        // one.
        if (dialog != null) {
            dialog.dismiss();
        }
        View inflate = getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y as large as the display height, with full width, places the sheet along the bottom
        // edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // The dialog stays open while the camera or picker runs; onActivityResult dismisses it.
        dialog.show();

        Button Button_Album = (Button) inflate.findViewById(R.id.Button_Album);
        Button Button_Photo = (Button) inflate.findViewById(R.id.Button_Photo);
        Button Button_Miss = (Button) inflate.findViewById(R.id.Button_Miss);

        Button_Album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system picker for any image type; the result returns under
                // CHOOSE_PHOTO with the picked uri in data.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
            }
        });

        Button_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建文件对象用于存储拍照后的图片，
                //toString() 方法转化为字符串
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                // The timestamp gives a fourteen-digit name to the second, so two shots in the
                // same second reuse one file; the old file is deleted first.
                String name = simpleDateFormat.format(new Date()).toString();
                File outputImage = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
                try {
                    if (outputImage.exists()) {
                        outputImage.delete();
                    }
                    // A creation failure is only printed; the camera is still started with the
                    // uri.
                    outputImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Image_Path is set now and set again to the same path after cropping.
                imageUri = Uri.fromFile(outputImage);
                Image_Path = imageUri.getPath();
                //action 动作  image capture 捕获图像
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                //保存
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                //启动
                startActivityForResult(intent, TAKE_PHOTO);
            }
        });

        Button_Miss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request for a result is started from a button in the dialog, or from the crop step
        // that follows one; a screen made anew while the other app was open has no dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A result other than RESULT_OK takes no action in any case, so a cancelled camera, crop
        // or pick changes nothing.
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Asks a crop activity to edit the photo in place: input and output are both
                    // imageUri.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    //设置页面数据格式
                    intent.setDataAndType(imageUri, "image/*");
                    Log.d("uri", imageUri + " null");
                    //允许裁剪
                    intent.putExtra("scale", true);
                    //设置保存路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    //开始裁剪
                    try {
                        // The CORP_PHOTO branch never reads data, so the fallback call with null
                        // data works on the camera file alone.
                        startActivityForResult(intent, CORP_PHOTO);
                    } catch (ActivityNotFoundException e) {
                        // Without a crop app the photo goes as the camera took it.
                        onActivityResult(CORP_PHOTO, RESULT_OK, null);
                    }
                }
                break;
            case CORP_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        InputStream stream = getContentResolver().openInputStream(imageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                        Image_Path = imageUri.getPath();
                        // For example, pos 1 puts the bitmap in the second view, uploads with
                        // update_photo_b and makes the third view visible; pos 2 has no next slot,
                        // hence the bound check.
                        ImageView target = (ImageView) findViewById(ids[pos]);
                        target.setImageBitmap(bitmap);
                        update_data();
                        if (pos < 2) {
                            ImageView target1 = (ImageView) findViewById(ids[pos+1]);
                            target1.setVisibility(View.VISIBLE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "异常！！！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case CHOOSE_PHOTO:
                // KITKAT is API 19, from which picker results may be document uris that need the
                // resolution in handleImageOKitKat.
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4及以上系统使用这个方法处理图片
                        handleImageOKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        handleImageBeforeKitKat(data);
                    }
                }
        }
    }

    /**
     * Resolves a picked uri to a file path through the media store DATA column, then shows and
     * uploads it through displayImage. Document uris from the media and downloads providers are
     * mapped to a queryable uri, and other content uris are queried directly; any other uri leaves
     * the path null, which displayImage reports with a toast.
     */
    @TargetApi(19)
    private void handleImageOKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果document类型的uri，则通过document_id 处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:number; for example, image:42 gives 42 and
                // the selection _id=42.
                String id = docId.split(":")[1];
                //解析出数字格式Id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                Image_Path = imagePath;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A numeric downloads document id names a public download; any other id is
                // looked up by its own uri.
                Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                imagePath = getImagePath(contentUri, null);
                Image_Path = imagePath;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型uri，则使用普通处理
            imagePath = getImagePath(uri, null);
            Image_Path = imagePath;
        }

        // Image_Path ends up equal to imagePath on every branch, null included.
        displayImage(imagePath);//显示图片
        Image_Path = imagePath;
    }

    /**
     * Older pickers return content uris that can be queried directly for the DATA column.
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        Image_Path = imagePath;
        displayImage(imagePath);
    }

    /**
     * Returns the DATA column of the first row. Returns null when the query gives no cursor, no
     * rows or no DATA column. Also writes Image_Path as a side effect.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // The column check avoids calling getString with index -1 when a provider has no DATA
            // column.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                Image_Path = path;
                Log.d("path: ", path);
            }
            // Closed on every non-null cursor, whether or not a row was read.
            cursor.close();
        }
        return path;
    }

      /**
       * Uploads the given path as photo a on a worker thread; the boolean returns as what 2, which
       * on success clears the selection and reloads.
       */
      public void update_photo_a(final String path) {
        loadingDialog = new LoadingDialog(this, "正在上传...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = Information_SqlHelper.update_photo_a(path);
                Message message = Message.obtain();
                message.what = 2;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Slot two version of update_photo_a, with the same what 2 result.
     */
    public void update_photo_b(final String path) {
        loadingDialog = new LoadingDialog(this, "正在上传...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = Information_SqlHelper.update_photo_b(path);
                Message message = Message.obtain();
                message.what = 2;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Slot three version of update_photo_a, with the same what 2 result.
     */
    public void update_photo_c(final String path) {
        loadingDialog = new LoadingDialog(this, "正在上传...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean code = Information_SqlHelper.update_photo_c(path);
                Message message = Message.obtain();
                message.what = 2;
                message.obj = code;
                handler.sendMessage(message);
            }
        }).start();

    }


    /**
     * Shows the file at imagePath in slot pos, starts its upload and reveals the next slot, the
     * same steps the crop result takes for camera photos. Its success toast appears right away,
     * before the handler's upload toast.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            //图片
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            Log.d("File: ", imagePath);
            Image_Path = imagePath;
            ImageView target = (ImageView) findViewById(ids[pos]);
            target.setImageBitmap(bitmap);
            update_data();
            if (pos < 2) {
                ImageView target1 = (ImageView) findViewById(ids[pos + 1]);
                target1.setVisibility(View.VISIBLE);
            }
            new HttpAssist();

            Toast.makeText(this, "图片设置成功...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "imagePath路径为空！", Toast.LENGTH_SHORT).show();
        }
    }


}
