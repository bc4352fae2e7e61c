/*
 * Shows received messages in ListView rows, each row holding the sender's icon, name, message text
 * and time, taken from five parallel lists. SetValue supplies the lists and sets the row count
 * from message_id. getView reads the other four lists at the row's position and loads the icon
 * through Glide.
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

public class Fragment_3_ListViewAdapter extends BaseAdapter{
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private onItemDeleteListener mOnItemDeleteListener;//删除监听接口
    FragmentListener fragmentListener;
    ViewHolder holder = null;
    /**
     * Each list is indexed by row. The four that getView reads must have at least count entries,
     * or getView throws IndexOutOfBoundsException.
     */
    List<String> mList_message_id = new ArrayList<String>();
    List<String> mList_user_icon = new ArrayList<String>();
    List<String> mList_user_name = new ArrayList<String>();
    List<String> mList_message = new ArrayList<String>();
    List<String> mList_time = new ArrayList<String>();
    /**
     * Stays 0 after construction, so no rows appear until SetValue runs.
     */
    int count = 0;
    public Fragment_3_ListViewAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list objects and reads the row count from message_id only once, so later
     * additions appear only after another SetValue call. The inflater still comes from the
     * constructor's context, while Glide uses the context given here.
     */
    public void SetValue(Context context,List<String> message_id,List<String> user_icon,List<String> user_name,List<String> message,List<String> time) {

        this.mContext = context;
        count = message_id.size();
        this.mList_message_id = message_id;
        this.mList_user_icon = user_icon;
        this.mList_user_name = user_name;
        this.mList_message = message;
        this.mList_time = time;
        // Logs all five sizes so a mismatch can be spotted. For example, with five message_id
        // entries but four time entries, binding row 4 fails.
        Log.d("message_id_size:",message_id.size()+"...");
        Log.d("time_size:",time.size()+"...");
        Log.d("message_size:",message.size()+"...");
        Log.d("user_icon_size:",user_icon.size()+"...");
        Log.d("user_name_size:",user_name.size()+"...");
    }

    /**
     * Holds the four views found in a row, kept in the row's tag so it can be reused.
     */
    static class ViewHolder {
        public RoundImageView RoundImageView_Fragment_3_item_icon;
        public TextView TextView_Fragment_3_item_name;
        public TextView TextView_Fragment_3_item_message;
        public TextView TextView_Fragment_3_item_time;
        public ImageView ImageView_Fragment_1_item_gengduo;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the message, so callers look up the lists with it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated here. A row scrolled off screen comes back as convertView
            // and reuses its tagged holder.
            convertView = mLayoutInflater.inflate(R.layout.listview_fragment_3_item, null);//获取布局
            holder = new ViewHolder();
            holder.RoundImageView_Fragment_3_item_icon = convertView.findViewById(R.id.RoundImageView_Fragment_3_item_icon);
            holder.TextView_Fragment_3_item_name = convertView.findViewById(R.id.TextView_Fragment_3_item_name);
            holder.TextView_Fragment_3_item_message = convertView.findViewById(R.id.TextView_Fragment_3_item_message);
            holder.TextView_Fragment_3_item_time = convertView.findViewById(R.id.TextView_Fragment_3_item_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry clears its view, so a recycled row keeps no icon or text of another
        // message. Glide loads the icon asynchronously and replaces any earlier load into the
        // same view.
        if(mList_user_icon.get(position) != null){
            Glide.with(mContext).load(mList_user_icon.get(position)).into(holder.RoundImageView_Fragment_3_item_icon);
        }else {
            Glide.with(mContext).clear(holder.RoundImageView_Fragment_3_item_icon);
        }

        if(mList_user_name.get(position) != null){
            holder.TextView_Fragment_3_item_name.setText(mList_user_name.get(position));
        }else {
            holder.TextView_Fragment_3_item_name.setText("");
        }

        if(mList_message.get(position) != null){
            holder.TextView_Fragment_3_item_message.setText(mList_message.get(position));
        }else {
            holder.TextView_Fragment_3_item_message.setText("");
        }

        if(mList_time.get(position) != null){
            holder.TextView_Fragment_3_item_time.setText(mList_time.get(position));
        }else {
            holder.TextView_Fragment_3_item_time.setText("");
        }

        return convertView;
    }

    /**
     * 删除按钮的监听接口
     */
    public interface onItemDeleteListener {
        void onDeleteClick();
    }

    /**
     * 删除按钮的监听接口
     */
    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface FragmentListener {
        void Onclick();
    }

    //将接口赋值给fragmentListener
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

}
