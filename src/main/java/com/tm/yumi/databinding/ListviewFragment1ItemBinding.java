/*
 * Binds the listview_fragment_1_item layout, which holds fifteen child views: five ImageViews, one
 * RoundImageView, one Spinner and eight TextViews. The two inflate methods create the view tree
 * and pass its root to bind. bind finds every child by id in a fixed order and either returns a
 * binding whose final fields are all non-null, or throws naming the first id it could not find.
 * Field names follow their ids, including the doubled ListView in ids such as
 * TextView_ListView_ListView_Fragment_1_Item_browse.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

public final class ListviewFragment1ItemBinding implements ViewBinding {
  /**
   * The root LinearLayout handed to bind; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewFragment1ItemGengduo;

  @NonNull
  public final ImageView ImageViewListViewFragment1ItemA;

  @NonNull
  public final ImageView ImageViewListViewFragment1ItemB;

  @NonNull
  public final ImageView ImageViewListViewFragment1ItemC;

  @NonNull
  public final ImageView ImageViewListViewFragment1ItemDianzan;

  /**
   * Typed as RoundImageView, so the view found under R.id.ListView_Fragment_1_Item_icon must be an
   * instance of it.
   */
  @NonNull
  public final RoundImageView ListViewFragment1ItemIcon;

  /**
   * Unlike the other fields, this is a Spinner, so the view under
   * R.id.Spinner_Fragment_1_item_gengduo must be a Spinner, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Spinner SpinnerFragment1ItemGengduo;

  @NonNull
  public final TextView TextViewFragment1ItemName;

  @NonNull
  public final TextView TextViewFragment1ItemSignature;

  @NonNull
  public final TextView TextViewListViewFragment1ItemMessage;

  @NonNull
  public final TextView TextViewListViewListViewFragment1ItemBrowse;

  @NonNull
  public final TextView TextViewListViewListViewFragment1ItemComments;

  @NonNull
  public final TextView TextViewListViewListViewFragment1ItemForward;

  @NonNull
  public final TextView TextViewListViewListViewFragment1ItemLike;

  @NonNull
  public final TextView TextViewListViewListViewFragment1ItemTime;

  /**
   * Private and called only from bind, once each of the fifteen lookups has returned a non-null
   * view.
   */
  private ListviewFragment1ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewFragment1ItemGengduo,
      @NonNull ImageView ImageViewListViewFragment1ItemA,
      @NonNull ImageView ImageViewListViewFragment1ItemB,
      @NonNull ImageView ImageViewListViewFragment1ItemC,
      @NonNull ImageView ImageViewListViewFragment1ItemDianzan,
      @NonNull RoundImageView ListViewFragment1ItemIcon,
      @NonNull Spinner SpinnerFragment1ItemGengduo, @NonNull TextView TextViewFragment1ItemName,
      @NonNull TextView TextViewFragment1ItemSignature,
      @NonNull TextView TextViewListViewFragment1ItemMessage,
      @NonNull TextView TextViewListViewListViewFragment1ItemBrowse,
      @NonNull TextView TextViewListViewListViewFragment1ItemComments,
      @NonNull TextView TextViewListViewListViewFragment1ItemForward,
      @NonNull TextView TextViewListViewListViewFragment1ItemLike,
      @NonNull TextView TextViewListViewListViewFragment1ItemTime) {
    this.rootView = rootView;
    this.ImageViewFragment1ItemGengduo = ImageViewFragment1ItemGengduo;
    this.ImageViewListViewFragment1ItemA = ImageViewListViewFragment1ItemA;
    this.ImageViewListViewFragment1ItemB = ImageViewListViewFragment1ItemB;
    this.ImageViewListViewFragment1ItemC = ImageViewListViewFragment1ItemC;
    this.ImageViewListViewFragment1ItemDianzan = ImageViewListViewFragment1ItemDianzan;
    this.ListViewFragment1ItemIcon = ListViewFragment1ItemIcon;
    this.SpinnerFragment1ItemGengduo = SpinnerFragment1ItemGengduo;
    this.TextViewFragment1ItemName = TextViewFragment1ItemName;
    this.TextViewFragment1ItemSignature = TextViewFragment1ItemSignature;
    this.TextViewListViewFragment1ItemMessage = TextViewListViewFragment1ItemMessage;
    this.TextViewListViewListViewFragment1ItemBrowse = TextViewListViewListViewFragment1ItemBrowse;
    this.TextViewListViewListViewFragment1ItemComments = TextViewListViewListViewFragment1ItemComments;
    this.TextViewListViewListViewFragment1ItemForward = TextViewListViewListViewFragment1ItemForward;
    this.TextViewListViewListViewFragment1ItemLike = TextViewListViewListViewFragment1ItemLike;
    this.TextViewListViewListViewFragment1ItemTime = TextViewListViewListViewFragment1ItemTime;
  }

  /**
   * Returns the LinearLayout passed to bind; the narrowed return type lets callers use it as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFragment1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.listview_fragment_1_item and returns its binding. attachToParent decides
   * only whether the new root is added to parent, not whether parent is used while inflating.
   */
  @NonNull
  public static ListviewFragment1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the item root itself
    // rather than parent, and bind receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.listview_fragment_1_item, parent, false);
    // Attaching requires a non-null parent; addView runs after inflation, so the item becomes
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFragment1ItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the exception
    // below; only the path through all fifteen checks returns.
    missingId: {
      id = R.id.ImageView_Fragment_1_item_gengduo;
      ImageView ImageViewFragment1ItemGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFragment1ItemGengduo == null) {
        break missingId;
      }

      id = R.id.ImageView_ListView_Fragment_1_Item_a;
      ImageView ImageViewListViewFragment1ItemA = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewListViewFragment1ItemA == null) {
        break missingId;
      }

      id = R.id.ImageView_ListView_Fragment_1_Item_b;
      ImageView ImageViewListViewFragment1ItemB = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewListViewFragment1ItemB == null) {
        break missingId;
      }

      id = R.id.ImageView_ListView_Fragment_1_Item_c;
      ImageView ImageViewListViewFragment1ItemC = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewListViewFragment1ItemC == null) {
        break missingId;
      }

      id = R.id.ImageView_ListView_Fragment_1_item_dianzan;
      ImageView ImageViewListViewFragment1ItemDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewListViewFragment1ItemDianzan == null) {
        break missingId;
      }

      id = R.id.ListView_Fragment_1_Item_icon;
      RoundImageView ListViewFragment1ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ListViewFragment1ItemIcon == null) {
        break missingId;
      }

      id = R.id.Spinner_Fragment_1_item_gengduo;
      Spinner SpinnerFragment1ItemGengduo = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerFragment1ItemGengduo == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_1_Item_name;
      TextView TextViewFragment1ItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment1ItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_1_Item_signature;
      TextView TextViewFragment1ItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment1ItemSignature == null) {
        break missingId;
      }

      id = R.id.TextView_ListView_Fragment_1_Item_message;
      TextView TextViewListViewFragment1ItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewListViewFragment1ItemMessage == null) {
        break missingId;
      }

      id = R.id.TextView_ListView_ListView_Fragment_1_Item_browse;
      TextView TextViewListViewListViewFragment1ItemBrowse = ViewBindings.findChildViewById(rootView, id);
      if (TextViewListViewListViewFragment1ItemBrowse == null) {
        break missingId;
      }

      id = R.id.TextView_ListView_ListView_Fragment_1_Item_comments;
      TextView TextViewListViewListViewFragment1ItemComments = ViewBindings.findChildViewById(rootView, id);
      if (TextViewListViewListViewFragment1ItemComments == null) {
        break missingId;
      }

      id = R.id.TextView_ListView_ListView_Fragment_1_Item_forward;
      TextView TextViewListViewListViewFragment1ItemForward = ViewBindings.findChildViewById(rootView, id);
      if (TextViewListViewListViewFragment1ItemForward == null) {
        break missingId;
      }

      id = R.id.TextView_ListView_ListView_Fragment_1_Item_like;
      TextView TextViewListViewListViewFragment1ItemLike = ViewBindings.findChildViewById(rootView, id);
      if (TextViewListViewListViewFragment1ItemLike == null) {
        break missingId;
      }

      // This is the last check. If only this time view is missing, all fourteen earlier lookups
      // succeed and the exception names TextView_ListView_ListView_Fragment_1_Item_time.
      id = R.id.TextView_ListView_ListView_Fragment_1_Item_time;
      TextView TextViewListViewListViewFragment1ItemTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewListViewListViewFragment1ItemTime == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of the wrong type fails here
      // with ClassCastException, not with the missing-id message.
      return new ListviewFragment1ItemBinding((LinearLayout) rootView, ImageViewFragment1ItemGengduo,
          ImageViewListViewFragment1ItemA, ImageViewListViewFragment1ItemB,
          ImageViewListViewFragment1ItemC, ImageViewListViewFragment1ItemDianzan,
          ListViewFragment1ItemIcon, SpinnerFragment1ItemGengduo, TextViewFragment1ItemName,
          TextViewFragment1ItemSignature, TextViewListViewFragment1ItemMessage,
          TextViewListViewListViewFragment1ItemBrowse, TextViewListViewListViewFragment1ItemComments,
          TextViewListViewListViewFragment1ItemForward, TextViewListViewListViewFragment1ItemLike,
          TextViewListViewListViewFragment1ItemTime);
    }
    // getResourceName returns package:type/entry. If the Spinner is absent, the message reads
    // Missing required view with ID: followed by a name ending in
    // id/Spinner_Fragment_1_item_gengduo.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so a layout lacking any of the fifteen ids fails as soon
    // as it is bound, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
