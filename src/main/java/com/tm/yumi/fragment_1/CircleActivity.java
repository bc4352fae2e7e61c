/*
 * Shows a feed of posts in a ListView and lets the user search, start a new post, go back, open a
 * more-options sheet and like a post. Database calls through Circle_SqlHelper and
 * Fragment_1a_SqlHelper run on plain worker threads. Each one posts a Boolean result in a Message
 * to the handler, which branches on what: 0 for the feed load, 1 for a like. The feed load fills a
 * Circle_ListViewAdapter from the helper's static getters and copies the post ids into stick_id,
 * so a row position can be turned into the id to like. The activity registers with
 * ActivityCollector on creation and unregisters on destruction.
 */
package com.tm.yumi.fragment_1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Circle_SqlHelper;
import com.tm.yumi.SqlHelper.Fragment_1a_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.Circle_ListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CircleActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView ImageView_Circle_fatie,ImageView_Circle_fanhui;
    private EditText EditText_Circle_Search;
    private ListView ListView_Circle;
    private Button button_jubao,button_buganxingqu,button_quxiao;
    private Button Button_Photo,Button_Album,Button_Miss;

    //提示框
    private LoadingDialog loadingDialog = null;

    /**
     * Shared by showDialog and showPhoto; each dismisses any dialog still held here before
     * replacing the reference, so opening one sheet closes the other.
     */
    private Dialog dialog;
    /**
     * Post ids in the adapter's row order; it stays empty until a feed load finds posts and
     * replaces the list.
     */
    private List<String> stick_id = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_circle);

        // Views must be found before listeners are set on them, and the load starts last so its
        // result finds ListView_Circle already assigned.
        init();
        init_click();
        init_data();
    }

    public void init_data(){
        // The loading dialog stays up until handler case 0 closes it, whatever the query returns.
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog .show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the Boolean travels in the message; the handler then reads the rows from
                // the helper's static getters.
                boolean select = Circle_SqlHelper.select_message();
                Message m = Message.obtain();
                m.what = 0;
                m.obj = select;
                handler.sendMessage(m);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views; a click on the search box opens SearchActivity rather
        // than taking text on this screen.
        switch (v.getId()){
            case R.id.EditText_Circle_Search:
                Intent intent_search = new Intent(CircleActivity.this, SearchActivity.class);
                startActivity(intent_search);
                break;
            case R.id.ImageView_Circle_fatie:
                Intent intent = new Intent(CircleActivity.this, PostActivity.class);
                startActivity(intent);
                break;
            case R.id.ImageView_Circle_fanhui:
                finish();
                break;
        }
    }

    public void init_click(){
        EditText_Circle_Search.setOnClickListener(this);
        ImageView_Circle_fatie.setOnClickListener(this);
        ImageView_Circle_fanhui.setOnClickListener(this);
    }
    public void init(){
        ImageView_Circle_fanhui = findViewById(R.id.ImageView_Circle_fanhui);
        ImageView_Circle_fatie = findViewById(R.id.ImageView_Circle_fatie);
        EditText_Circle_Search = findViewById(R.id.EditText_Circle_Search);
        ListView_Circle = findViewById(R.id.ListView_Circle);
    }

    private void showDialog() {
        if(dialog!=null){dialog.dismiss();}
        // Inflated with no parent; the Dialog below supplies full-width, wrap-height layout params
        // instead.
        View view=getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);
        dialog=new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window=dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl=window.getAttributes();
        wl.x=0;
        // The y offset is set to the display height in pixels, for example 1920 on a screen 1920
        // pixels tall, which pushes the sheet toward the bottom edge before it slides in with
        // main_menu_animstyle.
        wl.y=getWindowManager().getDefaultDisplay().getHeight();
        wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window before show.
        dialog.onWindowAttributesChanged(wl);
        //点击外边可消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Buttons are looked up in the inflated view after show, and each click handler dismisses
        // whatever dialog the field holds at click time.
        button_jubao=(Button)view.findViewById(R.id.Button_jubao);
        button_buganxingqu=(Button)view.findViewById(R.id.Button_buganxingqu);
        button_quxiao=(Button)view.findViewById(R.id.Button_quxiao);
        //设置按钮监听

        button_jubao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent=new Intent(CircleActivity.this, ReportActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        button_buganxingqu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Toast.makeText(CircleActivity.this, "反馈成功!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        button_quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the same bottom sheet as showDialog, but from photo_choose_dialog; each of its three
     * buttons closes the sheet.
     */
    private void showPhoto() {
        if(dialog!=null){dialog.dismiss();}
        View view=getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        dialog=new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window=dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl=window.getAttributes();
        wl.x=0;
        wl.y=getWindowManager().getDefaultDisplay().getHeight();
        wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        //点击外边可消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Button_Photo=(Button)view.findViewById(R.id.Button_Photo);
        Button_Album=(Button)view.findViewById(R.id.Button_Album);
        Button_Miss=(Button)view.findViewById(R.id.Button_Miss);
        //设置按钮监听

        Button_Photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        Button_Album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        Button_Miss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch views and show toasts.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://查询信息
                    if(loadingDialog!=null){
                        loadingDialog.close();
                    }
                    // Unboxes the Boolean sent by init_data; a false result and an empty user_icon
                    // list both end in the same no-posts toast.
                    boolean select = (boolean) msg.obj;
                    if (select){
                        // The size of user_icon is taken as the number of posts loaded.
                        if(Circle_SqlHelper.user_icon.size() > 0){
                            //刷新数据
                            stick_id = Circle_SqlHelper.getStick_id();
                            Circle_ListViewAdapter adapter = new Circle_ListViewAdapter(CircleActivity.this);
                            adapter.SetValue(CircleActivity.this,Circle_SqlHelper.getStick_id(),Circle_SqlHelper.getUser_id(),Circle_SqlHelper.getUser_icon(),
                                    Circle_SqlHelper.getUser_name(),Circle_SqlHelper.getUser_signature(),Circle_SqlHelper.getMessage(),
                                    Circle_SqlHelper.getPhoto_a(),Circle_SqlHelper.getPhoto_b(),Circle_SqlHelper.getPhoto_c(),Circle_SqlHelper.getTime(),
                                    Circle_SqlHelper.getBrowse(),Circle_SqlHelper.getForward(),Circle_SqlHelper.getComments(),Circle_SqlHelper.getLike(),Circle_SqlHelper.list_like_boolean);
                            ListView_Circle.setAdapter(adapter);
                            // The first listener opens the more-options sheet for any row.
                            adapter.setFragmentListener(new Circle_ListViewAdapter.FragmentListener() {
                                @Override
                                public void Onclick(int position) {
                                    showDialog();
                                }
                            });
                            // The second listener turns the clicked position into a post id and
                            // starts a like insert on a worker thread.
                            adapter.setFragmentListener2(new Circle_ListViewAdapter.FragmentListener() {
                                @Override
                                public void Onclick(int position) {

                                    //插入点赞
                                    // Case 1 shows the toast once the like is stored.
                                    init_data_like(stick_id.get(position));
                                }
                            });
                        }
                        else {
                            Toast.makeText(CircleActivity.this, "当前关注用户并未发帖,快去认识更多(他)她吧!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(CircleActivity.this, "当前关注用户并未发帖,快去认识更多(他)她吧!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1://点赞
                    // A failed insert shows nothing; only a true result shows a toast.
                    boolean insert = (boolean)msg.obj;
                    if (insert){
                        Toast.makeText(CircleActivity.this, "点赞成功!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inserts a like for post id on a worker thread and posts the Boolean result to handler with
     * what 1.
     */
    public void init_data_like(String id){
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean insert = Fragment_1a_SqlHelper.insert_like(id);
                Message m = Message.obtain();
                m.what = 1;
                m.obj = insert;
                handler.sendMessage(m);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the addActivity call in onCreate, so ActivityCollector no longer holds this
        // finished activity.
        ActivityCollector.removeActivity(this);
    }
}
