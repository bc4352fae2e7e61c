/*
 * Home tab: onCreateView binds the layout, wires the three entries to CircleActivity,
 * DatingActivity and Dating2Activity, and starts a feed load. init_data shows a loading dialog and
 * runs Fragment_1a_SqlHelper.select_message on a worker thread, whose boolean comes to the handler
 * as what 0. The handler then copies the helper's static per-post lists into a new adapter. The
 * adapter reports taps through two listeners: one opens the bottom sheet, the other stores a like
 * by post id on another worker thread, answered as what 1. Pull-to-refresh repeats the load.
 */
package com.tm.yumi.ui.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fragment_1a_SqlHelper;
import com.tm.yumi.fragment_1.CircleActivity;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.Fragment_1_ListViewAdapter;
import com.tm.yumi.ui.Dating2Activity;
import com.tm.yumi.ui.DatingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the post feed with likes and the "more" sheet, and the ways into the circle and the
 * dating screens.
 */
public class Fragment_1 extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Taken once in onCreate and used afterwards for intents, toasts, dialogs and the adapter.
     */
    private Context context;

    private View view;//View
    private SwipeRefreshLayout Swipe_Fragment_1;//下拉刷新
    private ListView ListView_Fragment_1;//帖子列表
    private LinearLayout Linear_Fragment_1_Circle;//圈子
    private RelativeLayout RelativeLayout_Fragment_1_Dating;//约会大厅
    private RelativeLayout Relative_Fragment_1_taoquan;//套圈抽信
    private Button button_jubao, button_buganxingqu, button_quxiao;
    /**
     * Each load stores its new dialog here, so the handler closes the dialog of the latest load.
     */
    private LoadingDialog loadingDialog = null;//载入
    /**
     * Only one sheet is kept: showDialog dismisses the earlier one before it builds the next.
     */
    private Dialog dialog;

    /**
     * Kept in step with the rows of the shown adapter, so the position of a like tap maps to that
     * row's post id.
     */
    private List<String> stick_id = new ArrayList<>();//当前列表的帖子ID

    public Fragment_1() {
        // Required empty public constructor
    }

    /**
     * The values travel in an argument Bundle, which the system keeps when it re-creates the
     * fragment through the empty constructor.
     */
    public static Fragment_1 newInstance(String param1, String param2) {
        Fragment_1 fragment = new Fragment_1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_1, container, false);
        init(view);
        init_click();
        init_data();
        return view;
    }

    //初始化
    public void init(View view) {
        Swipe_Fragment_1 = view.findViewById(R.id.Swipe_Fragment_1);
        ListView_Fragment_1 = view.findViewById(R.id.ListView_Fragment_1);
        Linear_Fragment_1_Circle = view.findViewById(R.id.Linear_Fragment_1_Circle);
        RelativeLayout_Fragment_1_Dating = view.findViewById(R.id.RelativeLayout_Fragment_1_Dating);
        Relative_Fragment_1_taoquan = view.findViewById(R.id.Relative_Fragment_1_taoquan);
        Swipe_Fragment_1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The handler turns the spinner off when the load ends.
                Swipe_Fragment_1.setRefreshing(true);
                init_data();
            }
        });
    }

    //按钮建立
    public void init_click() {
        //进入圈子
        Linear_Fragment_1_Circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CircleActivity.class);
                startActivity(intent);
            }
        });
        //进入约会大厅
        RelativeLayout_Fragment_1_Dating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DatingActivity.class);
                startActivity(intent);
            }
        });
        //进入套圈抽信
        Relative_Fragment_1_taoquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Dating2Activity.class);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {//刷新UI
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://查询帖子
                    // Both outcomes end the dialog and the spinner, so a failed load does not
                    // leave the tab blocked.
                    if (loadingDialog != null) loadingDialog.close();//关闭载入界面
                    Swipe_Fragment_1.setRefreshing(false);//结束刷新
                    boolean select = (boolean) msg.obj;
                    if (select) {
                        // The adapter gets copies: the next load clears the helper's lists on the
                        // worker thread while this list still shows.
                        stick_id = new ArrayList<>(Fragment_1a_SqlHelper.stick_id);
                        // Each load builds a new adapter and replaces the list's contents as a
                        // whole instead of updating rows.
                        Fragment_1_ListViewAdapter adapter = new Fragment_1_ListViewAdapter(context);
                        adapter.SetFragment_1_ListViewAdapter(context, stick_id,
                                new ArrayList<>(Fragment_1a_SqlHelper.user_id), new ArrayList<>(Fragment_1a_SqlHelper.user_icon),
                                new ArrayList<>(Fragment_1a_SqlHelper.user_name), new ArrayList<>(Fragment_1a_SqlHelper.user_signature),
                                new ArrayList<>(Fragment_1a_SqlHelper.message), new ArrayList<>(Fragment_1a_SqlHelper.photo_a),
                                new ArrayList<>(Fragment_1a_SqlHelper.photo_b), new ArrayList<>(Fragment_1a_SqlHelper.photo_c),
                                new ArrayList<>(Fragment_1a_SqlHelper.time), new ArrayList<>(Fragment_1a_SqlHelper.browse),
                                new ArrayList<>(Fragment_1a_SqlHelper.forward), new ArrayList<>(Fragment_1a_SqlHelper.comments),
                                new ArrayList<>(Fragment_1a_SqlHelper.like), new ArrayList<>(Fragment_1a_SqlHelper.like_boolean));
                        // Both listeners are set before any row can be tapped.
                        adapter.setFragmentListener(new Fragment_1_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick(int position) {
                                showDialog();
                            }
                        });
                        adapter.setFragmentListener2(new Fragment_1_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick(int position) {
                                //插入点赞
                                init_data_like(stick_id.get(position));
                            }
                        });
                        ListView_Fragment_1.setAdapter(adapter);
                    } else {
                        Toast.makeText(context, "刷新失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1://点赞
                    // The like result only produces a success or failure toast; the list is not
                    // reloaded, so the shown count stays as it was.
                    boolean insert = (boolean) msg.obj;
                    if (insert) {
                        Toast.makeText(context, "点赞成功!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "点赞失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void init_data() {
        // The dialog cannot be cancelled, so it covers the tab until the handler receives what 0.
        loadingDialog = new LoadingDialog(context, "载入中...");
        loadingDialog.show();//载入
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The handler reads the helper's static lists only after this message arrives,
                // that is, once the query call has returned.
                boolean select = Fragment_1a_SqlHelper.select_message();
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = select;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Stores a like of post id on a worker thread; the result comes back as what 1.
     */
    public void init_data_like(final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // id is final so that the anonymous Runnable can capture it.
                boolean insert = Fragment_1a_SqlHelper.insert_like(id);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = insert;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * The report / not interested / cancel sheet at the bottom of the screen, as in CircleActivity.
     */
    private void showDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Inflated with a null root, so the LayoutParams passed to setContentView set its size:
        // full width and the height of its content.
        View sheet = getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the full display height while the width fills the screen, which places the
        // sheet at the bottom edge.
        wl.y = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited parameters take effect only through this call; changing wl alone does not
        // update the window.
        dialog.onWindowAttributesChanged(wl);
        //点击外边可消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The buttons are looked up in this sheet's own view, so the listeners belong to the
        // newest sheet, and each of them dismisses it.
        button_jubao = (Button) sheet.findViewById(R.id.Button_jubao);
        button_buganxingqu = (Button) sheet.findViewById(R.id.Button_buganxingqu);
        button_quxiao = (Button) sheet.findViewById(R.id.Button_quxiao);

        button_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The report screen is started first and the sheet is dismissed after, so it does
                // not stay behind when the user comes back.
                Intent intent = new Intent(context, ReportActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        button_buganxingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Toast.makeText(context, "反馈成功!", Toast.LENGTH_SHORT).show();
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

}
