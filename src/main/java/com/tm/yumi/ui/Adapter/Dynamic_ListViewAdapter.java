/*
 * Binds a feed of posts to a ListView, one row per entry in the stick id list, showing the
 * poster's icon, name, post time and an optional photo. Callers fill it through SetValue with
 * parallel lists indexed by row. getView reads each list at the row's position and reuses row
 * views through a ViewHolder kept in the view tag. Tapping a row's photo opens a dialog that shows
 * that photo at full width and closes on a tap on the image or outside it.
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

public class Dynamic_ListViewAdapter extends BaseAdapter {
    /**
     * Used for every Glide request and for the photo dialog; SetValue may swap it for another
     * context.
     */
    private Context mContext;
    /**
     * Shared by every getView call. Each call points it at the holder of the row being bound
     * before touching any view, so its value only means something during that call.
     */
    ViewHolder holder = null;

    private LayoutInflater mLayoutInflater;
    List<String> mList_user_id = new ArrayList<>();//动态用户ID
    List<String> mList_stick_id = new ArrayList<>();//动态贴子ID
    List<String> mList_user_icon = new ArrayList<>();//用户头像
    List<String> mList_user_name = new ArrayList<>();//用户名
    List<String> mList_time = new ArrayList<>();//存放发动态时间的集合
    List<String> mList_photo = new ArrayList<>();//存放动态照片的集合

    /**
     * No rows until SetValue replaces this with the size of stick_id.
     */
    int count = 0;

    public Dynamic_ListViewAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given lists by reference rather than copying them, so entry i of each list belongs
     * to row i. The icon, name, time and photo lists must each hold at least stick_id.size()
     * entries, or getView throws IndexOutOfBoundsException for the last rows. It does not call
     * notifyDataSetChanged, so an attached list only shows the new data once the caller does.
     */
    public void SetValue(Context mContext, List<String> user_id, List<String> stick_id, List<String> mList_user_icon, List<String> mList_user_name, List<String> time, List<String> mList_photo) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        count = stick_id.size();
        this.mList_user_icon = mList_user_icon;
        mList_user_id = user_id;
        mList_stick_id = stick_id;
        this.mList_user_name = mList_user_name;
        mList_time = time;
        this.mList_photo = mList_photo;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, rather than any of the row's data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A view is inflated only when the ListView has none to recycle. Its child views are
        // looked up once and cached in a ViewHolder under the view's tag, so a recycled view skips
        // the findViewById calls.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.listview_dynamic_item, null);
            holder = new ViewHolder();
            holder.RoundImageView_Dynamic_item_icon = (RoundImageView) view.findViewById(R.id.RoundImageView_Dynamic_item_icon);
            holder.TextView_Dynamic_item_name = (TextView) view.findViewById(R.id.TextView_Dynamic_item_name);
            holder.TextView_Dynamic_item_time = (TextView) view.findViewById(R.id.TextView_Dynamic_item_time);
            holder.ImageView_Dynamic_item_photo = (ImageView) view.findViewById(R.id.ImageView_Dynamic_item_photo);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null icon skips the load and clears the view, so a reused row keeps no other user's
        // icon.
        if (mList_user_icon.get(position) != null) {
            // An exception thrown while starting the icon load is printed, and the row still gets
            // its name, time and photo.
            try {
                Glide.with(mContext).load(mList_user_icon.get(position)).into(holder.RoundImageView_Dynamic_item_icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Glide.with(mContext).clear(holder.RoundImageView_Dynamic_item_icon);
        }


        holder.TextView_Dynamic_item_name.setText(mList_user_name.get(position));
        holder.TextView_Dynamic_item_time.setText(mList_time.get(position));
        // A null photo makes the view INVISIBLE rather than GONE, so the row keeps the space the
        // photo takes. A non-null one sets VISIBLE again, because a recycled view may have been
        // hidden by an earlier row.
        if (mList_photo.get(position) != null) {
            holder.ImageView_Dynamic_item_photo.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(mList_photo.get(position)).into(holder.ImageView_Dynamic_item_photo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.ImageView_Dynamic_item_photo.setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on every bind and captures this call's position, so a recycled
        // view opens the photo of the row it now shows.
        holder.ImageView_Dynamic_item_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(mList_photo.get(position));
            }
        });

        return view;
    }

    /**
     * Caches one row's child views so getView can rebind a recycled view without searching its
     * hierarchy again.
     */
    static class ViewHolder {
        public ImageView ImageView_Fragment_1_item_gengduo;
        public RoundImageView RoundImageView_Dynamic_item_icon;
        public TextView TextView_Dynamic_item_name;
        public TextView TextView_Dynamic_item_time;
        public ImageView ImageView_Dynamic_item_photo;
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


    /**
     * Shows the image at image_contrnet in a dialog. The image is loaded into the dialog layout's
     * ImageView, a tap on that image dismisses the dialog, and a tap outside cancels it.
     */
    private void showDialog(String image_contrnet) {
        View image_choose_dialog = mLayoutInflater.inflate(R.layout.image_choose_dialog, null);
        ImageView ImageView_Image_Choose_dialog = (ImageView) image_choose_dialog.findViewById(R.id.ImageView_Image_Choose_dialog);
        Glide.with(mContext).load(image_contrnet).into(ImageView_Image_Choose_dialog);


        final Dialog finalDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);

        finalDialog.setContentView(image_choose_dialog, new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = finalDialog.getWindow();

        ImageView_Image_Choose_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDialog.dismiss();
            }
        });
        // The window gets the animation style and full width with wrap-content height. Its y
        // offset is the display height of the activity returned by ActivityCollector, and the
        // changed attributes take effect through onWindowAttributesChanged before show.
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ActivityCollector.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        finalDialog.onWindowAttributesChanged(wl);
        finalDialog.setCanceledOnTouchOutside(true);
        finalDialog.show();

    }
}
