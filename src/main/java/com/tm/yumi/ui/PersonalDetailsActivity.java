/*
 * Shows one user's profile page with basic details, a photo banner, follow and fan and post
 * counts, and that user's posts, plus follow, chat, like, delete and a bottom options sheet. init
 * binds the views and picks one of three loaders by which intent extra is present. Each loader
 * queries on a worker thread and posts what=0 to handler, which reads the results from
 * Personal_SqlHelper's static fields on the main thread and fills the views. Follow, unfollow,
 * like and post deletion also run off the main thread and report back through handler with what
 * codes 1 to 4 and a Boolean obj.
 */
package com.tm.yumi.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tm.yumi.Application.MyApplication;
import com.tm.yumi.R;
import com.tm.yumi.SqlHelper.Fragment_1a_SqlHelper;
import com.tm.yumi.SqlHelper.Personal_SqlHelper;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.fragment_3.ChatActivity;
import com.tm.yumi.style.CustomDialog;
import com.tm.yumi.style.LoadingDialog;
import com.tm.yumi.style.ReportActivity;
import com.tm.yumi.ui.Adapter.Personal_ListViewAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, and onClick dispatches on the view id for chat, follow, back and
 * the more icon.
 */
public class PersonalDetailsActivity extends AppCompatActivity implements View.OnClickListener{
    private LinearLayout Linear_Personal_init,Linear_Personal;
    private ImageView ImageView_Personal_gender;
    private Button Button_Personal_Chat,Button_Personal_guanzhu;
    private View View_Personal_bg;
    private TextView TextView_Personal_fans_count, TextView_Personal_guanzhu_count, TextView_Personal_tiezi_count, TextView_Personal_signature, TextView_Personal_age, TextView_Personal_name;
    private ImageView ImageView_Personal_fanhui, ImageView_Personal_gengduo;
    private Banner Banner_Personal;
    /**
     * Each loader and delete_data(String) replace this with a new dialog, and handler cases 0 and
     * 4 close whichever one is current.
     */
    private LoadingDialog loadingDialog = null;
    private ListView ListView_Personal_Details;
    //    动态选择点击
    private Dialog dialog;
    /**
     * Buttons of the options sheet, looked up again each time showDialog inflates a fresh layout.
     */
    private Button button_jubao, button_buganxingqu, button_quxiao;
    /**
     * Only one of stick_id, reply_id and user_id comes from the intent. user_id is then replaced
     * by the loaded profile's id in case 0.
     */
    private String stick_id = null;
    private String reply_id = null;
    private String user_id = null;
    /**
     * Set only when the loaded name is non-empty, so it stays null otherwise and is passed to
     * ChatActivity as it is.
     */
    private String user_name = null;

    /**
     * After a load this refers to the helper's stick_id list, which is also given to the adapter,
     * so the like and delete callbacks look up a post id here by row position.
     */
    private List<String> list_stick_id = new ArrayList<String>();
    private List<String> list_fans_init = new ArrayList<String>();
    /**
     * Time of the last handled back press, starting at 0, used by onKeyDown.
     */
    private long lastTime = 0;
    /**
     * Built on the thread that constructs the activity, the main thread, so handleMessage may
     * touch views. Worker threads reach it with sendMessage. what is 0 for profile load, 1 for
     * follow, 2 for unfollow, 3 for like and 4 for post delete, and obj is the Boolean result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
//            查询动态
                    if (loadingDialog != null) {
                        // Closed before the result is checked, so the spinner also goes away when
                        // loading failed.
                        loadingDialog.close();
                    }
                    if ((boolean) msg.obj) {
                        // Takes the id from the query result, which is the only source of it when
                        // the page was opened by reply_id or stick_id.
                        user_id = Personal_SqlHelper.user_id;
                        // For the logged-in user's own profile (matching
                        // MyApplication.getUser_2()), Linear_Personal is hidden and the header
                        // background turns green.
                        if (user_id.equals(MyApplication.getUser_2())){
                            Linear_Personal.setVisibility(View.GONE);
                        }
                        if (user_id.length()>0){
                            if (user_id.equals(MyApplication.getUser_2())){
                                View_Personal_bg.setBackground(getDrawable(R.color.green));
                            }
                        }
                        list_stick_id = Personal_SqlHelper.stick_id;
                        // The count shown is list_message.size() when any post ids were loaded,
                        // and the literal 0 when none were.
                        if (Personal_SqlHelper.stick_id.size() > 0) {
                            TextView_Personal_tiezi_count.setText(Personal_SqlHelper.list_message.size() + "");
                        } else {
                            TextView_Personal_tiezi_count.setText("0");
                        }
                        // The first flag sets the initial follow label: true gives the unfollow
                        // text, false the follow text. An empty list leaves the layout's label.
                        // onClick later reads this label as the follow state.
                        if (Personal_SqlHelper.list_fans_init.size() > 0) {
                            if (Personal_SqlHelper.list_fans_init.get(0)) {
                                Button_Personal_guanzhu.setText("取消关注");
                            } else {
                                Button_Personal_guanzhu.setText("关注");
                            }
                        }
                        try {
                            // "男" selects ic_gender, and any other non-null value selects
                            // xingbie_nv. A null gender keeps the layout image, and any exception
                            // is printed and ignored.
                            if (Personal_SqlHelper.gender != null) {
                                if (Personal_SqlHelper.gender.equals("男")) {
                                    ImageView_Personal_gender.setImageDrawable(getDrawable(R.drawable.ic_gender));
                                } else {
                                    ImageView_Personal_gender.setImageDrawable(getDrawable(R.drawable.xingbie_nv));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Expects at least two entries: index 0 is the following count and index 1
                        // the fan count.
                        TextView_Personal_guanzhu_count.setText(Personal_SqlHelper.list_guanzhu.get(0));
                        TextView_Personal_fans_count.setText(Personal_SqlHelper.list_guanzhu.get(1));
                        // Name, age and signature replace the layout text only when non-empty.
                        if (Personal_SqlHelper.name.length() > 0) {
                            TextView_Personal_name.setText(Personal_SqlHelper.name);
                            user_name = Personal_SqlHelper.name;
                        }
                        if (Personal_SqlHelper.age.length() > 0) {
                            TextView_Personal_age.setText(Personal_SqlHelper.age);
                        }
                        if (Personal_SqlHelper.signature.length() > 0) {
                            TextView_Personal_signature.setText(Personal_SqlHelper.signature);
                        }
                        // Picks the banner overload from which of the first three photo slots are
                        // non-null, filled from the front: [a,null,null] gives one image,
                        // [a,b,null] two, [a,b,c] three. Any other pattern, such as a null first
                        // slot or [a,null,c], shows an error toast and leaves the four-image
                        // banner from init. user_photo needs at least three entries.
                        if (Personal_SqlHelper.user_photo.get(0) != null && Personal_SqlHelper.user_photo.get(1) == null && Personal_SqlHelper.user_photo.get(2) == null) {
                            init_banner(Personal_SqlHelper.user_photo.get(0));
                        } else if (Personal_SqlHelper.user_photo.get(0) != null && Personal_SqlHelper.user_photo.get(1) != null && Personal_SqlHelper.user_photo.get(2) == null) {
                            init_banner(Personal_SqlHelper.user_photo.get(0), Personal_SqlHelper.user_photo.get(1));
                        } else if (Personal_SqlHelper.user_photo.get(0) != null && Personal_SqlHelper.user_photo.get(1) != null && Personal_SqlHelper.user_photo.get(2) != null) {
                            init_banner(Personal_SqlHelper.user_photo.get(0), Personal_SqlHelper.user_photo.get(1), Personal_SqlHelper.user_photo.get(2));
                        } else {
                            Toast.makeText(PersonalDetailsActivity.this, "轮播图图片加载错误!", Toast.LENGTH_SHORT).show();
                        }
                        // A new adapter is built on each successful load, taking the helper's
                        // lists as parallel lists with one index per post.
                        Personal_ListViewAdapter mAdapter = new Personal_ListViewAdapter(PersonalDetailsActivity.this);
                        mAdapter.Personal_SetValue(PersonalDetailsActivity.this, Personal_SqlHelper.user_id, Personal_SqlHelper.icon, Personal_SqlHelper.name, Personal_SqlHelper.signature, Personal_SqlHelper.stick_id, Personal_SqlHelper.list_message, Personal_SqlHelper.list_photo_1, Personal_SqlHelper.list_photo_2, Personal_SqlHelper.list_photo_3, Personal_SqlHelper.list_time, Personal_SqlHelper.list_browse, Personal_SqlHelper.list_forward, Personal_SqlHelper.list_comments, Personal_SqlHelper.list_like, Personal_SqlHelper.list_like_boolean);
                        ListView_Personal_Details.setAdapter(mAdapter);

                        // The row's options button opens the same sheet as the top-right icon, and
                        // the row index is ignored.
                        mAdapter.setFragmentListener(new Personal_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick(int a) {
                                showDialog();
                            }
                        });
                        mAdapter.setFragmentListener2(new Personal_ListViewAdapter.FragmentListener() {
                            @Override
                            public void Onclick(int a) {
                                // Case 3 shows the toast once the like is stored.
                                init_data_like(list_stick_id.get(a));
                            }
                        });
                        // Long-press deletion is offered only on the logged-in user's own profile.
                        if (user_id.equals(MyApplication.getUser_2())) {
                            ListView_Personal_Details.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                @Override
                                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(PersonalDetailsActivity.this);
                                    builder.setTitle("警告");
                                    builder.setMessage("是否删除当前发帖?\n此操作不可逆,请谨慎选择!");
                                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // position indexes list_stick_id. delete_data(String)
                                            // shows its own loading dialog and reports through
                                            // case 4.
                                            delete_data(list_stick_id.get(position));
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.create().show();
                                    // Returning false leaves the long press unconsumed, so the
                                    // list may continue its normal handling of the touch.
                                    return false;
                                }
                            });
                        }
                    } else {
                        Toast.makeText(PersonalDetailsActivity.this, "加载失败!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both success and failure, so the content container is shown even
                    // when loading failed.
                    Linear_Personal_init.setVisibility(View.VISIBLE);
                    break;
                // The button label was already flipped in onClick before the request ran, and this
                // case only reports the outcome without changing the label.
                case 1:
//            插入关注数据库
                    if ((boolean) msg.obj) {
                        Toast.makeText(PersonalDetailsActivity.this, "关注成功!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PersonalDetailsActivity.this, "关注失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
//          删除关注数据库
                    if ((boolean) msg.obj) {
                        Toast.makeText(PersonalDetailsActivity.this, "取消成功!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PersonalDetailsActivity.this, "取消失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    // Only a successful like gives feedback. A failure is silent.
                    if ((boolean) msg.obj) {
                        Toast.makeText(PersonalDetailsActivity.this, "点赞成功!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
//            删除数据库
                    boolean check4 = (boolean) msg.obj;
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (check4) {
                        Toast.makeText(PersonalDetailsActivity.this, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    /**
     * The parameter shadows the stick_id field, so the field is left unchanged while insert_like
     * runs on a new thread.
     */
    public void init_data_like(String stick_id) {
        String id = stick_id;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Fragment_1a_SqlHelper.insert_like(id);
                Message message = Message.obtain();
                message.what = 3;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * Deletes a post by id. This differs from the no-argument delete_data(), which unfollows the
     * user.
     */
    public void delete_data(String stick_id) {
        loadingDialog = new LoadingDialog(this, "删除中...");
        loadingDialog.show();
        String id = stick_id;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Fragment_1a_SqlHelper.delete_stick(id);
                Message message = Message.obtain();
                message.what = 4;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity registers with ActivityCollector here and is removed in onDestroy.
        // setContentView must come before init, because init looks views up in this layout.
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(PersonalDetailsActivity.this);
        setContentView(R.layout.activity_personal_details);
        init();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
    /**
     * Order matters here: Banner_Personal must be bound before init_banner(), and the button
     * listeners are set before any load starts. Exceptions while reading the intent are printed
     * and swallowed.
     */
    public void init() {
        Linear_Personal_init = (LinearLayout) findViewById(R.id.Linear_Personal_init);
        Linear_Personal=(LinearLayout) findViewById(R.id.Linear_Personal);
        ImageView_Personal_gender = (ImageView) findViewById(R.id.ImageView_Personal_gender);
        View_Personal_bg=(View) findViewById(R.id.View_Personal_bg);
        Button_Personal_Chat=(Button)findViewById(R.id.Button_Personal_Chat);
        TextView_Personal_fans_count = (TextView) findViewById(R.id.TextView_Personal_fans_count);
        TextView_Personal_guanzhu_count = (TextView) findViewById(R.id.TextView_Personal_guanzhu_count);
        TextView_Personal_tiezi_count = (TextView) findViewById(R.id.TextView_Personal_tiezi_count);
        ImageView_Personal_gengduo = (ImageView) findViewById(R.id.ImageView_Personal_gengduo);
        ImageView_Personal_gengduo.setOnClickListener(this);
        TextView_Personal_signature = (TextView) findViewById(R.id.TextView_Personal_signature);
        TextView_Personal_age = (TextView) findViewById(R.id.TextView_Personal_age);
        TextView_Personal_name = (TextView) findViewById(R.id.TextView_Personal_name);
        ImageView_Personal_fanhui = (ImageView) findViewById(R.id.ImageView_Personal_fanhui);
        Banner_Personal = (Banner) findViewById(R.id.Banner_Personal);
        ListView_Personal_Details = (ListView) findViewById(R.id.ListView_Personal_Details);
        setListViewHeightBasedOnChildren(ListView_Personal_Details);

        // Starts the banner with four fixed remote images, which stay until case 0 replaces them
        // with the user's photos.
        init_banner();
        Button_Personal_guanzhu = (Button) findViewById(R.id.Button_Personal_guanzhu);
        Button_Personal_guanzhu.setOnClickListener(this);
        ImageView_Personal_fanhui.setOnClickListener(this);
        Button_Personal_Chat.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Priority is reply_id, then user_id, then stick_id. With both reply_id and
                // user_id present, the reply path runs and the user_id field stays null until case
                // 0 sets it.
                if (intent.getStringExtra("reply_id") != null) {
                    reply_id = intent.getStringExtra("reply_id");
                    init_data();
                } else if (intent.getStringExtra("user_id") != null) {
                    user_id = intent.getStringExtra("user_id");
                    init_data2();
                } else if (intent.getStringExtra("stick_id") != null) {
                    stick_id = intent.getStringExtra("stick_id");
                    init_data3();
                } else {
                    Toast.makeText(PersonalDetailsActivity.this, "数据丢失!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Button_Personal_guanzhu.setOnClickListener(this);
    }


    /**
     * The three loaders differ only in the query they call. All post what=0, so case 0 treats
     * their results the same way.
     */
    public void init_data() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Personal_SqlHelper.select_message_reply(reply_id);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Loads the profile by user id.
     */
    public void init_data2() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Personal_SqlHelper.select_message_user(user_id);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Loads the profile by post id.
     */
    public void init_data3() {
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Personal_SqlHelper.select_message(stick_id);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Button_Personal_Chat:
                // Before a load finishes, user_id may still be null (reply and post paths) and
                // user_name is null, and both are passed as they are.
                Intent intent = new Intent(PersonalDetailsActivity.this, ChatActivity.class);
                intent.putExtra("user_id",user_id);
                intent.putExtra("user_name",user_name);
                startActivity(intent);
                break;
            case R.id.Button_Personal_guanzhu:
                // The trimmed label is the follow state. An exact match with the follow text flips
                // the label and inserts. Any other label flips it back and deletes. Results arrive
                // as what 1 or 2.
                if (Button_Personal_guanzhu.getText().toString().trim().equals("关注")) {
                    Button_Personal_guanzhu.setText("取消关注");
                    insert_data();
                } else {
                    Button_Personal_guanzhu.setText("关注");
                    delete_data();
                }
                break;
            case R.id.ImageView_Personal_fanhui:
                PersonalDetailsActivity.this.finish();
                break;
            case R.id.ImageView_Personal_gengduo:
                showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Stores a follow of user_id through Personal_SqlHelper.insert_message.
     */
    public void insert_data() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Personal_SqlHelper.insert_message(user_id);
                Message message = Message.obtain();
                message.what = 1;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Removes the follow of user_id through Personal_SqlHelper.delete_message.
     */
    public void delete_data() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean check = Personal_SqlHelper.delete_message(user_id);
                Message message = Message.obtain();
                message.what = 2;
                message.obj = check;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Sets up the rounded, clipped banner with fixed images. The titles list gets one empty string
     * per image so both lists have the same length.
     */
    public void init_banner() {
        Banner_Personal.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the view's current size each time it is queried,
                // with a 10-pixel corner radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        Banner_Personal.setClipToOutline(true);
        List<String> list_path = new ArrayList<String>();
        List<String> list_title = new ArrayList<String>();
        list_path.add("https://ww4.sinaimg.cn/large/006uZZy8jw1faic259ohaj30ci08c74r.jpg");
        list_path.add("https://ww4.sinaimg.cn/large/006uZZy8jw1faic259ohaj30ci08c74r.jpg");
        list_path.add("https://ww4.sinaimg.cn/large/006uZZy8jw1faic2b16zuj30ci08cwf4.jpg");
        list_path.add("https://ww4.sinaimg.cn/large/006uZZy8jw1faic2e7vsaj30ci08cglz.jpg");
        for (int a = 0; a < list_path.size(); a++) {
            Log.d("list_path ", list_path.get(a) + "null");
            // Index a always equals the list's size here, so this appends.
            list_title.add(a, "");
        }
        Banner_Personal.setBannerStyle(5);
        Banner_Personal.setImageLoader(new MyLoader());
        Banner_Personal.setImages(list_path);
        Banner_Personal.setBannerAnimation(Transformer.Default);
        Banner_Personal.setBannerTitles(list_title);
        // Pages advance every 3000 ms while autoplay is on.
        Banner_Personal.setDelayTime(3000);
        Banner_Personal.isAutoPlay(true);
        Banner_Personal.setIndicatorGravity(6).start();
    }
    /**
     * The same setup as init_banner() with a single image. The four overloads differ only in how
     * many paths go into list_path.
     */
    public void init_banner(String path_1) {
        Banner_Personal.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        Banner_Personal.setClipToOutline(true);
        List<String> list_path = new ArrayList<String>();
        List<String> list_title = new ArrayList<String>();
        list_path.add(path_1);
        for (int a = 0; a < list_path.size(); a++) {
            Log.d("list_path ", list_path.get(a) + "null");
            list_title.add(a, "");
        }
        Banner_Personal.setBannerStyle(5);
        Banner_Personal.setImageLoader(new MyLoader());
        Banner_Personal.setImages(list_path);
        Banner_Personal.setBannerAnimation(Transformer.Default);
        Banner_Personal.setBannerTitles(list_title);
        Banner_Personal.setDelayTime(3000);
        Banner_Personal.isAutoPlay(true);
        Banner_Personal.setIndicatorGravity(6).start();
    }
    /**
     * Two-image variant, used when only the first two photo slots are filled.
     */
    public void init_banner(String path_1, String path_2) {
        Banner_Personal.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        Banner_Personal.setClipToOutline(true);
        List<String> list_path = new ArrayList<String>();
        List<String> list_title = new ArrayList<String>();
        list_path.add(path_1);
        list_path.add(path_2);
        for (int a = 0; a < list_path.size(); a++) {
            Log.d("list_path ", list_path.get(a) + "null");
            list_title.add(a, "");
        }
        Banner_Personal.setBannerStyle(5);
        Banner_Personal.setImageLoader(new MyLoader());
        Banner_Personal.setImages(list_path);
        Banner_Personal.setBannerAnimation(Transformer.Default);
        Banner_Personal.setBannerTitles(list_title);
        Banner_Personal.setDelayTime(3000);
        Banner_Personal.isAutoPlay(true);
        Banner_Personal.setIndicatorGravity(6).start();
    }
    /**
     * Three-image variant, used when all three photo slots are filled.
     */
    public void init_banner(String path_1, String path_2, String path_3) {
        Banner_Personal.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        Banner_Personal.setClipToOutline(true);
        List<String> list_path = new ArrayList<String>();
        List<String> list_title = new ArrayList<String>();
        list_path.add(path_1);
        list_path.add(path_2);
        list_path.add(path_3);
        for (int a = 0; a < list_path.size(); a++) {
            Log.d("list_path ", list_path.get(a) + "null");
            list_title.add(a, "");
        }
        Banner_Personal.setBannerStyle(5);
        Banner_Personal.setImageLoader(new MyLoader());
        Banner_Personal.setImages(list_path);
        Banner_Personal.setBannerAnimation(Transformer.Default);
        Banner_Personal.setBannerTitles(list_title);
        Banner_Personal.setDelayTime(3000);
        Banner_Personal.isAutoPlay(true);
        Banner_Personal.setIndicatorGravity(6).start();
    }

    /**
     * The banner library calls displayImage for each page. path is cast to String, so setImages
     * must receive strings.
     */
    private class MyLoader extends ImageLoader {
        //        Glide加载图片
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is given the application context, so loads are tied to the app's lifetime
            // rather than to this activity's.
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    /**
     * 顶部更多弹出框
     */
    private void showDialog() {
        // Any sheet still open is dismissed before a new one is inflated, so only one exists at a
        // time.
        if (dialog != null) {
            dialog.dismiss();
        }

        View view = getLayoutInflater().inflate(R.layout.gengduo_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Pushes the window down by the display height, with full width, so it sits at the bottom.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The buttons are found in the inflated view, which exists whether or not the dialog is
        // showing.
        button_jubao = (Button) view.findViewById(R.id.Button_jubao);
        button_buganxingqu = (Button) view.findViewById(R.id.Button_buganxingqu);
        button_quxiao = (Button) view.findViewById(R.id.Button_quxiao);
        button_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens ReportActivity with no extras after closing the sheet.
                Intent intent=new Intent(PersonalDetailsActivity.this,ReportActivity.class);
                startActivity(intent);
            }
        });
        button_buganxingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast and closes the sheet. Nothing is stored.
                Toast.makeText(PersonalDetailsActivity.this, "反馈成功!", Toast.LENGTH_SHORT).show();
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
     * 解决Sc嵌套ListView 只有一项item
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // Every row is built with a null convertView and measured unconstrained, and the heights
        // are summed. The dividers between rows are added after the loop. For example, three rows
        // of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // The height is applied by setting the params back on the view.
        listView.setLayoutParams(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press is consumed when it arrives as ACTION_DOWN. Other keys and actions go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //与上次点击返回键时刻作差
            if ((System.currentTimeMillis() - lastTime) > 2000) {
                //大于2000ms则只关闭当前页面
                ActivityCollector.removeActivity(PersonalDetailsActivity.this);
                PersonalDetailsActivity.this.finish();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                lastTime = System.currentTimeMillis();
            } else {
                //小于2000ms则认为是用户确实希望退出程序-调用System.exit()方法进行退出
                System.exit(0);
            }
            // Returning true stops the default back handling from also running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
