/*
 * Feeds a RecyclerView with rows built from parallel string lists, where each index gives one
 * person's id, age, address, signature and photo. SetValue replaces all lists and the row count
 * together. getItemCount returns that count, not any list's size, so every list except the photo
 * list must hold at least count entries or binding throws. onCreateViewHolder inflates one row
 * layout, and onBindViewHolder fills it and wires two taps: the more-icon calls the shared
 * listener, and the row opens PersonalDetailsActivity with that row's id. SetValue makes no notify
 * call, so a visible list changes only after the caller notifies the adapter.
 */
package com.tm.yumi.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tm.yumi.R;
import com.tm.yumi.ui.PersonalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class StaggeredGridAdapter extends RecyclerView.Adapter<StaggeredGridAdapter.LinearViewHolder>{
    OnItemClickListener onItemClickListener;

    private Context mcontext;

    /**
     * Looks up each row view once, so later binds reuse these references instead of searching the
     * layout again.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout Relative_Purecyclerview;//主界面UI

        private TextView TextView_Purecyclerview_item_signature;
        private TextView TextView_Purecyclerview_item_age;
        private TextView TextView_Purecyclerview_item_address;

        private ImageView ImageView_Purecyclerview_photo;
        private ImageView ImageView_Purecyclerview_gengduo;


        public LinearViewHolder(View v) {
            super(v);
            ImageView_Purecyclerview_gengduo = (ImageView)v.findViewById(R.id.ImageView_Purecyclerview_gengduo);
            ImageView_Purecyclerview_photo = (ImageView)v.findViewById(R.id.ImageView_Purecyclerview_photo);

            TextView_Purecyclerview_item_address = (TextView)v.findViewById(R.id.TextView_Purecyclerview_item_address);
            TextView_Purecyclerview_item_age = (TextView)v.findViewById(R.id.TextView_Purecyclerview_item_age);
            TextView_Purecyclerview_item_signature = (TextView)v.findViewById(R.id.TextView_Purecyclerview_item_signature);

            Relative_Purecyclerview = (RelativeLayout) v.findViewById(R.id.Relative_Purecyclerview);
        }
    };
    /**
     * The callback takes no arguments, so the tapped row's position is not passed on.
     */
    public interface OnItemClickListener{
        void onClick();
    }

    private OnItemClickListener mListener;//监听listener

    /**
     * These lists are indexed by row position, and SetValue stores the caller's lists as given,
     * not copies, so later changes to them appear at the next bind.
     */
    private List<String> mList_id = new ArrayList<>();
    private List<String> mList_age = new ArrayList<>();
    private List<String> mList_address = new ArrayList<>();
    private List<String> mList_signature = new ArrayList<>();

    private List<String> mList_photo_a = new ArrayList<>();

    /**
     * Starting at 0 means no rows are shown until SetValue sets a count.
     */
    private int count=0;//列表长度

    public StaggeredGridAdapter(Context context){
        this.mcontext=context;
    }

    public StaggeredGridAdapter(Context context, OnItemClickListener listener) {//listener获取
        this.mcontext=context;
        this.mListener = listener;

    }
    /**
     * The parameter order differs from the field order: photos come third as List_uriA and
     * addresses come last. Count must not exceed the list sizes; for example, count 5 with four
     * ages throws IndexOutOfBoundsException when row 4 is bound.
     */
    public void SetValue(Context Context, OnItemClickListener listener,int Count,
                         List<String> List_id,List<String> List_age,List<String> List_uriA,
                         List<String> List_signature,List<String> List_address) {
        this.mcontext = Context;
        this.mListener = listener;
        this.count = Count;
        Log.d("count:",Count+"....");
        this.mList_id = List_id;
        this.mList_age = List_age;
        this.mList_signature = List_signature;

        this.mList_photo_a = List_uriA;

        this.mList_address = List_address;
    }
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false the RecyclerView adds the row itself, while passing viewGroup
        // still gives the row its layout params.
        return new LinearViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.purecyclerview_item_1,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder viewHolder, final int i) {
        // The photo list may be shorter than count or hold nulls; such rows show no photo.
        if(i < mList_photo_a.size() && mList_photo_a.get(i) != null){
            Glide.with(mcontext)
                    .load(mList_photo_a.get(i))
                    .into(viewHolder.ImageView_Purecyclerview_photo);
        }else {
            // Clearing keeps a recycled holder from showing the photo of the row it held before.
            Glide.with(mcontext).clear(viewHolder.ImageView_Purecyclerview_photo);
        }
        viewHolder.TextView_Purecyclerview_item_signature.setText(mList_signature.get(i));
        viewHolder.TextView_Purecyclerview_item_age.setText(mList_age.get(i));
        // The first two characters of the address: "ABCD" shows "AB", a shorter one shows whole.
        viewHolder.TextView_Purecyclerview_item_address.setText(mList_address.get(i).substring(0,Math.min(2,mList_address.get(i).length())));
        // Both listeners are set again on every bind so they capture this row's i, which replaces
        // the handlers a recycled holder kept from its earlier row.
        viewHolder.ImageView_Purecyclerview_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener comes from the constructor, SetValue or setOnItemClickListener; after
                // the one-argument constructor a tap before either setter throws.
                mListener.onClick();
            }
        });
        viewHolder.Relative_Purecyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext,PersonalDetailsActivity.class);
                // The position is the one captured at bind time, but mList_id is read at tap time,
                // so a list swapped by SetValue since then supplies the id.
                intent.putExtra("user_id",mList_id.get(i));
                mcontext.startActivity(intent);
            }
        });

    }




    @Override
    public int getItemCount() {
        return count;
    }
    /**
     * Replaces any listener given to a constructor or SetValue; rows that are already bound use
     * the new one on their next tap, because the click handler reads mListener only when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mListener = onItemClickListener;
    }
}
