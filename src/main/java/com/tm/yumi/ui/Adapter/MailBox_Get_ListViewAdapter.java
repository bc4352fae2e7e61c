/*
 * Shows mailbox entries in ListView rows, each entry spread across eight parallel lists: sender
 * icon, name, signature, message, and up to three photos, with all images loaded by Glide.
 * SetValue supplies the lists and takes the row count from the message list. getView fills a
 * recycled ViewHolder and sets each photo so a tap opens showDialog, which displays that photo in
 * a full-width dialog. The row's more button is passed on to the FragmentListener.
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

public class MailBox_Get_ListViewAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private onItemDeleteListener mOnItemDeleteListener;//删除监听接口
    FragmentListener fragmentListener;
    ViewHolder holder = null;
    /**
     * Indexed by row. getView reads every list except mList_reply_id at the same position, so each
     * of those needs at least count entries.
     */
    List<String> mList_message = new ArrayList<String>();
    List<String> mList_reply_id = new ArrayList<String>();
    List<String> mList_photo_a = new ArrayList<String>();
    List<String> mList_photo_b = new ArrayList<String>();
    List<String> mList_photo_c = new ArrayList<String>();
    List<String> user_icon = new ArrayList<String>();
    List<String> user_name = new ArrayList<String>();
    List<String> user_signature = new ArrayList<String>();
    /**
     * Stays 0 until SetValue runs, so a new adapter shows no rows.
     */
    int count = 0;

    public MailBox_Get_ListViewAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void SetValue(List<String> mList_reply_id,List<String> user_icon, List<String> user_name, List<String> user_signature, List<String> mList_message, List<String> mList_photo_a, List<String> mList_photo_b, List<String> mList_photo_c) {
        // The row count comes from mList_message, not the reply id list. With four messages, the
        // icon, name, signature and photo lists each need at least four entries.
        this.count = mList_message.size();
        this.mList_reply_id = mList_reply_id;
        this.user_icon = user_icon;
        this.user_name = user_name;
        this.mList_message = mList_message;
        this.user_signature = user_signature;
        this.mList_photo_a = mList_photo_a;
        this.mList_photo_b = mList_photo_b;
        this.mList_photo_c = mList_photo_c;
    }


    /**
     * Holds the eight views found in a row, kept in the row's tag so a recycled row can skip
     * findViewById.
     */
    static class ViewHolder {

        public RoundImageView RoundImageView_MailBox_item_icon;
        public TextView TextView_MailBox_item_name;
        public TextView TextView_MailBox_item_signature;
        public TextView TextView_MailBox_item_message;
        public ImageView ImageView_MailBox_item_photo_a;
        public ImageView ImageView_MailBox_item_photo_b;
        public ImageView ImageView_MailBox_item_photo_c;
        public ImageView ImageView_MailBox_Post_item_gengduo;

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated; a row scrolled off screen comes back as convertView with
            // its holder in the tag.
            convertView = mLayoutInflater.inflate(R.layout.listview_mailbox_post_item, null);//获取布局
            holder = new ViewHolder();
            holder.ImageView_MailBox_Post_item_gengduo = convertView.findViewById(R.id.ImageView_MailBox_Post_item_gengduo);
            holder.RoundImageView_MailBox_item_icon = convertView.findViewById(R.id.RoundImageView_MailBox_item_icon);
            holder.TextView_MailBox_item_name = convertView.findViewById(R.id.TextView_MailBox_item_name);
            holder.TextView_MailBox_item_signature = convertView.findViewById(R.id.TextView_MailBox_item_signature);
            holder.TextView_MailBox_item_message = convertView.findViewById(R.id.TextView_MailBox_item_message);
            holder.ImageView_MailBox_item_photo_a = convertView.findViewById(R.id.ImageView_MailBox_item_photo_a);
            holder.ImageView_MailBox_item_photo_b = convertView.findViewById(R.id.ImageView_MailBox_item_photo_b);
            holder.ImageView_MailBox_item_photo_c = convertView.findViewById(R.id.ImageView_MailBox_item_photo_c);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ImageView_MailBox_Post_item_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives no position, so the listener cannot tell which row was tapped.
                // setFragmentListener must be called before the button can be pressed.
                fragmentListener.Onclick();
            }
        });
        // This checks the list itself, not the entry at this position, and it sits outside the try
        // blocks. An entry that is out of range throws here, while a null entry is passed straight
        // to Glide.
        if(user_icon!=null)
        {
            Glide.with(mContext).load(user_icon.get(position)).into(holder.RoundImageView_MailBox_item_icon);
        }
        // If any get throws, the rest of this block is skipped, so the remaining text views keep
        // whatever a recycled row last showed. The exception is only printed.
        try {
            holder.TextView_MailBox_item_name.setText(user_name.get(position));
            holder.TextView_MailBox_item_signature.setText(user_signature.get(position));
            holder.TextView_MailBox_item_message.setText(mList_message.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }


        /**
         *图片
         */
        try {
            // photo_a's visibility is never changed; without a photo it is cleared. For b and c,
            // INVISIBLE keeps the slot's space, so the row height stays the same whether or not a
            // photo is present.
            if (mList_photo_a.get(position) != null) {
                Glide.with(mContext).load(mList_photo_a.get(position)).into(holder.ImageView_MailBox_item_photo_a);
            } else {
                Glide.with(mContext).clear(holder.ImageView_MailBox_item_photo_a);
            }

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
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set again on every bind so the handler uses this row's position rather than the one the
        // recycled view held before. The photo is read from the list when tapped, so it reflects
        // the list's contents at that time.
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

    /**
     * Each tap builds a new dialog. Glide loads the given photo into the dialog's ImageView, and
     * tapping that photo or touching outside the dialog closes it.
     */
    private void showDialog(String a) {
        View view = mLayoutInflater.inflate(R.layout.image_choose_dialog, null);
        ImageView photo = view.findViewById(R.id.ImageView_Image_Choose_dialog);
        Glide.with(mContext).load(a).into(photo);

        final Dialog finalDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        // Full width with content height lets the photo span the screen's width while the dialog
        // takes only the height it needs.
        finalDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = finalDialog.getWindow();

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });

        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        // x is 0. y is set below to the height in pixels of the default display of the activity
        // returned by ActivityCollector.getActivity().
        wl.x = 0;
        //屏幕下面
        wl.y = ActivityCollector.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        //宽度铺满屏幕
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // wl is the object that getAttributes returned; this call tells the dialog those
        // attributes were changed, just before show displays it.
        finalDialog.onWindowAttributesChanged(wl);
        // Besides tapping the photo, touching outside the dialog also closes it.
        finalDialog.setCanceledOnTouchOutside(true);
        finalDialog.show();
    }
}
