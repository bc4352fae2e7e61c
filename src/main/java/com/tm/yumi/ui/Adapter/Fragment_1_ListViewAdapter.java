/*
 * Binds the post feed to a ListView. Each row shows the poster's icon, name and signature, the
 * post message, up to three photos, the time, and the browse, forward, comment and like counts.
 * SetFragment_1_ListViewAdapter supplies the data as parallel lists indexed by row, and getView
 * reads them at the row position, with views cached in a ViewHolder. The like button updates the
 * stored flag and count in place and reports the position to fragmentListener2, the more button
 * reports it to fragmentListener, and tapping a photo opens it in a dialog. Both listeners must be
 * set before the first tap reaches them.
 */
package com.tm.yumi.ui.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;
import com.tm.yumi.style.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_1_ListViewAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Number of rows. It starts at 0 and is replaced by the size of users_id, or of user_names,
     * when data is set.
     */
    int count = 0;

    private LayoutInflater mLayoutInflater;
    List<String> user_id = new ArrayList<>();//贴子所属用户ID
    List<String> user_icon = new ArrayList<>();//用户头像
    List<String> user_name = new ArrayList<>();//用户名
    List<String> user_signature = new ArrayList<>();//用户个性签名
    List<String> stick_id = new ArrayList<>();//当前用户贴子ID
    List<String> message = new ArrayList<>();//帖子消息
    List<String> photo_a = new ArrayList<>();//照片A
    List<String> photo_b = new ArrayList<>();//照片B
    List<String> photo_c = new ArrayList<>();//照片C
    List<String> time = new ArrayList<>();//时间
    List<String> browse = new ArrayList<>();//浏览次数
    List<String> forward = new ArrayList<>();//被转发次数
    List<String> comments = new ArrayList<>();//评论次数
    List<String> like = new ArrayList<>();//点赞次数
    /**
     * Parallel to the other lists. The like click turns entries from false to true inside the
     * caller's own list, because the list is stored by reference.
     */
    List<Boolean> list_like_boolean = new ArrayList<>();//当前用户是否点赞过的数据

    public Fragment_1_ListViewAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        // stick_id is still the freshly created empty list here, so the count starts at 0.
        count = stick_id.size();
    }

    /**
     * The row count follows users_id, while getView fills rows only when stick_id and user_id are
     * both non-empty. Every string list must hold at least count entries. The like flags are drawn
     * and clicked with size checks; a row without a flag shows the icon unchanged and ignores a
     * like click.
     */
    public void SetFragment_1_ListViewAdapter(Context mContext, List<String> stick_id, List<String> users_id, List<String> user_icon, List<String> user_name, List<String> user_s, List<String> massage, List<String> a, List<String> b, List<String> c, List<String> time, List<String> browse, List<String> forward, List<String> comments, List<String> like, List<Boolean> like_boolean) {
        // Every list is stored by reference. The like click later writes into like and
        // like_boolean, so the caller sees those changes too.
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        count = users_id.size();
        user_id = users_id;
        this.user_icon = user_icon;
        this.user_name = user_name;
        user_signature = user_s;
        this.stick_id = stick_id;
        message = massage;
        photo_a = a;
        photo_b = b;
        photo_c = c;
        this.time = time;
        this.browse = browse;
        this.forward = forward;
        this.comments = comments;
        this.like = like;
        list_like_boolean = like_boolean;
    }

    /**
     * This is a method with a void return, not a constructor. It resets the context and inflater
     * and sets count to the size of user_names, leaving every data list as it was, so getView
     * reads the lists set before for those rows.
     */
    public void Fragment_1_ListViewAdapter(Context mContext, List<String> user_names, List<String> user_time) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        count = user_names.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        // The boxed position is returned in place of the row's data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none is offered for reuse. Its fourteen child views are
        // found once and cached in a ViewHolder under the tag.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.listview_fragment_1_item, null);
            holder = new ViewHolder();
            holder.ImageView_Fragment_1_item_gengduo = (ImageView) view.findViewById(R.id.ImageView_Fragment_1_item_gengduo);
            holder.ListView_Fragment_1_Item_icon = (RoundImageView) view.findViewById(R.id.ListView_Fragment_1_Item_icon);
            holder.TextView_Fragment_1_Item_name = (TextView) view.findViewById(R.id.TextView_Fragment_1_Item_name);
            holder.TextView_Fragment_1_Item_signature = (TextView) view.findViewById(R.id.TextView_Fragment_1_Item_signature);
            holder.ImageView_ListView_Fragment_1_Item_a = (ImageView) view.findViewById(R.id.ImageView_ListView_Fragment_1_Item_a);
            holder.ImageView_ListView_Fragment_1_Item_b = (ImageView) view.findViewById(R.id.ImageView_ListView_Fragment_1_Item_b);
            holder.ImageView_ListView_Fragment_1_Item_c = (ImageView) view.findViewById(R.id.ImageView_ListView_Fragment_1_Item_c);
            holder.TextView_ListView_ListView_Fragment_1_Item_time = (TextView) view.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_time);
            holder.TextView_ListView_ListView_Fragment_1_Item_browse = (TextView) view.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_browse);
            holder.TextView_ListView_ListView_Fragment_1_Item_forward = (TextView) view.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_forward);
            holder.TextView_ListView_ListView_Fragment_1_Item_comments = (TextView) view.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_comments);
            holder.TextView_ListView_ListView_Fragment_1_Item_like = (TextView) view.findViewById(R.id.TextView_ListView_ListView_Fragment_1_Item_like);
            holder.TextView_ListView_Fragment_1_Item_message = (TextView) view.findViewById(R.id.TextView_ListView_Fragment_1_Item_message);
            holder.ImageView_ListView_Fragment_1_item_dianzan = (ImageView) view.findViewById(R.id.ImageView_ListView_Fragment_1_item_dianzan);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Re-set on each bind, so a recycled view reports the position it now shows.
        // fragmentListener must be non-null by the time the button is tapped.
        holder.ImageView_Fragment_1_item_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentListener.Onclick(position);
            }
        });

        // Row 0 draws its like icon from the first flag ahead of the main bind. If the flag list
        // is empty, get(0) throws, and the exception is printed and ignored.
        if (position == 0) {
            try {
                if (list_like_boolean.get(0)) {
                    Glide.with(mContext).load(R.drawable.ic_zan).into(holder.ImageView_ListView_Fragment_1_item_dianzan);
                } else {
                    Glide.with(mContext).load(R.drawable.dianzan).into(holder.ImageView_ListView_Fragment_1_item_dianzan);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gives the like click a fixed reference to this call's holder, so it updates the icon and
        // count text of the row it was set on.
        final ViewHolder finalHolder = holder;
        holder.ImageView_ListView_Fragment_1_item_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on rows at or beyond the size of like or of the like flags do nothing.
                if (position < like.size() && position < list_like_boolean.size()) {
                    // The flag is set to true before fragmentListener2 is called, so a second tap
                    // on the same row shows the toast instead of counting again. fragmentListener2
                    // must be set before the first like tap.
                    if (!list_like_boolean.get(position)) {
                        list_like_boolean.set(position, true);
                        fragmentListener2.Onclick(position);
                        Glide.with(mContext).load(R.drawable.ic_zan).into(finalHolder.ImageView_ListView_Fragment_1_item_dianzan);
                        // The stored count goes up by one and shows: a stored "12" becomes 13, so
                        // a later bind of this row shows 13 too. A non-numeric entry makes
                        // parseInt throw.
                        like.set(position, "" + (Integer.parseInt(like.get(position)) + 1));
                        finalHolder.TextView_ListView_ListView_Fragment_1_Item_like.setText(like.get(position));
                    } else {
                        Toast.makeText(mContext, "亲,已经点过赞了哦!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Content is bound only when both stick_id and user_id hold entries. Otherwise only the
        // more and like listeners are set, and the row keeps whatever its views last showed.
        if (stick_id.size() > 0 && user_id.size() > 0) {
            if (user_icon.get(position) != null) {
                Glide.with(mContext).load(user_icon.get(position)).into(holder.ListView_Fragment_1_Item_icon);
            } else {
                Glide.with(mContext).clear(holder.ListView_Fragment_1_Item_icon);
            }
            // Flags are optional per row: a row at or beyond the end of the flag list keeps the
            // like icon its view already had.
            if (list_like_boolean.size() != 0) {
                try {
                    if (list_like_boolean.size() > position) {
                        if (list_like_boolean.get(position)) {
                            Glide.with(mContext).load(R.drawable.ic_zan).into(holder.ImageView_ListView_Fragment_1_item_dianzan);
                        } else {
                            Glide.with(mContext).load(R.drawable.dianzan).into(holder.ImageView_ListView_Fragment_1_item_dianzan);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Signature, name, every photo entry and each text list are read at this position
            // without size checks, so each must hold at least count entries.
            holder.TextView_Fragment_1_Item_signature.setText(user_signature.get(position));
            holder.TextView_Fragment_1_Item_name.setText(user_name.get(position));
            // The text "null" marks a missing photo. Such a slot becomes GONE, so it takes no
            // space. Any other entry is loaded, and VISIBLE is restored because a recycled view
            // may have hidden the slot for an earlier row.
            if (photo_a.get(position).equals("null")) {
                holder.ImageView_ListView_Fragment_1_Item_a.setVisibility(View.GONE);
            } else {
                holder.ImageView_ListView_Fragment_1_Item_a.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(photo_a.get(position)).into(holder.ImageView_ListView_Fragment_1_Item_a);
            }

            if (photo_b.get(position).equals("null")) {

                holder.ImageView_ListView_Fragment_1_Item_b.setVisibility(View.GONE);
            } else {
                holder.ImageView_ListView_Fragment_1_Item_b.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(photo_b.get(position)).into(holder.ImageView_ListView_Fragment_1_Item_b);
            }
            if (photo_c.get(position).equals("null")) {
                holder.ImageView_ListView_Fragment_1_Item_c.setVisibility(View.GONE);
            } else {
                holder.ImageView_ListView_Fragment_1_Item_c.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(photo_c.get(position)).into(holder.ImageView_ListView_Fragment_1_Item_c);
            }
            holder.TextView_ListView_ListView_Fragment_1_Item_time.setText(time.get(position));
            holder.TextView_ListView_ListView_Fragment_1_Item_browse.setText(browse.get(position));
            holder.TextView_ListView_ListView_Fragment_1_Item_forward.setText(forward.get(position));
            holder.TextView_ListView_ListView_Fragment_1_Item_comments.setText(comments.get(position));
            holder.TextView_ListView_ListView_Fragment_1_Item_like.setText(like.get(position));
            holder.TextView_ListView_Fragment_1_Item_message.setText(message.get(position));

            // Each photo view opens its own entry in the dialog. The listeners are replaced on
            // every bind, so recycled views follow the new position.
            holder.ImageView_ListView_Fragment_1_Item_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(photo_a.get(position));
                }
            });
            holder.ImageView_ListView_Fragment_1_Item_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(photo_b.get(position));
                }
            });
            holder.ImageView_ListView_Fragment_1_Item_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(photo_c.get(position));
                }
            });
        }

        return view;
    }

    static class ViewHolder {
        public ImageView ImageView_Fragment_1_item_gengduo;
        public Spinner Spinner_Fragment_1_item_gengduo;
        public RoundImageView ListView_Fragment_1_Item_icon;
        public ImageView ImageView_ListView_Fragment_1_Item_a;
        public ImageView ImageView_ListView_Fragment_1_Item_b;
        public ImageView ImageView_ListView_Fragment_1_Item_c;
        public TextView TextView_Fragment_1_Item_name;
        public TextView TextView_Fragment_1_Item_signature;
        public TextView TextView_ListView_Fragment_1_Item_message;
        public TextView TextView_ListView_ListView_Fragment_1_Item_time;
        public TextView TextView_ListView_ListView_Fragment_1_Item_browse;
        public TextView TextView_ListView_ListView_Fragment_1_Item_forward;
        public TextView TextView_ListView_ListView_Fragment_1_Item_comments;
        public TextView TextView_ListView_ListView_Fragment_1_Item_like;
        /**
         * It is private, yet getView can still read and assign it, because the enclosing class can
         * reach a nested class's private members.
         */
        private ImageView ImageView_ListView_Fragment_1_item_dianzan;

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
    /**
     * Receives the like taps. It is declared as FragmentListener, so setFragmentListener2 takes
     * that type rather than FragmentListener2.
     */
    FragmentListener fragmentListener2;

    public interface FragmentListener {
        void Onclick(int position);
    }

    public interface FragmentListener2 {
        void Onclick(int position);
    }


    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public void setFragmentListener2(FragmentListener fragmentListener2) {
        this.fragmentListener2 = fragmentListener2;
    }

    /**
     * Decodes the whole array as one image. A null array returns null, and BitmapFactory also
     * returns null when the bytes are not a decodable image.
     */
    public Bitmap getBitmapFromByte(byte[] temp) {
        if (temp != null) {

            Bitmap bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);

            return bitmap;

        } else {

            return null;

        }

    }

    /**
     * Opens image_contrnet in a dialog with the transparent frame style. The image view inside
     * dismisses the dialog when tapped, and a tap outside cancels it.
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
        // After the animation style is set, the attributes are changed to x 0, full width and
        // wrap-content height, with the y offset equal to the display height of the activity from
        // ActivityCollector. That activity must be available when a photo is tapped. The changes
        // take effect through onWindowAttributesChanged before the dialog is shown.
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
