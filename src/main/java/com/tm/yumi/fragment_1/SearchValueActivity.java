/*
 * Runs a search for the term passed in "search_value" and shows the matching posts in a list,
 * where each can be liked or opened. init reads the extra and, if it is non-empty, init_data shows
 * a LoadingDialog and queries SearchValue_SqlHelper on a worker thread. The result comes back to
 * handler on the main thread as what 0, which binds a Circle_ListViewAdapter to the helper's
 * static result columns or shows TextView_Search in place of the list. Likes run on another worker
 * thread and report back as what 1. list_stick_id maps list positions to post ids for item clicks
 * and likes.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fragment_1a_SqlHelper;
import com.tm.yumi.SqlHelper.SearchValue_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.Circle_ListViewAdapter;
import com.tm.yumi.ui.PersonalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchValueActivity extends AppCompatActivity implements View.OnClickListener {
    private ListView ListView_SearchValue;
    private ImageView ImageView_SearchValue_fanhui;
    private EditText EditText_SearchValue;
    private TextView TextView_Search;
    /**
     * Set from the intent in init and read later by the worker thread started in init_data.
     */
    private String search_value =null;
    private LoadingDialog loadingDialog=null;
    /**
     * Starts empty and is replaced only after a successful search with results, so item clicks and
     * likes index into it by list position.
     */
    private List<String> list_stick_id=new ArrayList<>();
    /**
     * A no-argument Handler binds to the looper of the thread that creates it; this field is built
     * with the activity on the main thread, so handleMessage may touch views. what 0 carries the
     * search result, what 1 the like result, and obj is a Boolean in both.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // The dialog exists only if init_data ran, hence the null check before closing
                    // it.
                    if(loadingDialog!=null){
                        loadingDialog.close();
                    }
                    if((boolean) msg.obj){
                        ListView_SearchValue.setVisibility(View.VISIBLE);
                        TextView_Search.setVisibility(View.GONE);
                        if(SearchValue_SqlHelper.stick_id.size()>0){
                            // This keeps a reference to the helper's static list, not a copy of
                            // it.
                            list_stick_id=SearchValue_SqlHelper.stick_id;
                        }
                        Circle_ListViewAdapter adapter=new Circle_ListViewAdapter(SearchValueActivity.this);
                        adapter.SetValue(SearchValueActivity.this,
                                SearchValue_SqlHelper.getStick_id(),
                                SearchValue_SqlHelper.getUser_id(),
                                SearchValue_SqlHelper.getUser_icon(),
                                SearchValue_SqlHelper.getUser_name(),
                                SearchValue_SqlHelper.getUser_signature(),
                                SearchValue_SqlHelper.getMessage(),
                                SearchValue_SqlHelper.getPhoto_a(),
                                SearchValue_SqlHelper.getPhoto_b(),
                                SearchValue_SqlHelper.getPhoto_c(),
                                SearchValue_SqlHelper.getTime(),
                                SearchValue_SqlHelper.getBrowse(),
                                SearchValue_SqlHelper.getForward(),
                                SearchValue_SqlHelper.getComments(),
                                SearchValue_SqlHelper.getLike(),
                                SearchValue_SqlHelper.like_boolean);
                        ListView_SearchValue.setAdapter(adapter);
                        // The first adapter callback opens the options dialog; the position it
                        // passes is not used.
                        adapter.setFragmentListener(new Circle_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick(int i) {
                                showDialog();
                            }
                        });
                        // The second adapter callback likes the post at position i, looking up its
                        // id in list_stick_id.
                        adapter.setFragmentListener2(new Circle_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick(int i) {
                                init_data_like(list_stick_id.get(i));
                            }
                        });
                    }else{
                        // A false result hides the list and shows TextView_Search in its place.
                        ListView_SearchValue.setVisibility(View.GONE);
                        TextView_Search.setVisibility(View.VISIBLE);
                    }
                break;
                case 1:
                    // Only a successful like gives feedback; a false result is silent.
                    if((boolean) msg.obj){
                        Toast.makeText(SearchValueActivity.this,"点赞成功!",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    public void init_data_like(String id){
        // The id is copied into a local so the anonymous Runnable can capture it; the database
        // call then runs off the main thread and its result is posted as what 1.
        String stick_id=id;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean boo= Fragment_1a_SqlHelper.insert_like(stick_id);
                Message message=Message.obtain();
                message.what=1;
                message.obj=boo;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_search_value);
        init();
        init_click();
    }
    /**
     * Held in a field so that opening the menu again dismisses the previous dialog before a new
     * one is built.
     */
    Dialog dialog=null;
    /*
        弹出举报，不感兴趣，取消 选项框
     */
    private void showDialog() {
        // 显示出更多的dialog。
        if(dialog!=null){
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);
        dialog = new Dialog(SearchValueActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The buttons live in the inflated dialog layout, so they are looked up in that view
        // rather than in the activity.
        Button Button_jubao=(Button) view.findViewById(R.id.Button_jubao);
        Button Button_buganxingqu=(Button) view.findViewById(R.id.Button_buganxingqu);
        Button Button_quxiao=(Button) view.findViewById(R.id.Button_quxiao);

        Button_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ReportActivity and then closes the menu.
                Intent intent = new Intent(SearchValueActivity.this, ReportActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        Button_buganxingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Not interested" only shows a toast and closes the menu; nothing else is
                // recorded here.
                Toast.makeText(SearchValueActivity.this,"反馈成功！",Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Button_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void init(){
        EditText_SearchValue=(EditText) findViewById(R.id.EditText_SearchValue);
        TextView_Search=(TextView) findViewById(R.id.TextView_Search);
        ListView_SearchValue =(ListView) findViewById(R.id.ListView_SearchValue);
        ImageView_SearchValue_fanhui=(ImageView) findViewById(R.id.ImageView_SearchValue_fanhui);
        Intent intent=getIntent();
        if(intent!=null){
            // SearchActivity always sends this extra trimmed; an empty term shows a toast and
            // skips the query, leaving the list unbound.
            search_value =intent.getStringExtra("search_value");
            if(search_value.length()>0){
                init_data();
                EditText_SearchValue.setText(search_value);
            }else{
                Toast.makeText(SearchValueActivity.this,"未查询到满足条件的记录!",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void init_click(){
        ImageView_SearchValue_fanhui.setOnClickListener(this);
        ListView_SearchValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes list_stick_id, and the id is passed on under "stick_id".
                Intent intent=new Intent(SearchValueActivity.this, PersonalDetailsActivity.class);
                intent.putExtra("stick_id",list_stick_id.get(i));
                startActivity(intent);
            }
        });
    }

    public void init_data(){
        // The dialog is shown before the worker starts and is closed by the handler's what 0 case.
        loadingDialog = new LoadingDialog(this, "搜索中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The handler treats true as results to display and false as none found.
                boolean boo= SearchValue_SqlHelper.select_message(search_value);
                Message message=Message.obtain();
                message.what=0;
                message.obj=boo;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ImageView_SearchValue_fanhui:
                // The back image simply finishes the activity.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so ActivityCollector drops this activity when it is
        // destroyed.
        ActivityCollector.removeActivity(this);
    }
}
