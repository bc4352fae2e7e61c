/*
 * Shows other users in a two-column staggered grid, reloads them on a swipe-to-refresh, and
 * narrows them with a filter dialog. `init` starts `init_data`, whose background thread calls
 * `Dating_SqlHelper.select_message` and posts its boolean result to `handler` as `what` 0; a swipe
 * runs `init_data2`, which posts `what` 1. On the main thread the handler points the per-user list
 * fields at the helper's static lists and hands them to `StaggeredGridAdapter`. `showDialog2`
 * edits the filter fields, and its confirm button calls `shaixuan`, which rebuilds filtered copies
 * of those lists and gives them to the same adapter. Tapping a grid item opens `showDialog`, a
 * bottom sheet; both dialogs share the single `dialog` field, so opening either dismisses the one
 * already shown.
 */
package com.tm.yumi.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Dating_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.MyCallBack;
import com.tm.yumi.style.RegionalChooseUtil;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.StaggeredGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class DatingActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Filter state read and written by `showDialog2`. Of these, `shaixuan` compares only `gender`
     * and the first two characters of `address`. The reset icon sets `address` to "保密" rather than
     * back to this initial value.
     */
    private String address = "成都市";
    /**
     * `distance` and `age` are kept as decimal strings. `showDialog2` parses them with
     * `Integer.parseInt` to place the seek bars, and the seek bars write them back with
     * `String.valueOf`, so each value must stay numeric.
     */
    private String distance = "10";
    private String gender = "女";
    private String age = "18";
   /**
    * Selects which gender button is highlighted: 1 pairs with `Button_1` and "女", and any other
    * value with `Button_2` and "男". `showDialog2` restyles both buttons from this each time it
    * opens.
    */
   private int bt=1;
    private boolean fpp=false;

    /**
     * Created and shown only by `init_data`; both handler cases close it when it is non-null, so a
     * refresh after the first load finds the already-closed dialog.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Parallel lists indexed by user position. After a successful load they are the same list
     * objects as `Dating_SqlHelper`'s static fields, because the handler assigns references and
     * does not copy them.
     */
    private List<String> user_gender = new ArrayList<String>();
    private List<String> user_address = new ArrayList<String>();
    private List<String> user_id = new ArrayList<String>();
    private List<String> user_age = new ArrayList<String>();
    private List<String> user_photo = new ArrayList<String>();
    private List<String> user_signature = new ArrayList<String>();
    /**
     * The single dialog slot shared by `showDialog` and `showDialog2`; each one dismisses whatever
     * is stored here before replacing it, so only one sheet is visible at a time.
     */
    private Dialog dialog;
    private Button button_jubao, button_buganxingqu, button_quxiao;
    /**
     * Created with the no-argument `Handler` constructor while the activity is built, so it is
     * bound to the main looper; the background threads use it to return results to the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }

                    // `msg.obj` holds the boxed boolean returned by `select_message`, and this
                    // cast unboxes it. `true` means the query worked, even if it found no users.
                    boolean return_flage = (boolean) msg.obj;
                    if (return_flage) {
                        // A successful query with zero users only shows the "few users" toast and
                        // leaves the grid as it was.
                        if (Dating_SqlHelper.user_id.size() > 0) {
                            user_id = Dating_SqlHelper.user_id;
                            user_address = Dating_SqlHelper.user_address;
                            user_gender = Dating_SqlHelper.user_gender;
                            user_photo = Dating_SqlHelper.list_photo_1;
                            user_age = Dating_SqlHelper.user_age;
                            user_signature=Dating_SqlHelper.user_signature;

                            // The first load builds the grid: two vertical columns, padded by
                            // `MyDecoration`. A fresh adapter is then filled by `SetValue` with
                            // the user count and the id, age, photo, signature and address lists;
                            // gender is not passed.
                            RecyclerView_Dating_1 = (RecyclerView) findViewById(R.id.RecyclerView_Dating_1);
                            RecyclerView_Dating_1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            RecyclerView_Dating_1.addItemDecoration(new MyDecoration());

                            staggeredGridAdapter=new StaggeredGridAdapter(DatingActivity.this, new StaggeredGridAdapter.OnItemClickListener() {
                                @Override
                                public void onClick() {
                                    showDialog();
                                }
                            });
                            RecyclerView_Dating_1.setAdapter(staggeredGridAdapter);
                            staggeredGridAdapter.SetValue(DatingActivity.this, new StaggeredGridAdapter.OnItemClickListener() {
                                @Override
                                public void onClick() {
                                    showDialog();
                                }
                            }, Dating_SqlHelper.user_id.size(),
                                    Dating_SqlHelper.user_id,
                                    Dating_SqlHelper.user_age,
                                    Dating_SqlHelper.list_photo_1,
                                    Dating_SqlHelper.user_signature,
                                    Dating_SqlHelper.user_address);

                        } else {
                            Toast.makeText(DatingActivity.this, "当前大厅用户较少,快去加入吧!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DatingActivity.this, "加载失败,请重启软件!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Refresh result from `init_data2`. It follows the same steps as case 0, but it
                // reuses the existing grid where it can and always stops the swipe spinner.
                case 1:
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    boolean return_flage_1 = (boolean) msg.obj;
                    if (return_flage_1) {
                        if (Dating_SqlHelper.user_id.size() > 0) {

                            user_id = Dating_SqlHelper.user_id;
                            user_address = Dating_SqlHelper.user_address;
                            user_gender = Dating_SqlHelper.user_gender;
                            user_photo = Dating_SqlHelper.list_photo_1;
                            user_age = Dating_SqlHelper.user_age;
                            user_signature=Dating_SqlHelper.user_signature;

                            // The grid is still null when the first load failed or found no users,
                            // because case 0 builds it only on success; building it here avoids
                            // calling `SetValue` on a null adapter.
                            if(RecyclerView_Dating_1==null){

                            RecyclerView_Dating_1 = (RecyclerView) findViewById(R.id.RecyclerView_Dating_1);
                            RecyclerView_Dating_1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            RecyclerView_Dating_1.addItemDecoration(new MyDecoration());

                            staggeredGridAdapter=new StaggeredGridAdapter(DatingActivity.this, new StaggeredGridAdapter.OnItemClickListener() {
                                @Override
                                public void onClick() {
                                    showDialog();
                                }
                            });
                            RecyclerView_Dating_1.setAdapter(staggeredGridAdapter);

                            }

                            staggeredGridAdapter.SetValue(DatingActivity.this, new StaggeredGridAdapter.OnItemClickListener() {
                                @Override
                                public void onClick() {
                                    showDialog();
                                }
                            }, Dating_SqlHelper.user_id.size(),
                                    Dating_SqlHelper.user_id,
                                    Dating_SqlHelper.user_age,
                                    Dating_SqlHelper.list_photo_1,
                                    Dating_SqlHelper.user_signature,
                                    Dating_SqlHelper.user_address);
                            // `SetValue` only swaps the adapter's data, so `notifyDataSetChanged`
                            // is needed to redraw rows the grid already shows.
                            staggeredGridAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(DatingActivity.this, "当前大厅用户较少,快去加入吧!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DatingActivity.this, "加载失败,请重启软件!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs on every outcome, including failure and an empty list, so the refresh
                    // spinner never stays stuck on screen.
                    Swipe_Dating_1.setRefreshing(false);
                    break;

                default:
                    break;
            }
        }
    };
    private SwipeRefreshLayout Swipe_Dating_1;
    private RecyclerView RecyclerView_Dating_1;
    private ImageView ImageView_Dating_fanhui, ImageView_Dating_shaixuan;
    private StaggeredGridAdapter staggeredGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with `ActivityCollector`; `onDestroy` removes the activity again, so the two
        // calls stay paired.
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_dating);


        // `init` must run first: it looks up the two image views that `init_click` attaches
        // listeners to, and those fields are null until then.
        init();
        init_click();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }



    /**
     * Initial load. It shows the loading dialog, then runs `select_message` on a new thread, off
     * the main thread, and posts the result with `what` 0 so the handler builds the grid.
     */
    public void init_data() {

        loadingDialog = new LoadingDialog(DatingActivity.this, "玩命加载中...");
        loadingDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean return_flage = Dating_SqlHelper.select_message();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = return_flage;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * Swipe-triggered reload. It shows no loading dialog, since the refresh layout's own spinner
     * is visible, and posts with `what` 1 so the handler reuses the grid and clears the spinner.
     */
    public void init_data2() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean return_flage = Dating_SqlHelper.select_message();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = return_flage;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void init() {
        Swipe_Dating_1 = (SwipeRefreshLayout) findViewById(R.id.Swipe_Dating_1);
        Swipe_Dating_1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init_data2();
            }
        });

        // Starts the load before the header icons are looked up; the handler reply can only run
        // after `onCreate` returns, so the order does not race with the views.
        init_data();
        ImageView_Dating_fanhui = (ImageView) findViewById(R.id.ImageView_Dating_fanhui);
        ImageView_Dating_shaixuan = (ImageView) findViewById(R.id.ImageView_Dating_shaixuan);

    }

    public void init_click() {
        ImageView_Dating_shaixuan.setOnClickListener(this);
        ImageView_Dating_fanhui.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both header icons route here through `init_click`: the filter icon opens the filter
        // sheet, and the back icon finishes the activity.
        switch (v.getId()) {
            case R.id.ImageView_Dating_shaixuan:
                showDialog2();
                break;
            case R.id.ImageView_Dating_fanhui:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Bottom action sheet opened from any grid item. It offers report, not interested and cancel;
     * all three buttons dismiss it.
     */
    private void showDialog() {

        if (dialog != null) {
            dialog.dismiss();
        }

        View view = getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);

        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();

        window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // Setting `y` to the full display height, with a full-width, content-height window, places
        // the sheet at the bottom of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The attribute object from `getAttributes` is changed in place, and this call applies
        // those changes to the window.
        dialog.onWindowAttributesChanged(wl);

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();


        button_jubao = (Button) view.findViewById(R.id.Button_jubao);
        button_buganxingqu = (Button) view.findViewById(R.id.Button_buganxingqu);
        button_quxiao = (Button) view.findViewById(R.id.Button_quxiao);

        button_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report opens `ReportActivity` with no extras, so the chosen user is not passed
                // along.
                Intent intent=new Intent(DatingActivity.this, ReportActivity.class);
                startActivity(intent);
                dialog.dismiss();


            }
        });


        button_buganxingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not interested only shows a toast and closes the sheet; the grid data is not
                // changed.
                Toast.makeText(DatingActivity.this, "反馈成功!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });

        button_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });


    }

    /**
     * Builds the filter sheet from the current field values. It is reopened after the location
     * picker and after a reset, so rebuilding it is how the sheet shows updated values.
     */
    private void showDialog2() {


        fpp=true;
        if(dialog!=null){
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.shaixuan_choose_dialog, null);

        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();

        window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Declared `final` so the anonymous listeners below can restyle both buttons: the pressed
        // button turns white on the "zi" shape, and the other turns grey on the "hui" shape.
        final Button Button_1 = (Button) view.findViewById(R.id.Button_Shaixuan_a);
        final Button Button_2 = (Button) view.findViewById(R.id.Button_Shaixuan_b);

        Button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bt=1;
                gender="女";
                Button_1.setTextColor(getResources().getColor(R.color.white));
                Button_1.setBackgroundResource(R.drawable.shape_corner_left_zi);
                Button_2.setBackgroundResource(R.drawable.shape_corner_right_hui);
                Button_2.setTextColor(getResources().getColor(R.color.hui));


            }
        });

        Button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bt=2;
                gender="男";
                Button_2.setBackgroundResource(R.drawable.shape_corner_right_zi);
                Button_2.setTextColor(getResources().getColor(R.color.white));
                Button_1.setTextColor(getResources().getColor(R.color.hui));
                Button_1.setBackgroundResource(R.drawable.shape_corner_left_hui);


            }
        });

        Button button_Choose_Dialog = (Button) view.findViewById(R.id.Button_Choose_Dialog);

        TextView address_1 = (TextView) view.findViewById(R.id.TextView_Shaixuan_dingwei);
        ImageView ImageView_Shaixuan_dingwei = (ImageView) view.findViewById(R.id.ImageView_Shaixuan_dingwei);
        SeekBar SeekBar_Shaixuan_Choose_Dialog_a = (SeekBar) view.findViewById(R.id.SeekBar_Shaixuan_Choose_Dialog_a);
        SeekBar SeekBar_Shaixuan_Choose_Dialog_b = (SeekBar) view.findViewById(R.id.SeekBar_Shaixuan_Choose_Dialog_b);

        // Restores the seek bars from the saved strings. For example, the default `distance` "10"
        // sets progress to 10.
        SeekBar_Shaixuan_Choose_Dialog_a.setProgress(Integer.parseInt(distance));
        SeekBar_Shaixuan_Choose_Dialog_b.setProgress(Integer.parseInt(age));
        address_1.setText(address);

        // Styles the buttons from `bt` and sets `gender` to match, so the highlighted button and
        // the value used by `shaixuan` agree.
        if (bt==1){
            gender="女";
            Button_1.setTextColor(getResources().getColor(R.color.white));
            Button_1.setBackgroundResource(R.drawable.shape_corner_left_zi);
            Button_2.setBackgroundResource(R.drawable.shape_corner_right_hui);
            Button_2.setTextColor(getResources().getColor(R.color.hui));


        }
        else{
            gender="男";
            Button_2.setBackgroundResource(R.drawable.shape_corner_right_zi);
            Button_2.setTextColor(getResources().getColor(R.color.white));
            Button_1.setTextColor(getResources().getColor(R.color.hui));
            Button_1.setBackgroundResource(R.drawable.shape_corner_left_hui);

        }

        // Confirm closes the sheet and filters right away, using whatever the fields hold at this
        // moment.
        button_Choose_Dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                shaixuan();
            }
        });

        SeekBar_Shaixuan_Choose_Dialog_a.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Values are saved only when a drag ends, not on every progress change, so one
            // `String.valueOf` runs per gesture.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                distance = String.valueOf(seekBar.getProgress());
            }
        });

        SeekBar_Shaixuan_Choose_Dialog_b.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                age = String.valueOf(seekBar.getProgress());
            }
        });


        // Closes the sheet and opens the region picker. Its callback stores the chosen text in
        // `address` and calls `showDialog2` again, so the sheet comes back with the new place
        // filled in.
        ImageView_Shaixuan_dingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RegionalChooseUtil.initJsonData(DatingActivity.this);
                RegionalChooseUtil.showPickerView(DatingActivity.this, new MyCallBack() {
                    @Override
                    public void callBack(Object result) {
                        address = result.toString();
                        Log.d("address......",address+"..");
                        showDialog2();
                    }
                });
            }
        });

        ImageView ImageView_Shaixuan_huanyuan=(ImageView)view.findViewById(R.id.ImageView_Shaixuan_huanyuan);

        // Reset puts `bt`, `age`, `distance` and `address` back to preset values, then rebuilds
        // the sheet so the seek bars and buttons show them.
        ImageView_Shaixuan_huanyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt=1;
                age="18";
                distance = "10";
                address = "保密";

                dialog.dismiss();
                showDialog2();

            }
        });



        // The window attributes are applied just before `show`, after every view inside the sheet
        // has been wired.
        dialog.onWindowAttributesChanged(wl);

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();


    }

    /**
     * Filters the last loaded users by gender and address prefix into new parallel lists. The
     * field lists are never narrowed, so each later filter starts again from the full loaded set.
     */
    public void shaixuan() {

        List<String> user_id_shaixuan = new ArrayList<String>();
        List<String> user_address_shaixuan = new ArrayList<String>();
        List<String> user_gender_shaixuan =new ArrayList<>();
        List<String>  user_age_shaixuan= new ArrayList<String>();
        List<String> user_photo_shaixuan = new ArrayList<String>();
        List<String> user_signature_shaixuan = new ArrayList<String>();

        // Index `i` reads all six lists, so they must be the same length as `user_id`.
        for (int i = 0; i < user_id.size(); i++) {

            // The first two characters are compared; a shorter address is taken whole. For example,
            // "成都市" and "成都" both reduce to "成都" and match.
            if (user_gender.get(i).equals(gender) && user_address.get(i).substring(0, Math.min(2, user_address.get(i).length())).equals(address.substring(0, 2))) {
                user_id_shaixuan.add(user_id.get(i));
                user_address_shaixuan.add(user_address.get(i));
                user_age_shaixuan.add(user_age.get(i));
                user_gender_shaixuan.add(user_gender.get(i));
                user_photo_shaixuan.add(user_photo.get(i));
                user_signature_shaixuan.add(user_signature.get(i));


            }
        }

        // Only a non-empty result replaces the grid's data; with no match, the toast below appears
        // and the previous contents stay visible.
        if (user_id_shaixuan.size() > 0) {


            Toast.makeText(DatingActivity.this, "筛选完成!", Toast.LENGTH_SHORT).show();

            // The grid may not exist yet if no load has succeeded, so it is created here with the
            // same layout and padding as in the handler.
            if(RecyclerView_Dating_1==null){

                RecyclerView_Dating_1 = (RecyclerView) findViewById(R.id.RecyclerView_Dating_1);
                RecyclerView_Dating_1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                RecyclerView_Dating_1.addItemDecoration(new MyDecoration());
                RecyclerView_Dating_1.setAdapter(staggeredGridAdapter);
                staggeredGridAdapter=new StaggeredGridAdapter(DatingActivity.this, new StaggeredGridAdapter.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        showDialog();
                    }
                });

            }

            // Gives the adapter the filtered lists and their count; gender is again left out of
            // the arguments.
            staggeredGridAdapter.SetValue(DatingActivity.this, new StaggeredGridAdapter.OnItemClickListener() {
                @Override
                public void onClick() {
                    showDialog();
                }
            }, user_id_shaixuan.size(),
                    user_id_shaixuan,
                    user_age_shaixuan,
                    user_photo_shaixuan,
                    user_signature_shaixuan,
                    user_address_shaixuan);

            staggeredGridAdapter.notifyDataSetChanged();


        } else {
            Toast.makeText(DatingActivity.this, "当前未有满足条件的用户,请重新筛选!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The lifecycle callbacks from here on only log to Logcat, each with its own tag, and
     * otherwise keep the default behavior.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("resume","......");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("restart","......");
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.d("onPause","......");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("onStart","......");
    }

    /**
     * 自定义分割线
     */
    class MyDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Sets the same offset on all four sides of every item, so two neighbours are
            // separated by twice the offset. For example, if `dividertHeight` gives 8 px, items
            // are 16 px apart and 8 px from the grid edges.
            int divider = getResources().getDimensionPixelOffset(R.dimen.dividertHeight);
            outRect.set(divider, divider, divider, divider);
        }
    }
}
