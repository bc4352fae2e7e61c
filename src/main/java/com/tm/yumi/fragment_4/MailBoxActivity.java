/*
 * Shows two alternative lists, the get list and the post list, switched by two tab TextViews, plus
 * deletion of post-list items by long press and a bottom sheet of extra options. Each data action
 * (init_data2 for the get list, init_data for the post list, delete_data) shows a LoadingDialog,
 * calls a static helper on a new Thread, and posts the boolean result to the handler with what 1,
 * 0 or 2. The handler reads the static lists held by Personal_SqlHelper, keeps references to some
 * of them in this activity's fields for click handling, builds a new adapter and decides whether
 * one list or the no-message text is visible. At most one of the two lists is visible at a time.
 */
package com.tm.yumi.fragment_4;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.MailBox_SqlHelper;
import com.tm.yumi.SqlHelper.Personal_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.CustomDialog;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.MailBox_Get_ListViewAdapter;
import com.tm.yumi.ui.Adapter.MailBox_Post_ListViewAdapter;
import com.tm.yumi.ui.PersonalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MailBoxActivity extends AppCompatActivity implements View.OnClickListener {
    private Dialog dialog;
    private Button button_jubao;//举报
    private Button button_buganxingqu;//不感兴趣
    private Button button_quxiao;//取消
    private TextView TextView_MailBox_nomessage;
    private LoadingDialog loadingDialog = null;
    private TextView TextView_MailBox_get;
    private TextView TextView_MailBox_post;
    private ListView ListView_MailBox_get;
    private ListView ListView_MailBox_post;
    private List<String> list_reply_id = new ArrayList<>();
    /**
     * Points at Personal_SqlHelper.list_user_id after a non-empty get load; the get list's item
     * click indexes it by row position to pick the user id passed on.
     */
    private List<String> list_user_id = new ArrayList<>();
    /**
     * Filled from the helper only while still empty, so after the first non-empty get load it
     * keeps that first reference.
     */
    private List<String> list_reply_message = new ArrayList<>();
    /**
     * Points at Personal_SqlHelper.list_corres_id after a non-empty post load; the long-press
     * delete indexes it by row position to pick the id passed to delete_data.
     */
    private List<String> list_corres_id = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // what 0 is a post-list load, 1 a get-list load and 2 a delete; every case first
            // closes the current loading dialog.
            switch (message.what) {
                case 0: {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if ((boolean) message.obj) {
                        // A non-empty list shows the post list and hides the others; an empty one
                        // shows only the no-message text. Either way the adapter below is still
                        // rebuilt, so the hidden list also holds the latest data.
                        if (Personal_SqlHelper.list_corres_id.size() > 0) {
                            // Assigns the reference, not a copy, so later changes
                            // Personal_SqlHelper makes to its static list are seen here too.
                            list_corres_id = Personal_SqlHelper.list_corres_id;

                            TextView_MailBox_nomessage.setVisibility(View.GONE);
                            ListView_MailBox_get.setVisibility(View.GONE);
                            ListView_MailBox_post.setVisibility(View.VISIBLE);
                        } else {
                            ListView_MailBox_get.setVisibility(View.GONE);
                            ListView_MailBox_post.setVisibility(View.GONE);

                            TextView_MailBox_nomessage.setVisibility(View.VISIBLE);
                        }
                        // A fresh adapter is built on every load from eight parallel static lists,
                        // and its callback opens the bottom sheet through showDialog.
                        MailBox_Post_ListViewAdapter listViewAdapter = new MailBox_Post_ListViewAdapter(MailBoxActivity.this);
                        listViewAdapter.SetValue(Personal_SqlHelper.list_corres_id, Personal_SqlHelper.list_user_icon, Personal_SqlHelper.list_user_name,
                                Personal_SqlHelper.list_user_signature, Personal_SqlHelper.list_reply_message,
                                Personal_SqlHelper.list_photo_a, Personal_SqlHelper.list_photo_b, Personal_SqlHelper.list_photo_c);
                        ListView_MailBox_post.setAdapter(listViewAdapter);
                        listViewAdapter.setFragmentListener(new MailBox_Post_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick() {
                                showDialog();
                            }
                        });
                    } else {
                        // A false result hides both lists and shows the no-message text, leaving
                        // list_corres_id as it was.
                        ListView_MailBox_get.setVisibility(View.GONE);
                        ListView_MailBox_post.setVisibility(View.GONE);

                        TextView_MailBox_nomessage.setVisibility(View.VISIBLE);
                    }

                }
                break;
                case 1: {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if ((boolean) message.obj) {
                        // Same visibility rule as the post case, keyed on list_user_id: non-empty
                        // shows the get list, empty shows the no-message text.
                        if (Personal_SqlHelper.list_user_id.size() > 0) {
                            if (list_reply_message.size() == 0) {
                                list_reply_message = Personal_SqlHelper.list_reply_message;
                            }
                            list_user_id = Personal_SqlHelper.list_user_id;

                            TextView_MailBox_nomessage.setVisibility(View.GONE);
                            ListView_MailBox_get.setVisibility(View.VISIBLE);
                            ListView_MailBox_post.setVisibility(View.GONE);
                        } else {
                            ListView_MailBox_get.setVisibility(View.GONE);
                            ListView_MailBox_post.setVisibility(View.GONE);

                            TextView_MailBox_nomessage.setVisibility(View.VISIBLE);
                        }
                        MailBox_Get_ListViewAdapter listViewAdapter = new MailBox_Get_ListViewAdapter(MailBoxActivity.this);
                        // The get adapter takes Personal_SqlHelper.reply_id as its first list
                        // where the post adapter takes list_corres_id; the remaining seven lists
                        // are the same static fields.
                        listViewAdapter.SetValue(Personal_SqlHelper.reply_id, Personal_SqlHelper.list_user_icon, Personal_SqlHelper.list_user_name,
                                Personal_SqlHelper.list_user_signature, Personal_SqlHelper.list_reply_message,
                                Personal_SqlHelper.list_photo_a, Personal_SqlHelper.list_photo_b, Personal_SqlHelper.list_photo_c);
                        ListView_MailBox_get.setAdapter(listViewAdapter);
                        listViewAdapter.setFragmentListener(new MailBox_Get_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick() {
                                showDialog();
                            }
                        });
                    } else {
                        ListView_MailBox_get.setVisibility(View.GONE);
                        ListView_MailBox_post.setVisibility(View.GONE);

                        TextView_MailBox_nomessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 2: {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if ((boolean) message.obj) {
                        // After a successful delete the post list is reloaded so the removed row
                        // disappears; this opens a new loading dialog right after the previous one
                        // closed. A failed delete only shows a toast and keeps the current list.
                        init_data();
                        Toast.makeText(MailBoxActivity.this, "删除成功!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MailBoxActivity.this, "删除失败!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_mail_box);
        // init ends by starting the get-list load, then init_click attaches listeners; both finish
        // before any data arrives.
        init();
        init_click();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public void init() {
        TextView_MailBox_nomessage = (TextView) findViewById(R.id.TextView_MailBox_nomessage);
        ListView_MailBox_get = (ListView) findViewById(R.id.ListView_MailBox_get);
        TextView_MailBox_get = (TextView) findViewById(R.id.TextView_MailBox_get);
        TextView_MailBox_post = (TextView) findViewById(R.id.TextView_MailBox_post);
        // The get tab starts highlighted to match the get list that init_data2 loads first.
        TextView_MailBox_get.setTextColor(getResources().getColor(R.color.red));
        ListView_MailBox_post = (ListView) findViewById(R.id.ListView_MailBox_post);
        init_data2();
    }

    public void init_click() {
        TextView_MailBox_get.setOnClickListener(this);
        TextView_MailBox_post.setOnClickListener(this);

        ListView_MailBox_get.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards the row against list_user_id, which stays empty until a non-empty get
                // load; for example tapping row 3 when only 2 ids are stored does nothing.
                if (list_user_id.size() > i) {
                    Intent intent = new Intent(MailBoxActivity.this, PersonalDetailsActivity.class);
                    intent.putExtra("user_id", list_user_id.get(i));
                    startActivity(intent);
                }
            }
        });
        ListView_MailBox_post.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int pos, long l) {
                // A long press asks for confirmation; only the positive button deletes, the
                // negative one just dismisses.
                CustomDialog.Builder builder = new CustomDialog.Builder(MailBoxActivity.this);
                builder.setTitle("警告");
                builder.setMessage("是否删除当前信件?\n此操作不可逆,请谨慎操作!");
                builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is read when the button is pressed, from list_corres_id at the
                        // long-pressed position.
                        delete_data(list_corres_id.get(pos));
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                // Returning true consumes the long press so it is not treated as an ordinary click
                // as well.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Switching tabs swaps the red and default colours and reloads that tab from the database
        // each time instead of reusing the last result.
        switch (view.getId()) {
            case R.id.TextView_MailBox_get: {
                TextView_MailBox_post.setTextColor(getResources().getColor(R.color.def));
                TextView_MailBox_get.setTextColor(getResources().getColor(R.color.red));
                init_data2();
            }
            break;
            case R.id.TextView_MailBox_post: {
                TextView_MailBox_post.setTextColor(getResources().getColor(R.color.red));
                TextView_MailBox_get.setTextColor(getResources().getColor(R.color.def));
                init_data();
            }
            break;
        }
    }

    public void init_data() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isTrue = Personal_SqlHelper.select_message_reply2();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = isTrue;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Sends the id to MailBox_SqlHelper.delete_message on a worker thread; the result comes back
     * to the handler as what 2.
     */
    public void delete_data(final String id) {
        loadingDialog = new LoadingDialog(this, "数据处理中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isTrue = MailBox_SqlHelper.delete_message(id);
                Message message = Message.obtain();
                message.what = 2;
                message.obj = isTrue;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void init_data2() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The get list's data comes from select_message_reply, while init_data uses
                // select_message_reply2 for the post list.
                boolean isTrue = Personal_SqlHelper.select_message_reply();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = isTrue;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Builds a full-width sheet from gengduo_choose_dialog with an animation style and
     * outside-touch cancel; the adapters' callbacks reach it without passing which row was
     * involved.
     */
    private void showDialog() {
        // Dismisses any earlier sheet first, so repeated taps leave only one on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        View contentview = getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(contentview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();

        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the display height and width to MATCH_PARENT so the sheet sits along the
        // lower edge across the whole screen width.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        //初始化底部弹出框的控件
        button_jubao = (Button) contentview.findViewById(R.id.Button_jubao);
        button_buganxingqu = (Button) contentview.findViewById(R.id.Button_buganxingqu);
        button_quxiao = (Button) contentview.findViewById(R.id.Button_quxiao);
        // Opens ReportActivity with no extras, then closes the sheet.
        button_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MailBoxActivity.this, ReportActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // Only shows a toast and closes the sheet; no helper call is made.
        button_buganxingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MailBoxActivity.this, "反馈成功!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        button_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
