/*
 * Binds chat rows for a ListView from parallel string lists plus one icon shared by every row.
 * SetValue swaps in the lists and sets the row count from the message list. getView then inflates
 * or reuses a row, caches its views in a ViewHolder, and shows or hides each view depending on
 * whether its list reaches that position and holds a non-null entry.
 */
package com.tm.yumi.ui.Adapter;

import android.content.Context;
import android.util.Log;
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

public class Chat_ListViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    ViewHolder holder = null;
    List<String> mList_message = new ArrayList<>();
    List<String> mList_time = new ArrayList<>();
    List<String> mList_photo = new ArrayList<>();
    String user_icon;
    int min = 0;
    /**
     * Until SetValue runs there are no rows.
     */
    int count = 0;
    String user_id, icon;
    FragmentListener fragmentListener;
    private onItemDeleteListener mOnItemDeleteListener;

    /**
     * Holds the three child views found once when a row is inflated, so a reused row skips
     * findViewById.
     */
    static class ViewHolder {
        public ImageView ImageView_Chat_item_photo;
        public TextView TextView_Chat_item_message;
        public RoundImageView RoundImageView_Chat_item_icon;
    }

    public Chat_ListViewAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    /**
     * Stores the lists by reference rather than copying them, so later changes the caller makes to
     * them show up on the next bind. It does not call notifyDataSetChanged itself.
     */
    public void SetValue(Context mContext, String user_id, String user_icon,List<String> list, List<String> list_time, List<String> list_photo) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

        Log.d("message_size: ", list.size() + "........");
        Log.d("time_size: ", list_time.size() + "........");
        Log.d("photo_size: ", list_photo.size() + "........");

        // Only the message list sets the row count. The time and photo lists may be shorter,
        // because getView checks their size before reading.
        this.count = list.size();
        this.user_id = user_id;
        // The icon argument goes into icon, which getView reads for every row alike.
        this.icon = user_icon;
        this.mList_message = list;
        this.mList_time = list_time;
        this.mList_photo = list_photo;


    }

    @Override
    public int getCount() {
        return count;
    }


    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the message at that position.
        return i;
    }


    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A null convertView means a fresh row, so it is inflated and its holder stored as the
        // tag. Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_chat_item, null);
            holder = new ViewHolder();
            holder.TextView_Chat_item_message = convertView.findViewById(R.id.TextView_Chat_item_message);
            holder.ImageView_Chat_item_photo = convertView.findViewById(R.id.ImageView_Chat_item_photo);
            holder.RoundImageView_Chat_item_icon = convertView.findViewById(R.id.RoundImageView_Chat_item_icon);
            convertView.setTag(holder);
        } else {
            holder = (Chat_ListViewAdapter.ViewHolder) convertView.getTag();
        }


        // A null icon hides the avatar on every row. If loading fails, Glide shows the app icon
        // instead.
        if (this.icon != null) {
            holder.RoundImageView_Chat_item_icon.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(this.icon)
                    .error(R.mipmap.app_icon)
                    .into(holder.RoundImageView_Chat_item_icon);
        } else {
            holder.RoundImageView_Chat_item_icon.setVisibility(View.GONE);
        }

        // Both branches set visibility because rows are recycled. Without the GONE branch, a
        // reused row would keep the text shown for an earlier position.
        if (mList_message.size() > position && mList_message.get(position) != null) {
            holder.TextView_Chat_item_message.setVisibility(View.VISIBLE);
            holder.TextView_Chat_item_message.setText(mList_message.get(position));
        } else {
            holder.TextView_Chat_item_message.setVisibility(View.GONE);
        }

        // For example, with 3 messages and 2 photos, position 2 fails the size check and its photo
        // view is hidden.
        if (mList_photo.size() > position && mList_photo.get(position) != null) {
            holder.ImageView_Chat_item_photo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mList_photo.get(position))
                    .into(holder.ImageView_Chat_item_photo);
        } else {
            holder.ImageView_Chat_item_photo.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * 声明一个点击事件
     */
    public interface onItemDeleteListener {
        public void onDeleteClick();
    }

    /**
     * Replaces any earlier delete listener.
     */
    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface FragmentListener {
        public void Onclick();
    }

    /**
     * Replaces any earlier listener; FragmentListener takes no position.
     */
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }




}
