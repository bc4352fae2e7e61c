/*
 * Binds feed posts for a ListView from fifteen parallel lists that SetValue stores by reference,
 * with the row count taken from the icon list. getView fills each row's avatar, texts and up to
 * three photos, then wires its taps. The more image calls the first listener. The like image marks
 * the row liked, bumps its count in the shared lists and calls the second listener with the
 * position. Each photo opens showDialog with that image. Because like taps write into the caller's
 * own lists, both the caller and later binds see the new state. Both listeners must be set before
 * their images are tapped.
 */
package com.tm.yumi.ui.Adapter;

import android.app.Activity;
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

public class Circle_ListViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    List<String> user_id = new ArrayList<>();
    List<String> user_icon = new ArrayList<>();
    List<String> user_name = new ArrayList<>();
    List<String> user_signature = new ArrayList<>();
    List<String> stick_id = new ArrayList<>();
    List<String> message = new ArrayList<>();
    List<String> photo_a = new ArrayList<>();
    List<String> photo_b = new ArrayList<>();
    List<String> photo_c = new ArrayList<>();
    List<String> time = new ArrayList<>();
    List<String> browse = new ArrayList<>();
    List<String> forward = new ArrayList<>();
    List<String> comments = new ArrayList<>();
    List<String> like = new ArrayList<>();
    /**
     * One flag per row saying whether it is already liked. This is the only list getView checks
     * for size before binding.
     */
    List<Boolean> list_like_boolean=new ArrayList<>();
    int count = 0;
    FragmentListener fragmentListener;
    /**
     * Set through setFragmentListener2 and called with the row position when a row is first liked.
     */
    FragmentListener fragmentListener2;
    private onItemDeleteListener mOnItemDeleteListener;

    public Circle_ListViewAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    /**
     * Every list except list_like_boolean must hold at least as many entries as user_icon. getView
     * reads them with get(position) unchecked, so a shorter list throws IndexOutOfBoundsException
     * for that row.
     */
    public void SetValue(Context mContext, List<String> stick_id,
                         List<String> user_id,
                         List<String> user_icon,
                         List<String> user_name,
                         List<String> user_signature,
                         List<String> message,
                         List<String> photo_a,
                         List<String> photo_b,
                         List<String> photo_c,
                         List<String> time,
                         List<String> browse,
                         List<String> forward,
                         List<String> comments, List<String> like,List<Boolean> list_like_boolean) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

        // For example, with 5 icons the adapter shows 5 rows, whatever the other lists hold.
        this.count = user_icon.size();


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
        this.list_like_boolean=list_like_boolean;

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the post at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }




    /**
     * Caches every child view of a row after inflation, so recycled rows go straight to binding.
     */
    static class ViewHolder {
        public ImageView ImageView_Circle_item_gengduo;
        public ImageView ImageView_Circle_item_dianzan;
        private ImageView ImageView_Circle_item_photo_a;
        private ImageView ImageView_Circle_item_photo_b;
        private ImageView ImageView_Circle_item_photo_c;
        private RoundImageView RoundImageView_Circle_item_icon;
        private TextView TextView_Circle_item_name;
        private TextView TextView_Circle_item_signature;
        private TextView TextView_Circle_item_message;
        private TextView TextView_Circle_item_time;
        private TextView TextView_Circle_item_browse;
        private TextView TextView_Circle_item_forward;
        private TextView TextView_Circle_item_comments;
        private TextView TextView_Circle_item_like;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Declared per call rather than as a field, so each bind works on its own row's holder.
        ViewHolder holder = null;
        if(convertView==null){
            convertView = mLayoutInflater.inflate(R.layout.listview_circle_item, null);
            holder = new ViewHolder();

            holder.ImageView_Circle_item_gengduo = convertView.findViewById(R.id.ImageView_Circle_item_gengduo);
            holder.RoundImageView_Circle_item_icon = convertView.findViewById(R.id.RoundImageView_Circle_item_icon);
            holder.TextView_Circle_item_name = convertView.findViewById(R.id.TextView_Circle_item_name);
            holder.TextView_Circle_item_signature = convertView.findViewById(R.id.TextView_Circle_item_signature);
            holder.TextView_Circle_item_message = convertView.findViewById(R.id.TextView_Circle_item_message);
            holder.TextView_Circle_item_time = convertView.findViewById(R.id.TextView_Circle_item_time);
            holder.ImageView_Circle_item_photo_a = convertView.findViewById(R.id.ImageView_Circle_item_photo_a);
            holder.ImageView_Circle_item_photo_b = convertView.findViewById(R.id.ImageView_Circle_item_photo_b);
            holder.ImageView_Circle_item_photo_c = convertView.findViewById(R.id.ImageView_Circle_item_photo_c);
            holder.TextView_Circle_item_browse = convertView.findViewById(R.id.TextView_Circle_item_browse);
            holder.TextView_Circle_item_forward = convertView.findViewById(R.id.TextView_Circle_item_forward);
            holder.TextView_Circle_item_comments = convertView.findViewById(R.id.TextView_Circle_item_comments);
            holder.TextView_Circle_item_like = convertView.findViewById(R.id.TextView_Circle_item_like);
            holder.ImageView_Circle_item_dianzan = convertView.findViewById(R.id.ImageView_Circle_item_dianzan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set again on each bind, so a recycled row's handlers use its current
        // position. This one passes the fixed value 0 rather than the position.
        holder.ImageView_Circle_item_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentListener.Onclick(0);

            }
        });

        // Logs every like flag with its index on each bind.
        for (int a=0;a<list_like_boolean.size();a++){
            Log.d("list_like_boolean:",list_like_boolean.get(a)+"..."+a);
        }
        // holder is assigned in two places, so it isn't effectively final. The anonymous listener
        // needs this final copy to capture it.
        ViewHolder finalHolder = holder;

        finalHolder.ImageView_Circle_item_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists must reach this row: the bind treats a missing like state as not
                // liked, but a tap needs the entry to read and set.
                if(position< Circle_ListViewAdapter.this.like.size()&&position<list_like_boolean.size()){
                    // The flag is set before the listener runs and before the count changes. A
                    // second tap on the same row then takes the toast branch, so one row adds at
                    // most one like from here.
                    if(!list_like_boolean.get(position)){
                        list_like_boolean.set(position,true);
                        fragmentListener2.Onclick(position);
                        Glide.with(mContext)
                                .load(R.drawable.ic_zan)
                                .into(finalHolder.ImageView_Circle_item_dianzan);
                        // Like entries must parse as integers, or parseInt throws
                        // NumberFormatException. For example, "12" becomes "13" in the like list
                        // and on screen, so the next bind of this row shows "13" too.
                        int b=Integer.parseInt(like.get(position));
                        like.set(position,b+1+"");
                        finalHolder.TextView_Circle_item_like.setText(like.get(position));
                    }else {

                        Toast.makeText(mContext, "亲,已经点过赞了哦!", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });

        for (int a=0;a<list_like_boolean.size();a++){
            Log.d("list_like_boolean:",list_like_boolean.get(a)+"..."+a);
        }

        // A missing entry or a false one shows the unliked image. Both branches load explicitly
        // because a recycled row may still show the other image.
        if(list_like_boolean.size()>position&&list_like_boolean.get(position)){
            Glide.with(mContext)
                    .load(R.drawable.ic_zan)
                    .into(holder.ImageView_Circle_item_dianzan);
        }else {
            Glide.with(mContext)
                    .load(R.drawable.dianzan)
                    .into(holder.ImageView_Circle_item_dianzan);
        }

        // Clearing a null icon removes the image left over from the row this view last showed.
        if(user_icon.get(position)!=null){
            Glide.with(mContext)
                    .load(user_icon.get(position))
                    .into(holder.RoundImageView_Circle_item_icon);
        }else {
            Glide.with(mContext).clear(holder.RoundImageView_Circle_item_icon);
        }

        // These texts come straight from the lists with no null or size check. This is where a
        // short list fails.
        holder.TextView_Circle_item_name.setText(user_name.get(position));
        holder.TextView_Circle_item_signature.setText(user_signature.get(position));
        holder.TextView_Circle_item_message.setText(message.get(position));

        // INVISIBLE keeps the photo's space in the layout, unlike GONE. Rows with fewer photos
        // therefore keep the same shape.
        if(photo_a.get(position)!=null){
            holder.ImageView_Circle_item_photo_a.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(photo_a.get(position))
                    .into(holder.ImageView_Circle_item_photo_a);
        }else {
            holder.ImageView_Circle_item_photo_a.setVisibility(View.INVISIBLE);
        }

        if(photo_b.get(position)!=null){
            holder.ImageView_Circle_item_photo_b.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(photo_b.get(position))
                    .into(holder.ImageView_Circle_item_photo_b);
        }else {
            holder.ImageView_Circle_item_photo_b.setVisibility(View.INVISIBLE);
        }

        if(photo_c.get(position)!=null){
            holder.ImageView_Circle_item_photo_c.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(photo_c.get(position))
                    .into(holder.ImageView_Circle_item_photo_c);
        }else {
            holder.ImageView_Circle_item_photo_c.setVisibility(View.INVISIBLE);
        }

        holder.TextView_Circle_item_time.setText(time.get(position));
        holder.TextView_Circle_item_browse.setText(browse.get(position));
        holder.TextView_Circle_item_forward.setText(forward.get(position));
        holder.TextView_Circle_item_comments.setText(comments.get(position));
        // Reads the same like list the tap handler writes to. A row liked earlier shows its raised
        // count when bound again.
        holder.TextView_Circle_item_like.setText(like.get(position));

        // The URL is read from the list at tap time, so it follows any change made to photo_a
        // after binding.
        holder.ImageView_Circle_item_photo_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(photo_a.get(position));
            }
        });
        holder.ImageView_Circle_item_photo_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(photo_b.get(position));
            }
        });
        holder.ImageView_Circle_item_photo_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(photo_c.get(position));
            }
        });



        return convertView;
    }

    /**
     * 声明一个点击事件
     */
    public interface onItemDeleteListener {
        public void onDeleteClick();
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface FragmentListener {
        public void Onclick(int i);
    }

    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public interface FragmentListener2 {
        public void Onclick(int i);
    }

    public void setFragmentListener2(FragmentListener fragmentListener) {
        this.fragmentListener2 = fragmentListener;
    }

    /**
     * Shows one image in a dialog that closes when the image is tapped or the outside is touched.
     * The window is placed at x 0 and y equal to the display height of the activity from
     * ActivityCollector, and is as wide as the screen. For example, on a 1920-pixel-tall display,
     * wl.y is 1920.
     */
    private void showDialog(String a) {
        View view = mLayoutInflater.inflate(R.layout.image_choose_dialog, null);
        ImageView ImageView_Image_Choose_dialog=view.findViewById(R.id.ImageView_Image_Choose_dialog);
        Glide.with(mContext)
                .load(a)
                .into(ImageView_Image_Choose_dialog);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        ImageView_Image_Choose_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // 设置窗口弹出动画
        window.setWindowAnimations(R.style.main_menu_animstyle_taoquan);
        WindowManager.LayoutParams wl = window.getAttributes();

        int x = 0;
        // The adapter's context is not used here. The height comes from
        // ActivityCollector.getActivity(), which must return an activity, or the next line throws
        // NullPointerException.
        Activity activity = ActivityCollector.getActivity();
        int y = activity.getWindowManager().getDefaultDisplay().getHeight();
        // 设置window的位置
        wl.x = x;
        wl.y = y;

        // 设置宽度为屏幕宽度
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The attributes are changed before show, so the dialog first appears with this position
        // and size.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

}
