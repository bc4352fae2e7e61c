/*
 * Binds the listview_personal_item layout: the root LinearLayout plus fourteen child views (five
 * ImageViews, one RoundImageView and eight TextViews) held in final public fields. inflate builds
 * the layout and forwards its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * looks up all fourteen ids in a fixed order and constructs the object only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id, so a returned binding
 * never has a null field.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

public final class ListviewPersonalItemBinding implements ViewBinding {
  /**
   * The same view that bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewPersonalDianzan;

  @NonNull
  public final ImageView ImageViewPersonalItemGengduo;

  @NonNull
  public final ImageView ImageViewPersonalPhoto1;

  @NonNull
  public final ImageView ImageViewPersonalPhoto2;

  @NonNull
  public final ImageView ImageViewPersonalPhoto3;

  @NonNull
  public final RoundImageView RoundImageViewPersonalItemIcon;

  @NonNull
  public final TextView TextViewPersonalItemBrowse;

  @NonNull
  public final TextView TextViewPersonalItemComments;

  @NonNull
  public final TextView TextViewPersonalItemForward;

  @NonNull
  public final TextView TextViewPersonalItemLike;

  @NonNull
  public final TextView TextViewPersonalItemMessage;

  @NonNull
  public final TextView TextViewPersonalItemName;

  @NonNull
  public final TextView TextViewPersonalItemSignature;

  @NonNull
  public final TextView TextViewPersonalItemTime;

  /**
   * Reachable only from bind, which calls it after every one of the fourteen lookups has returned
   * a non-null view.
   */
  private ListviewPersonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewPersonalDianzan,
      @NonNull ImageView ImageViewPersonalItemGengduo, @NonNull ImageView ImageViewPersonalPhoto1,
      @NonNull ImageView ImageViewPersonalPhoto2, @NonNull ImageView ImageViewPersonalPhoto3,
      @NonNull RoundImageView RoundImageViewPersonalItemIcon,
      @NonNull TextView TextViewPersonalItemBrowse,
      @NonNull TextView TextViewPersonalItemComments,
      @NonNull TextView TextViewPersonalItemForward, @NonNull TextView TextViewPersonalItemLike,
      @NonNull TextView TextViewPersonalItemMessage, @NonNull TextView TextViewPersonalItemName,
      @NonNull TextView TextViewPersonalItemSignature,
      @NonNull TextView TextViewPersonalItemTime) {
    this.rootView = rootView;
    this.ImageViewPersonalDianzan = ImageViewPersonalDianzan;
    this.ImageViewPersonalItemGengduo = ImageViewPersonalItemGengduo;
    this.ImageViewPersonalPhoto1 = ImageViewPersonalPhoto1;
    this.ImageViewPersonalPhoto2 = ImageViewPersonalPhoto2;
    this.ImageViewPersonalPhoto3 = ImageViewPersonalPhoto3;
    this.RoundImageViewPersonalItemIcon = RoundImageViewPersonalItemIcon;
    this.TextViewPersonalItemBrowse = TextViewPersonalItemBrowse;
    this.TextViewPersonalItemComments = TextViewPersonalItemComments;
    this.TextViewPersonalItemForward = TextViewPersonalItemForward;
    this.TextViewPersonalItemLike = TextViewPersonalItemLike;
    this.TextViewPersonalItemMessage = TextViewPersonalItemMessage;
    this.TextViewPersonalItemName = TextViewPersonalItemName;
    this.TextViewPersonalItemSignature = TextViewPersonalItemSignature;
    this.TextViewPersonalItemTime = TextViewPersonalItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params; prefer the
    // three-argument overload when a list container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns this layout's root, which bind needs; a non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.listview_personal_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewPersonalItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Declaring id before the block keeps the failing id readable after break, where the error
    // message is built.
    missingId: {
      // Lookup order matters only for error reporting. If, say, both photo_2 and the time TextView
      // are missing, the block exits at photo_2 and the time view is never searched.
      id = R.id.ImageView_Personal_dianzan;
      ImageView ImageViewPersonalDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalDianzan == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_item_gengduo;
      ImageView ImageViewPersonalItemGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalItemGengduo == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_photo_1;
      ImageView ImageViewPersonalPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalPhoto1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_photo_2;
      ImageView ImageViewPersonalPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalPhoto2 == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_photo_3;
      ImageView ImageViewPersonalPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalPhoto3 == null) {
        break missingId;
      }

      id = R.id.RoundImageView_Personal_item_icon;
      // findChildViewById is generic, so the result is assigned without an explicit cast; a view
      // with this id of another class throws ClassCastException here rather than taking the
      // missing-id path.
      RoundImageView RoundImageViewPersonalItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewPersonalItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_browse;
      TextView TextViewPersonalItemBrowse = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemBrowse == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_comments;
      TextView TextViewPersonalItemComments = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemComments == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_forward;
      TextView TextViewPersonalItemForward = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemForward == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_like;
      TextView TextViewPersonalItemLike = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemLike == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_message;
      TextView TextViewPersonalItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemMessage == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_name;
      TextView TextViewPersonalItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_signature;
      TextView TextViewPersonalItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemSignature == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_item_time;
      TextView TextViewPersonalItemTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalItemTime == null) {
        break missingId;
      }

      // Casting the root comes last, so a missing child is reported before a root that is not a
      // LinearLayout.
      return new ListviewPersonalItemBinding((LinearLayout) rootView, ImageViewPersonalDianzan,
          ImageViewPersonalItemGengduo, ImageViewPersonalPhoto1, ImageViewPersonalPhoto2,
          ImageViewPersonalPhoto3, RoundImageViewPersonalItemIcon, TextViewPersonalItemBrowse,
          TextViewPersonalItemComments, TextViewPersonalItemForward, TextViewPersonalItemLike,
          TextViewPersonalItemMessage, TextViewPersonalItemName, TextViewPersonalItemSignature,
          TextViewPersonalItemTime);
    }
    // Builds the message from the full resource name of the id that failed. For example, a missing
    // comments view yields a message ending in TextView_Personal_item_comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
