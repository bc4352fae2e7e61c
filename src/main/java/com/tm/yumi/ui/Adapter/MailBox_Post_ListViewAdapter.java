/*
 * Shows mailbox posts as ListView rows, using parallel string lists that are indexed by row
 * position: sender icon URL, name, signature, message, and up to three photo URLs. SetValue swaps
 * in all of the lists and sets the row count from the message list. getView inflates a row or
 * reuses a recycled one through a ViewHolder, loads text and images into it with Glide, and wires
 * up its clicks. The more icon calls the FragmentListener, and each photo opens a full-width
 * preview dialog through showDialog.
 */
package com.tm.yumi.ui.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MailBox_Post_ListViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private onItemDeleteListener mOnItemDeleteListener;
    /**
     * Set by setFragmentListener and called from every row's more icon, so it has to be set before
     * the user can tap one.
     */
    FragmentListener fragmentListener;

    /**
     * Shared across calls: getView reassigns it at the start of each bind, so it only ever refers
     * to the row bound most recently.
     */
    ViewHolder holder = null;

    /**
     * The lists below are parallel, so entry i of each one belongs to row i.
     */
    List<String> mList_message = new ArrayList<>();
    List<String> mList_reply_id = new ArrayList<>();
    List<String> mList_photo_a = new ArrayList<>();
    List<String> mList_photo_b = new ArrayList<>();
    List<String> mList_photo_c = new ArrayList<>();

    List<String> user_icon = new ArrayList<>();
    List<String> user_name = new ArrayList<>();
    List<String> user_signature = new ArrayList<>();

    /**
     * Until SetValue runs, the lists are empty and so are the rows.
     */
    int count = 0;


    /**
     * The inflater created here builds both the row views and the photo dialog.
     */
    public MailBox_Post_ListViewAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores references and makes no copies, so later changes to the caller's lists show up in new
     * binds. getView reads every list at each position below list_message.size(), so each list
     * needs at least that many entries. It does not call notifyDataSetChanged itself.
     */
    public void SetValue(List<String> list_reply_id, List<String> list_user_icon, List<String> list_user_name, List<String> list_user_signature, List<String> list_message, List<String> list_photo_a, List<String> list_photo_b, List<String> list_photo_c) {
        this.count = list_message.size();
        this.mList_reply_id = list_reply_id;
        this.user_icon = list_user_icon;
        this.user_name = list_user_name;
        this.mList_message = list_message;
        this.user_signature = list_user_signature;
        this.mList_photo_a = list_photo_a;
        this.mList_photo_b = list_photo_b;
        this.mList_photo_c = list_photo_c;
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

        // A new row view gets its child lookups cached in a ViewHolder kept as the view's tag, and
        // a recycled view reuses them. Every field is then set again below, so no stale values
        // remain from the old row.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_mailbox_post_item, null);
            holder = new ViewHolder();


            holder.ImageView_MailBox_Post_item_gengduo = (ImageView) convertView.findViewById(R.id.ImageView_MailBox_Post_item_gengduo);
            holder.RoundImageView_MailBox_item_icon = (RoundImageView) convertView.findViewById(R.id.RoundImageView_MailBox_item_icon);
            holder.TextView_MailBox_item_name = (TextView) convertView.findViewById(R.id.TextView_MailBox_item_name);
            holder.TextView_MailBox_item_signature = (TextView) convertView.findViewById(R.id.TextView_MailBox_item_signature);
            holder.TextView_MailBox_item_message = (TextView) convertView.findViewById(R.id.TextView_MailBox_item_message);
            holder.ImageView_MailBox_item_photo_a = (ImageView) convertView.findViewById(R.id.ImageView_MailBox_item_photo_a);
            holder.ImageView_MailBox_item_photo_b = (ImageView) convertView.findViewById(R.id.ImageView_MailBox_item_photo_b);
            holder.ImageView_MailBox_item_photo_c = (ImageView) convertView.findViewById(R.id.ImageView_MailBox_item_photo_c);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Set again on every bind, which replaces the listener left over from the recycled row's
        // earlier position.
        holder.ImageView_MailBox_Post_item_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentListener.Onclick();
            }
        });

        // The null check covers the whole icon list; when it is null no image is loaded, so a
        // recycled row keeps the icon it had before.
        if (user_icon != null) {
            Glide.with(mContext).load(user_icon.get(position)).into(holder.RoundImageView_MailBox_item_icon);
        }

        holder.TextView_MailBox_item_name.setText(user_name.get(position));
        holder.TextView_MailBox_item_signature.setText(user_signature.get(position));
        holder.TextView_MailBox_item_message.setText(mList_message.get(position));
        // Photo A stays visible either way; for a null URL, clear removes the image a recycled row
        // may still show.
        if (mList_photo_a.get(position) != null) {
            Glide.with(mContext).load(mList_photo_a.get(position)).into(holder.ImageView_MailBox_item_photo_a);
        } else {
            Glide.with(mContext).clear(holder.ImageView_MailBox_item_photo_a);
        }

        // INVISIBLE rather than GONE keeps the slot's space, so the row layout does not shift when
        // a post has fewer photos.
        if (mList_photo_b.get(position) != null) {
            holder.ImageView_MailBox_item_photo_b.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mList_photo_b.get(position)).into(holder.ImageView_MailBox_item_photo_b);
        } else {
            holder.ImageView_MailBox_item_photo_b.setVisibility(View.INVISIBLE);
        }
        if (mList_photo_c.get(position) != null) {
            holder.ImageView_MailBox_item_photo_c.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mList_photo_c.get(position)).into(holder.ImageView_MailBox_item_photo_c);
        } else {
            holder.ImageView_MailBox_item_photo_c.setVisibility(View.INVISIBLE);
        }

        // The listeners capture the final position and read the list only on click, so they use
        // whatever URL the list holds at that moment.
        holder.ImageView_MailBox_item_photo_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mList_photo_a.get(position));
            }
        });
        holder.ImageView_MailBox_item_photo_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mList_photo_b.get(position));
            }
        });
        holder.ImageView_MailBox_item_photo_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mList_photo_c.get(position));
            }
        });

        return convertView;
    }

    /**
     * Caches the findViewById results for one row view so recycled views skip the lookups.
     */
    static class ViewHolder {
        public ImageView ImageView_MailBox_Post_item_gengduo;

        public RoundImageView RoundImageView_MailBox_item_icon;

        public TextView TextView_MailBox_item_name;

        public TextView TextView_MailBox_item_signature;

        public TextView TextView_MailBox_item_message;

        public ImageView ImageView_MailBox_item_photo_a;

        public ImageView ImageView_MailBox_item_photo_b;

        public ImageView ImageView_MailBox_item_photo_c;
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
     * The callback takes no arguments, so the receiver cannot tell which row's more icon was
     * tapped.
     */
    public interface FragmentListener {
        void Onclick();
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
}
