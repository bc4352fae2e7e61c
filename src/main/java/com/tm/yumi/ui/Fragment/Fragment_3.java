/*
 * Shows a message list screen that loads its rows from Fragment_3_SqlHelper and opens other
 * screens on tap. onCreateView binds the widgets, wires the click handlers and starts the first
 * load. init_data shows a loading dialog and calls select_message on a background thread, then
 * posts the boolean result to the handler, which runs on the main thread. The handler closes the
 * dialog, stops the refresh spinner, and either fills the list from the helper's static lists or
 * shows the no-message text. Pull-to-refresh reruns the same load, and row taps read the recipient
 * lists the handler copied over.
 */
package com.tm.yumi.ui.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fragment_3_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.fragment_3.ChatActivity;
import com.tm.yumi.fragment_3.DynamicActivity;
import com.tm.yumi.fragment_3.FansActivity;
import com.tm.yumi.fragment_3.GMMessageActivity;
import com.tm.yumi.fragment_4.MailBoxActivity;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.ui.Adapter.Fragment_3_ListViewAdapter;

import java.util.ArrayList;
import java.util.List;


public class Fragment_3 extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Taken in onCreate and used for every intent, the loading dialog and the adapter.
     */
    private Context context;

    private View view;//View
    private ImageView ImageView_Fragment_3_Fans, ImageView_Fragment_MailBox;//粉丝
    private ImageView ImageView_Fragment_3_Dynamic;//動態
    private LinearLayout Linear_Fragment_3_GM;//GM
    private TextView TextView_Fragment_3_nomessage;//沒有資料提示
    private SwipeRefreshLayout SwipeRefreshLayout_Fragment_3;//下拉重構
    private ListView ListView_Fragment_3, ListView_Fragment_3b;//ListView
    private LoadingDialog loadingDialog = null;//載入

    /**
     * Start empty and are indexed by list row in the item click handler; after a successful load
     * they point at the helper's own list objects rather than copies.
     */
    List<String> user_id_to = new ArrayList<>();//收件人
    List<String> user_name = new ArrayList<>();//收件人

    public Fragment_3() {
        // Required empty public constructor
    }

    /**
     * Parameters go into the arguments bundle rather than fields, so Android can restore them when
     * it recreates the fragment.
     */
    public static Fragment_3 newInstance(String param1, String param2) {
        Fragment_3 fragment = new Fragment_3();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(getActivity());
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Captured before onCreateView so the click handlers and init_data already have a context.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_3, container, false);
        // init must come first: init_click and init_data, and the handler they lead to, use the
        // view fields it assigns.
        init(view);
        init_click();
        init_data();
        return view;
    }

    //初始化
    public void init(View view) {
        TextView_Fragment_3_nomessage = view.findViewById(R.id.TextView_Fragment_3_nomessage);
        Linear_Fragment_3_GM = view.findViewById(R.id.Linear_Fragment_3_GM);
        ListView_Fragment_3 = view.findViewById(R.id.ListView_Fragment_3);
        ImageView_Fragment_3_Fans = view.findViewById(R.id.ImageView_Fragment_3_Fans);
        ImageView_Fragment_3_Dynamic = view.findViewById(R.id.ImageView_Fragment_3_Dynamic);
        ImageView_Fragment_MailBox = view.findViewById(R.id.ImageView_Fragment_MailBox);
        SwipeRefreshLayout_Fragment_3 = view.findViewById(R.id.SwipeRefreshLayout_Fragment_3);
        SwipeRefreshLayout_Fragment_3.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched on here and switched off again by the handler when the
                // load finishes, whether it succeeded or failed.
                SwipeRefreshLayout_Fragment_3.setRefreshing(true);
                init_data();
            }
        });
    }

    //按鈕建立
    public void init_click() {
        //進入GM
        Linear_Fragment_3_GM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GMMessageActivity.class);
                startActivity(intent);
            }
        });
        //進入粉絲界面
        ImageView_Fragment_3_Fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FansActivity.class);
                startActivity(intent);
            }
        });
        //進入動態界面
        ImageView_Fragment_3_Dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DynamicActivity.class);
                startActivity(intent);
            }
        });
        //進入信箱
        ImageView_Fragment_MailBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MailBoxActivity.class);
                startActivity(intent);
            }
        });
        //進入聊天室
        ListView_Fragment_3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps past the end of either recipient list are ignored; before the first
                // successful load both lists are empty, so every tap does nothing.
                if( user_id_to.size() > i && user_name.size() > i) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("user_id", user_id_to.get(i));
                    intent.putExtra("user_name",user_name.get(i));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the fragment, the main
     * thread, so handleMessage can touch views; the annotation silences the lint warning about
     * this anonymous class holding the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {//刷新UI
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0 is the only code sent, posted by the worker thread in init_data.
            if (msg.what == 0) {
                if (loadingDialog != null) loadingDialog.close();//关闭载入界面
                SwipeRefreshLayout_Fragment_3.setRefreshing(false);//结束刷新
                // init_data stored a Boolean, autoboxed from select_message's result, so this cast
                // unboxes it.
                boolean boolean_select = (boolean) msg.obj;//返回结果判断
                if(boolean_select) {//成功
                    // The size of message_id alone decides whether there is anything to show; for
                    // example, zero ids shows the no-message text even though the query succeeded.
                    if(Fragment_3_SqlHelper.message_id.size() > 0){//判断列表是否有資料
                        TextView_Fragment_3_nomessage.setVisibility(View.GONE);
                        ListView_Fragment_3.setVisibility(View.VISIBLE);
                        // Only non-empty helper lists replace the current ones, so an empty list
                        // from the helper leaves the previous recipients in place.
                        if(Fragment_3_SqlHelper.user_id_to.size()>0){
                            user_id_to = Fragment_3_SqlHelper.user_id_to;
                        }
                        if(Fragment_3_SqlHelper.user_name.size()>0){
                            user_name = Fragment_3_SqlHelper.user_name;
                        }
                        // A new adapter is built on every load from the helper's parallel lists,
                        // which are expected to line up index by index with message_id.
                        Fragment_3_ListViewAdapter Fragment_3_ListViewAdapter = new Fragment_3_ListViewAdapter(context);
                        Fragment_3_ListViewAdapter.SetValue(context, Fragment_3_SqlHelper.message_id, Fragment_3_SqlHelper.user_icon,
                                Fragment_3_SqlHelper.user_name, Fragment_3_SqlHelper.message, Fragment_3_SqlHelper.time);
                        ListView_Fragment_3.setAdapter(Fragment_3_ListViewAdapter);
                    }else{
                        TextView_Fragment_3_nomessage.setVisibility(View.VISIBLE);
                        ListView_Fragment_3.setVisibility(View.GONE);
                    }
                }else{//失敗
                    TextView_Fragment_3_nomessage.setVisibility(View.VISIBLE);
                    ListView_Fragment_3.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Called from onCreateView and from pull-to-refresh; each call shows a new dialog and starts a
     * new worker thread.
     */
    public void init_data() {
        loadingDialog = new LoadingDialog(context, "载入中...");
        loadingDialog.show();//载入

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the main thread, and its boolean chooses the success or
                // failure branch in the handler.
                boolean boolean_select = Fragment_3_SqlHelper.select_message();
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = boolean_select;
                handler.sendMessage(msg);
            }
        }).start();

    }

}
