/*
 * Wraps the listview_circle_item layout so callers reach its fourteen child views through typed
 * fields instead of repeated id lookups. Both inflate methods create the view tree and pass its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up each child by id
 * in a fixed order and builds an instance only when all fourteen are present. Otherwise it throws,
 * naming the first id it could not find. Every field is final and set once by the private
 * constructor.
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

public final class ListviewCircleItemBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same object, so callers attach or show
   * it rather than any child field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is final and non-null once bind succeeds, so callers
   * may use it without null checks. The view found under R.id.ImageView_Circle_item_dianzan must
   * be an ImageView, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ImageView ImageViewCircleItemDianzan;

  @NonNull
  public final ImageView ImageViewCircleItemGengduo;

  @NonNull
  public final ImageView ImageViewCircleItemPhotoA;

  @NonNull
  public final ImageView ImageViewCircleItemPhotoB;

  @NonNull
  public final ImageView ImageViewCircleItemPhotoC;

  @NonNull
  public final RoundImageView RoundImageViewCircleItemIcon;

  @NonNull
  public final TextView TextViewCircleItemBrowse;

  @NonNull
  public final TextView TextViewCircleItemComments;

  @NonNull
  public final TextView TextViewCircleItemForward;

  @NonNull
  public final TextView TextViewCircleItemLike;

  @NonNull
  public final TextView TextViewCircleItemMessage;

  @NonNull
  public final TextView TextViewCircleItemName;

  @NonNull
  public final TextView TextViewCircleItemSignature;

  @NonNull
  public final TextView TextViewCircleItemTime;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field backed by
   * a view that was actually found.
   */
  private ListviewCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewCircleItemDianzan, @NonNull ImageView ImageViewCircleItemGengduo,
      @NonNull ImageView ImageViewCircleItemPhotoA, @NonNull ImageView ImageViewCircleItemPhotoB,
      @NonNull ImageView ImageViewCircleItemPhotoC,
      @NonNull RoundImageView RoundImageViewCircleItemIcon,
      @NonNull TextView TextViewCircleItemBrowse, @NonNull TextView TextViewCircleItemComments,
      @NonNull TextView TextViewCircleItemForward, @NonNull TextView TextViewCircleItemLike,
      @NonNull TextView TextViewCircleItemMessage, @NonNull TextView TextViewCircleItemName,
      @NonNull TextView TextViewCircleItemSignature, @NonNull TextView TextViewCircleItemTime) {
    this.rootView = rootView;
    this.ImageViewCircleItemDianzan = ImageViewCircleItemDianzan;
    this.ImageViewCircleItemGengduo = ImageViewCircleItemGengduo;
    this.ImageViewCircleItemPhotoA = ImageViewCircleItemPhotoA;
    this.ImageViewCircleItemPhotoB = ImageViewCircleItemPhotoB;
    this.ImageViewCircleItemPhotoC = ImageViewCircleItemPhotoC;
    this.RoundImageViewCircleItemIcon = RoundImageViewCircleItemIcon;
    this.TextViewCircleItemBrowse = TextViewCircleItemBrowse;
    this.TextViewCircleItemComments = TextViewCircleItemComments;
    this.TextViewCircleItemForward = TextViewCircleItemForward;
    this.TextViewCircleItemLike = TextViewCircleItemLike;
    this.TextViewCircleItemMessage = TextViewCircleItemMessage;
    this.TextViewCircleItemName = TextViewCircleItemName;
    this.TextViewCircleItemSignature = TextViewCircleItemSignature;
    this.TextViewCircleItemTime = TextViewCircleItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ListviewCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.listview_circle_item, optionally adds it to parent, and then binds it, so
   * getRoot on the result is the newly inflated view.
   */
  @NonNull
  public static ListviewCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for it,
    // while the actual adding is left to the check below.
    View root = inflater.inflate(R.layout.listview_circle_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, which must be a LinearLayout with all fourteen ids
   * below it; nothing is inflated here.
   */
  @NonNull
  public static ListviewCircleItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; declared outside the block so that after a break it
    // still names the view that was not found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception; a
    // normal return happens only after all fourteen lookups succeed.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both photo_a and
      // time were absent, only the photo_a id would be reported.
      id = R.id.ImageView_Circle_item_dianzan;
      ImageView ImageViewCircleItemDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleItemDianzan == null) {
        break missingId;
      }

      id = R.id.ImageView_Circle_item_gengduo;
      ImageView ImageViewCircleItemGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleItemGengduo == null) {
        break missingId;
      }

      id = R.id.ImageView_Circle_item_photo_a;
      ImageView ImageViewCircleItemPhotoA = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleItemPhotoA == null) {
        break missingId;
      }

      id = R.id.ImageView_Circle_item_photo_b;
      ImageView ImageViewCircleItemPhotoB = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleItemPhotoB == null) {
        break missingId;
      }

      id = R.id.ImageView_Circle_item_photo_c;
      ImageView ImageViewCircleItemPhotoC = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleItemPhotoC == null) {
        break missingId;
      }

      id = R.id.RoundImageView_Circle_item_icon;
      RoundImageView RoundImageViewCircleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewCircleItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_browse;
      TextView TextViewCircleItemBrowse = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemBrowse == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_comments;
      TextView TextViewCircleItemComments = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemComments == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_forward;
      TextView TextViewCircleItemForward = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemForward == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_like;
      TextView TextViewCircleItemLike = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemLike == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_message;
      TextView TextViewCircleItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemMessage == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_name;
      TextView TextViewCircleItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_signature;
      TextView TextViewCircleItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemSignature == null) {
        break missingId;
      }

      id = R.id.TextView_Circle_item_time;
      TextView TextViewCircleItemTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCircleItemTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ListviewCircleItemBinding((LinearLayout) rootView, ImageViewCircleItemDianzan,
          ImageViewCircleItemGengduo, ImageViewCircleItemPhotoA, ImageViewCircleItemPhotoB,
          ImageViewCircleItemPhotoC, RoundImageViewCircleItemIcon, TextViewCircleItemBrowse,
          TextViewCircleItemComments, TextViewCircleItemForward, TextViewCircleItemLike,
          TextViewCircleItemMessage, TextViewCircleItemName, TextViewCircleItemSignature,
          TextViewCircleItemTime);
    }
    // Turns the failing id into its full resource name of the form package:id/entry, e.g. ending
    // in id/TextView_Circle_item_time when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
