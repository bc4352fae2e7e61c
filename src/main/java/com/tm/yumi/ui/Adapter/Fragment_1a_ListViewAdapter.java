/*
 * Shows posts in a ListView, with each post stored at one shared index across a set of parallel
 * string lists. The owner hands over the lists through SetFragment_1_ListViewAdapter, which also
 * sets the row count. For each row, getView reads every list at the row's position, turns the icon
 * and up to three photos into images from the strings' bytes with getBitmapFromByte, and fills a
 * recycled ViewHolder. A tap on a row's more button is passed to the FragmentListener given to
 * setFragmentListener.
 */
package com.tm.yumi.ui.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_1a_ListViewAdapter extends BaseAdapter {

    /**
     * The constructor and both setters all set these from the context they receive, so the
     * inflater matches the latest context passed in.
     */
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private onItemDeleteListener mOnItemDeleteListener;//删除监听接口
    FragmentListener fragmentListener;
    /**
     * Every getView call uses this one field and reassigns it at the start, so it only refers to
     * the row being bound at that moment.
     */
    ViewHolder holder = null;
    /**
     * These empty defaults let the adapter exist before any data arrives.
     * SetFragment_1_ListViewAdapter swaps them for the caller's own list objects, so later edits
     * to those lists appear on the next bind, but the row count does not change.
     */
    List<String> user_id = new ArrayList<String>();
    List<String> user_icon = new ArrayList<String>();
    List<String> user_name = new ArrayList<String>();
    List<String> user_signature = new ArrayList<String>();
    List<String> stick_id = new ArrayList<String>();
    List<String> message = new ArrayList<String>();
    List<String> photo_a = new ArrayList<String>();
    List<String> photo_b = new ArrayList<String>();
    List<String> photo_c = new ArrayList<String>();
    List<String> time = new ArrayList<String>();
    List<String> browse = new ArrayList<String>();
    List<String> forward = new ArrayList<String>();
    List<String> comments = new ArrayList<String>();
    List<String> like = new ArrayList<String>();
    /**
     * getCount returns this value. It reads the size of stick_id only when the constructor or a
     * setter runs, so rows added to stick_id later stay hidden until a setter is called again.
     */
    int count = 0;

    public Fragment_1a_ListViewAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        // stick_id is still the empty default at this point, so count starts at 0 and the list
        // stays empty until SetFragment_1_ListViewAdapter is called.
        count = stick_id.size();
    }

    /**
     * Re-reads the row count from the given stick_id and keeps neither list: getView reads twelve
     * other lists at the same position, so the lists stay those given to
     * SetFragment_1_ListViewAdapter, and rows stay blank until it is called.
     */
    public void Fragment_1_ListViewAdapter(Context context, List<String> stick_id, List<String> user_id) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        count = stick_id.size();
    }


    /**
     * Stores the fourteen lists as given, with one index per post. Each list that getView reads
     * must have at least count = stick_id.size() entries. For example, if stick_id has three
     * entries and like has two, binding row 2 throws IndexOutOfBoundsException. user_id is only
     * checked for being non-empty.
     */
    public void SetFragment_1_ListViewAdapter(Context context, List<String> stick_id, List<String> user_id, List<String> user_icon, List<String> user_name, List<String> user_signature, List<String> message,
                                              List<String> photo_a, List<String> photo_b, List<String> photo_c,
                                              List<String> time, List<String> browse, List<String> forward, List<String> comments, List<String> like) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        count = stick_id.size();
        this.user_id = user_id;
        this.user_icon = user_icon;
        this.user_name = user_name;
        this.user_signature = user_signature;
        this.stick_id = stick_id;
        this.message = message;
        this.photo_a = photo_a;
        this.photo_b = photo_b;
        this.photo_c = photo_c;
        this.time = time;
        this.browse = browse;
        this.forward = forward;
        this.comments = comments;
        this.like = like;

    }

    /**
     * Holds the views found in one inflated row. It is stored as that row's tag, so a recycled row
     * can skip the findViewById lookups.
     */
    static class ViewHolder {
        public RoundImageView ListView_Fragment_1_Item_icon;
        public TextView TextView_Fragment_1_Item_name;
        public TextView TextView_Fragment_1_Item_signature;
        public TextView TextView_ListView_Fragment_1_Item_message;
        public ImageView ImageView_ListView_Fragment_1_Item_a;
        public ImageView ImageView_ListView_Fragment_1_Item_b;
        public ImageView ImageView_ListView_Fragment_1_Item_c;
        public TextView TextView_ListView_ListView_Fragment_1_Item_time;
        public TextView TextView_ListView_ListView_Fragment_1_Item_browse;
        public TextView TextView_ListView_ListView_Fragment_1_Item_forward;
        public TextView TextView_ListView_ListView_Fragment_1_Item_comments;
        public TextView TextView_ListView_ListView_Fragment_1_Item_like;
        public ImageView ImageView_Fragment_1_item_gengduo;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the post, so a caller has to look up the lists
        // using it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ListView passes a row that scrolled off screen back in as convertView. Only a brand-new
        // row is inflated and searched; a recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_fragment_1_item, null);//获取布局
            holder = new ViewHolder();
            holder.ImageView_Fragment_1_item_gengduo = convertView.findViewById(R.id.ImageView_Fragment_1_item_gengduo);
            holder.ListView_Fragment_1_Item_icon = convertView.findViewById(R.id.ListView_Fragment_1_Item_icon);
            holder.TextView_Fragment_1_Item_name = convertView.findViewById(R.id.TextView_Fragment_1_Item_name);
            holder.TextView_Fragment_1_Item_signature = convertView.findViewById(R.id.TextView_Fragment_1_Item_signature);
            holder.ImageView_ListView_Fragment_1_Item_a = convertView.findViewById(R.id.ImageView_ListView_Fragment_1_Item_a);
            holder.ImageView_ListView_Fragment_1_Item_b = convertView.findViewById(R.id.ImageView_ListView_Fragment_1_Item_b);
            holder.ImageView_ListView_Fragment_1_Item_c = convertView.findViewById(R.id.ImageView_ListView_Fragment_1_Item_c);
            holder.TextView_ListView_ListView_Fragment_1_Item_time = convertView.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_time);
            holder.TextView_ListView_ListView_Fragment_1_Item_browse = convertView.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_browse);
            holder.TextView_ListView_ListView_Fragment_1_Item_forward = convertView.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_forward);
            holder.TextView_ListView_ListView_Fragment_1_Item_comments = convertView.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_comments);
            holder.TextView_ListView_ListView_Fragment_1_Item_like = convertView.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_like);
            holder.TextView_ListView_Fragment_1_Item_message = convertView.findViewById(R.id.TextView_ListView_Fragment_1_Item_message);
            // The else branch reads this tag back. Without it, a recycled row would return a null
            // holder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /**
         *  跟多的点击事件
         * */
        holder.ImageView_Fragment_1_item_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the listener left on a recycled row. Onclick receives no
                // position, so the listener cannot tell which post's button was tapped. A listener
                // must be set before the first tap.
                fragmentListener.Onclick();
            }
        });
        // If either list is empty, the row is returned as it was inflated or last bound, so a
        // recycled row keeps its earlier content.
        if (stick_id.size() > 0 && user_id.size() > 0) {
                /**
                 * 用户头像
                 */
                if (!user_icon.get(position).equals("null")) {
                    // The literal text "null" marks a missing icon. Otherwise, the string's bytes
                    // in the platform default charset are decoded as an image. If BitmapFactory
                    // cannot decode them, the bitmap is null and the icon ends up cleared.
                    byte[] user_icon_arr = user_icon.get(position).getBytes();
                    Bitmap user_icon_s = getBitmapFromByte(user_icon_arr);
                    holder.ListView_Fragment_1_Item_icon.setImageBitmap(user_icon_s);
                } else {
                    // Clearing matters on a recycled row, which would otherwise keep showing the
                    // previous post's icon.
                    holder.ListView_Fragment_1_Item_icon.setImageBitmap(null);
                }
                /**
                 * 用户签名
                 */
                holder.TextView_Fragment_1_Item_signature.setText(user_signature.get(position));
                /**
                 * 用户名字
                 */
                holder.TextView_Fragment_1_Item_name.setText(user_name.get(position));
                /**
                 * 晒图
                 * */
                if (photo_a.get(position).equals("null")) {
                    // GONE removes the slot from the layout, so a post with fewer photos gets a
                    // shorter row. The VISIBLE call in the other branch is needed because a
                    // recycled row may have hidden this slot.
                    holder.ImageView_ListView_Fragment_1_Item_a.setVisibility(View.GONE);
                } else {
                    holder.ImageView_ListView_Fragment_1_Item_a.setVisibility(View.VISIBLE);
                    byte[] user_photo_a_arr = photo_a.get(position).getBytes();
                    Bitmap user_photo_a_s = getBitmapFromByte(user_photo_a_arr);
                    holder.ImageView_ListView_Fragment_1_Item_a.setImageBitmap(user_photo_a_s);
                }
                // The second and third photos follow the same "null" rule and decoding as photo_a.
                // Each slot is handled on its own, so a post can show photo_b without photo_a.
                if (photo_b.get(position).equals("null")) {
                    holder.ImageView_ListView_Fragment_1_Item_b.setVisibility(View.GONE);
                } else {
                    holder.ImageView_ListView_Fragment_1_Item_b.setVisibility(View.VISIBLE);
                    byte[] user_photo_b_arr = photo_b.get(position).getBytes();
                    Bitmap user_photo_b_s = getBitmapFromByte(user_photo_b_arr);
                    holder.ImageView_ListView_Fragment_1_Item_b.setImageBitmap(user_photo_b_s);
                }
                if (photo_c.get(position).equals("null")) {
                    holder.ImageView_ListView_Fragment_1_Item_c.setVisibility(View.GONE);
                } else {
                    holder.ImageView_ListView_Fragment_1_Item_c.setVisibility(View.VISIBLE);
                    byte[] user_photo_c_arr = photo_c.get(position).getBytes();
                    Bitmap user_photo_c_s = getBitmapFromByte(user_photo_c_arr);
                    holder.ImageView_ListView_Fragment_1_Item_c.setImageBitmap(user_photo_c_s);
                }
                // These five strings are shown exactly as given; nothing here formats or parses
                // them as numbers.
                holder.TextView_ListView_ListView_Fragment_1_Item_time.setText(time.get(position));
                holder.TextView_ListView_ListView_Fragment_1_Item_browse.setText(browse.get(position));
                holder.TextView_ListView_ListView_Fragment_1_Item_forward.setText(forward.get(position));
                holder.TextView_ListView_ListView_Fragment_1_Item_comments.setText(comments.get(position));
                holder.TextView_ListView_ListView_Fragment_1_Item_like.setText(like.get(position));
                /**
                 *  用户发表的内容
                 * */
                holder.TextView_ListView_Fragment_1_Item_message.setText(message.get(position));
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
        // Must be called before any more button can be tapped, because the click handler calls
        // this listener directly.
        this.fragmentListener = fragmentListener;
    }

    /*
       字节转成Bitmap
     */
    public Bitmap getBitmapFromByte(byte[] temp) {
        // A null array gives null. Otherwise decodeByteArray returns null when the bytes are not
        // an image format it recognizes, so callers get null in both cases.
        if (temp != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);
            return bitmap;
        } else {
            return null;
        }

    }
}
