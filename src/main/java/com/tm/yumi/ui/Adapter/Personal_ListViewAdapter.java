/*
 * Shows one user's posts as ListView rows. The icon, name and signature are single values shared
 * by every row, and the per-post data (message, three photo URLs, time, browse, forward, comment
 * and like counts as strings, and a liked flag) sits in parallel lists indexed by position.
 * Personal_SetValue replaces the context, all the data and the row count. getView binds each row:
 * a photo slot is shown only when its URL is non-null, and the like icon follows the row's flag.
 * Tapping like marks the flag, calls fragmentListener2 with the position and raises the count in
 * place. Tapping the more icon calls fragmentListener, and tapping a photo opens a preview dialog.
 */
package com.tm.yumi.ui.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Personal_ListViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private onItemDeleteListener mOnItemDeleteListener;
    /**
     * Called by the more icon in every row, always with 0 whatever the row.
     */
    FragmentListener fragmentListener;
    /**
     * Called with the row position when a not-yet-liked row's like icon is tapped.
     */
    FragmentListener fragmentListener2;

    List<String> mList_message = new ArrayList<>();
    List<String> mList_id = new ArrayList<>();

    /**
     * One value for the whole list, so every row shows the same avatar, name and signature.
     */
    String user_id , user_icon, user_name, user_signature;
    List<String> stick_id = new ArrayList<>();
    List<String> list_message = new ArrayList<>();
    List<String> list_photo_1 = new ArrayList<>();
    List<String> list_photo_2 = new ArrayList<>();
    List<String> list_photo_3 = new ArrayList<>();
    List<String> list_time = new ArrayList<>();
    List<String> list_browse = new ArrayList<>();
    List<String> list_forward = new ArrayList<>();
    List<String> list_comments = new ArrayList<>();
    List<String> list_like = new ArrayList<>();
    /**
     * The like click writes to this list in place, and since it holds the caller's list, the
     * caller sees the change.
     */
    List<Boolean> list_like_boolean = new ArrayList<>();
    List<String> user_photo = new ArrayList<>();

    /**
     * Set only by the two value setters; getView is called for positions 0 to count-1.
     */
    int count = 0;


    public Personal_ListViewAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Also resets mContext and the inflater, so later Glide loads and dialogs use the new context.
     * The count comes from list_message. getView reads the three photo lists, time, browse,
     * forward, comments and like at every position below that count, so they need at least as many
     * entries. list_like_boolean may be shorter, because both of its readers check its size. The
     * lists are stored by reference.
     */
    public void Personal_SetValue(Context context ,
                                  String user_id ,String user_icon, String user_name, String user_signature, List<String> stick_id,List<String> list_message, List<String> list_photo_1, List<String> list_photo_2, List<String> list_photo_3 , List<String> list_time , List<String> list_browse , List<String> list_forward , List<String> list_comments , List<String> list_like , List<Boolean> list_like_boolean) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

        this.count = list_message.size();
        this.user_id = user_id ;
        this.user_icon = user_icon;
        this.user_name = user_name ;
        this.user_signature = user_signature ;
        this.stick_id = stick_id;
        this.list_message = list_message;
        this.list_photo_1 = list_photo_1 ;
        this.list_photo_2 = list_photo_2 ;
        this.list_photo_3 = list_photo_3 ;
        this.list_time = list_time ;
        this.list_browse = list_browse ;
        this.list_forward = list_forward ;
        this.list_comments = list_comments ;
        this.list_like = list_like ;

        this.list_like_boolean = list_like_boolean;

        Log.d("stick_id:" , stick_id.size()+"...");
        Log.d("list_message:" , this.list_message.size()+"...");
    }

    /**
     * Sets count from user_id.size() and stores into mList_id and mList_message, which getView
     * never reads. Rows still come from the Personal_SetValue lists, so those must be at least
     * that long.
     */
    public void Fragment_1_ListViewAdapter(Context context , List<String> user_id, List<String> message) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);


        this.count = user_id.size();
        this.mList_id = user_id ;
        this.mList_message = message;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed row index, not the post data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Local here, unlike a shared field, so each bind works on its own row's holder.
        ViewHolder holder = null;

        // A new view gets its child lookups cached in a ViewHolder kept as its tag, and a recycled
        // view reuses them.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_personal_item, null);
            holder = new ViewHolder();

            holder.ImageView_Personal_item_gengduo = (ImageView) convertView.findViewById(R.id.ImageView_Personal_item_gengduo);
            holder.RoundImageView_Personal_item_icon = (RoundImageView) convertView.findViewById(R.id.RoundImageView_Personal_item_icon);
            holder.TextView_Personal_item_name = (TextView) convertView.findViewById(R.id.TextView_Personal_item_name);
            holder.TextView_Personal_item_signature = (TextView) convertView.findViewById(R.id.TextView_Personal_item_signature);
            holder.TextView_Personal_item_message = (TextView) convertView.findViewById(R.id.TextView_Personal_item_message);
            holder.ImageView_Personal_photo_1 = (ImageView) convertView.findViewById(R.id.ImageView_Personal_photo_1);
            holder.ImageView_Personal_photo_2 = (ImageView) convertView.findViewById(R.id.ImageView_Personal_photo_2);
            holder.ImageView_Personal_photo_3 = (ImageView) convertView.findViewById(R.id.ImageView_Personal_photo_3);
            holder.TextView_Personal_item_like = (TextView) convertView.findViewById(R.id.TextView_Personal_item_like);
            holder.TextView_Personal_item_time = (TextView) convertView.findViewById(R.id.TextView_Personal_item_time);
            holder.TextView_Personal_item_browse = (TextView) convertView.findViewById(R.id.TextView_Personal_item_browse);
            holder.TextView_Personal_item_forward = (TextView) convertView.findViewById(R.id.TextView_Personal_item_forward);
            holder.TextView_Personal_item_comments = (TextView) convertView.findViewById(R.id.TextView_Personal_item_comments);
            holder.ImageView_Personal_dianzan = (ImageView) convertView.findViewById(R.id.ImageView_Personal_dianzan);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Replaced on every bind; it passes 0 whatever row was tapped.
        holder.ImageView_Personal_item_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentListener.Onclick(0);
            }
        });


        // Loads the same shared icon URL into every row.
        Glide.with(mContext).load(user_icon).into(holder.RoundImageView_Personal_item_icon);
        holder.TextView_Personal_item_name.setText(user_name);
        holder.TextView_Personal_item_signature.setText(user_signature);

        holder.TextView_Personal_item_message.setText(list_message.get(position));
        // INVISIBLE keeps the slot's space, so a post with fewer photos keeps the same row layout.
        if(list_photo_1.get(position) != null){
            holder.ImageView_Personal_photo_1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list_photo_1.get(position)).into(holder.ImageView_Personal_photo_1);
        }else{
            holder.ImageView_Personal_photo_1.setVisibility(View.INVISIBLE);
        }
        if(list_photo_2.get(position) != null){
            holder.ImageView_Personal_photo_2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list_photo_2.get(position)).into(holder.ImageView_Personal_photo_2);
        }else{
            holder.ImageView_Personal_photo_2.setVisibility(View.INVISIBLE);
        }
        if(list_photo_3.get(position) != null){
            holder.ImageView_Personal_photo_3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list_photo_3.get(position)).into(holder.ImageView_Personal_photo_3);
        }else{
            holder.ImageView_Personal_photo_3.setVisibility(View.INVISIBLE);
        }
        // The counts are displayed exactly as stored, with no formatting or parsing.
        holder.TextView_Personal_item_time.setText(list_time.get(position));
        holder.TextView_Personal_item_browse.setText(list_browse.get(position));
        holder.TextView_Personal_item_forward.setText(list_forward.get(position));
        holder.TextView_Personal_item_comments.setText(list_comments.get(position));
        holder.TextView_Personal_item_like.setText(list_like.get(position));

        // The listener below needs a final reference so it can update this row's icon and like
        // label directly when tapped.
        final ViewHolder finalHolder = holder;
        // The flag is set to true before fragmentListener2 runs, so the callback already sees the
        // row as liked, and a second tap only shows the toast.
        holder.ImageView_Personal_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists must reach this row, since the flag is read and set below.
                if (position < list_like.size() && position < list_like_boolean.size()) {
                    if (!list_like_boolean.get(position)) {
                        list_like_boolean.set(position, true);
                        fragmentListener2.Onclick(position);
                        Glide.with(mContext).load(R.drawable.ic_zan).into(finalHolder.ImageView_Personal_dianzan);
                        // list_like and the label both go up by one, so a later bind shows it too.
                        // For example, "12" becomes "13". A value that is not an integer makes
                        // parseInt throw NumberFormatException.
                        list_like.set(position, "" + (Integer.parseInt(list_like.get(position)) + 1));
                        finalHolder.TextView_Personal_item_like.setText(list_like.get(position));
                    } else {
                        Toast.makeText(mContext, "亲,已经点过赞了哦!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Logs every flag on every bind, not only the current row's.
        for (int i = 0; i < list_like_boolean.size(); i++) {
            Log.d("like_boolean: ", list_like_boolean.get(i) + "...." + i);
        }
        // A flag list shorter than the position falls to the unliked icon. For example, with 3
        // flags and position 5 the size test fails and dianzan loads. A null entry throws when
        // unboxed, is caught here, and leaves whatever icon the recycled view last showed.
        try {
            if (list_like_boolean.size() > position && list_like_boolean.get(position)) {
                Glide.with(mContext).load(R.drawable.ic_zan).into(holder.ImageView_Personal_dianzan);
            }else{
                Glide.with(mContext).load(R.drawable.dianzan).into(holder.ImageView_Personal_dianzan);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // 弹出对话框，显示图片
        mLayoutInflater.inflate(R.layout.image_choose_dialog, null);
        // Reads the URL at click time, so it uses the list's current entry for this position.
        holder.ImageView_Personal_photo_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(list_photo_1.get(position));
            }
        });
        holder.ImageView_Personal_photo_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(list_photo_2.get(position));
            }
        });
        holder.ImageView_Personal_photo_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(list_photo_3.get(position));
            }
        });
        return convertView;
    }
    /**
     * Builds a new preview dialog on each call: the URL is loaded into its single ImageView, and
     * tapping the image or anywhere outside the dialog closes it.
     */
    private void showDialog(String url) {

        final View view = mLayoutInflater.inflate(R.layout.image_choose_dialog, null);
        final ImageView photo = (ImageView) view.findViewById(R.id.ImageView_Image_Choose_dialog);
        Glide.with(mContext).load(url).into(photo);
        //dialog对象的实例化操作 第一个参数是上下文 第二个是style
        final Dialog finalDialog;
        finalDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        //加入自定义的layout
        finalDialog.setContentView(view, new ViewGroup.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

        //获取dialog的窗体 对窗体里面的东西进行处理
        Window window = finalDialog.getWindow();

        //点击图片关闭对话框
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });
        //指定动画样式
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The height comes from the activity returned by ActivityCollector.getActivity(), not from
        // mContext.
        wl.y = ActivityCollector.getActivity().getWindowManager().getDefaultDisplay().getHeight();//对话框位置放在屏幕底部
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Hands the edited attributes back to the dialog before show so the position and size take
        // effect.
        finalDialog.onWindowAttributesChanged(wl);
        finalDialog.setCanceledOnTouchOutside(true);
        finalDialog.show();
    }
    /**
     * Caches one row view's child lookups; getView sets every field again on each bind.
     */
    static class ViewHolder {
        public ImageView ImageView_Personal_item_gengduo;
        public RoundImageView RoundImageView_Personal_item_icon;
        public TextView TextView_Personal_item_name;
        public TextView TextView_Personal_item_signature;
        public TextView TextView_Personal_item_message;
        private TextView TextView_Personal_item_time;
        private TextView TextView_Personal_item_like;
        private TextView TextView_Personal_item_browse;
        private TextView TextView_Personal_item_forward;
        private TextView TextView_Personal_item_comments;
        private ImageView ImageView_Personal_photo_1;
        private ImageView ImageView_Personal_photo_2;
        private ImageView ImageView_Personal_photo_3;

        public ImageView ImageView_Personal_dianzan;
    }

    @FunctionalInterface
    public interface onItemDeleteListener {
        public void onDeleteClick();
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public void setFragmentListener(FragmentListener listener) {
        this.fragmentListener = listener;
    }
    /**
     * The position argument is 0 for the more icon and the row index for the like tap.
     */
    public interface FragmentListener {
        void Onclick(int position);
    }

    /**
     * Takes a FragmentListener, the same type setFragmentListener takes; only the field it fills
     * differs.
     */
    public void setFragmentListener2(FragmentListener listener) {
        this.fragmentListener2 = listener;
    }
    /**
     * Same shape as FragmentListener: one callback that takes a row position.
     */
    public interface FragmentListener2 {
        void Onclick(int position);
    }
}
