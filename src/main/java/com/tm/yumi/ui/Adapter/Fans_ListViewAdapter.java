/*
 * Binds a list of followers to a ListView, one row per entry in the id list, showing each one's
 * icon, background photo, name and time. SetValue supplies the data as parallel lists indexed by
 * row. getView reads each list at the row position and reuses row views through a ViewHolder
 * stored in the view tag.
 */
package com.tm.yumi.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Fans_ListViewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared across getView calls; each call sets it to the holder of the row it is binding before
     * use.
     */
    ViewHolder holder = null;
    List<String> mList_icon = new ArrayList<>();//被关注人头像
    List<String> mList_id = new ArrayList<>();//被关注人ID
    List<String> mList_name = new ArrayList<>();//被关注人名字
    List<String> mList_time = new ArrayList<>();//被关注时间
    List<String> mList_photo = new ArrayList<>();//Fans背景照片

    private LayoutInflater mLayoutInflater;

    /**
     * No rows are reported until SetValue replaces this with the size of id.
     */
    int count = 0;

    public Fans_ListViewAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the lists by reference, not as copies, and each must have at least id.size() entries,
     * since getView reads all of them at every position below that count. Unlike the constructor,
     * it does not rebuild the inflater, so rows are still inflated through the constructor's
     * context. Nothing here triggers a refresh of an attached list.
     */
    public void SetValue(Context mContext, List<String> id, List<String> icon, List<String> name, List<String> time, List<String> photo) {
        this.mContext = mContext;
        count = id.size();
        mList_photo = photo;
        mList_id = id;
        mList_icon = icon;
        mList_name = name;
        mList_time = time;
    }


    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        // The boxed position is returned in place of row data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, final ViewGroup parent) {
        // Inflate and look up the child views only for a fresh view; a recycled one carries its
        // ViewHolder in its tag.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.listview_fans_item, null);
            holder = new ViewHolder();
            holder.RoundImageView_Fans_item_icon = (RoundImageView) view.findViewById(R.id.RoundImageView_Fans_item_icon);
            holder.TextView_Fans_item_name = (TextView) view.findViewById(R.id.TextView_Fans_item_name);
            holder.TextView_Fans_item_time = (TextView) view.findViewById(R.id.TextView_Fans_item_time);
            holder.ImageView_Fans_photo = (ImageView) view.findViewById(R.id.ImageView_Fans_photo);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null URL skips the load and clears the view, so a reused view drops its previous
        // image. Visibility is never changed.
        if (mList_icon.get(position) != null) {
            Glide.with(mContext).load(mList_icon.get(position)).into(holder.RoundImageView_Fans_item_icon);
        } else {
            Glide.with(mContext).clear(holder.RoundImageView_Fans_item_icon);
        }
        // The background photo follows the same rule as the icon: a null entry clears whatever a
        // recycled view still showed.
        if (mList_photo.get(position) != null) {
            Glide.with(mContext).load(mList_photo.get(position)).into(holder.ImageView_Fans_photo);
        } else {
            Glide.with(mContext).clear(holder.ImageView_Fans_photo);
        }
        // Name and time are set on every bind, so a recycled row always shows this position's text
        // even when both images are null.
        holder.TextView_Fans_item_name.setText(mList_name.get(position));
        holder.TextView_Fans_item_time.setText(mList_time.get(position));
        return view;
    }

    static class ViewHolder {
        public RoundImageView RoundImageView_Fans_item_icon;
        public TextView TextView_Fans_item_name;
        public TextView TextView_Fans_item_time;
        public ImageView ImageView_Fans_photo;
    }

    /**
     * 自定义回调
     */
    private onItemDeleteListener mOnItemDeleteListener;

    // 点击删除按钮的回调接口
    public interface onItemDeleteListener {
        void onDeleteClick();
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    FragmentListener fragmentListener;

    public interface FragmentListener {
        void Onclick();
    }

    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }
}
