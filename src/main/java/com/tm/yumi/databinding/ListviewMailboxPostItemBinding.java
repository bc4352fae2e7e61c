/*
 * Wraps the listview_mailbox_post_item layout in an object whose final fields hold its root
 * LinearLayout and eight child views, so callers reach them without repeated id lookups. Instances
 * come only from bind. Callers either pass bind a view that already exists, or call inflate, which
 * creates the layout and hands its root to bind. bind resolves every child first and builds the
 * object only when all are present; otherwise it throws, naming the missing id.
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

public final class ListviewMailboxPostItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the binding hands back the same view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewMailBoxItemPhotoA;

  @NonNull
  public final ImageView ImageViewMailBoxItemPhotoB;

  @NonNull
  public final ImageView ImageViewMailBoxItemPhotoC;

  @NonNull
  public final ImageView ImageViewMailBoxPostItemGengduo;

  @NonNull
  public final RoundImageView RoundImageViewMailBoxItemIcon;

  @NonNull
  public final TextView TextViewMailBoxItemMessage;

  @NonNull
  public final TextView TextViewMailBoxItemName;

  @NonNull
  public final TextView TextViewMailBoxItemSignature;

  private ListviewMailboxPostItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewMailBoxItemPhotoA, @NonNull ImageView ImageViewMailBoxItemPhotoB,
      @NonNull ImageView ImageViewMailBoxItemPhotoC,
      @NonNull ImageView ImageViewMailBoxPostItemGengduo,
      @NonNull RoundImageView RoundImageViewMailBoxItemIcon,
      @NonNull TextView TextViewMailBoxItemMessage, @NonNull TextView TextViewMailBoxItemName,
      @NonNull TextView TextViewMailBoxItemSignature) {
    this.rootView = rootView;
    this.ImageViewMailBoxItemPhotoA = ImageViewMailBoxItemPhotoA;
    this.ImageViewMailBoxItemPhotoB = ImageViewMailBoxItemPhotoB;
    this.ImageViewMailBoxItemPhotoC = ImageViewMailBoxItemPhotoC;
    this.ImageViewMailBoxPostItemGengduo = ImageViewMailBoxPostItemGengduo;
    this.RoundImageViewMailBoxItemIcon = RoundImageViewMailBoxItemIcon;
    this.TextViewMailBoxItemMessage = TextViewMailBoxItemMessage;
    this.TextViewMailBoxItemName = TextViewMailBoxItemName;
    this.TextViewMailBoxItemSignature = TextViewMailBoxItemSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMailboxPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params and
    // the root's layout attributes are dropped; use the three-argument form when the row goes into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMailboxPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the call
    // returns the layout's own root rather than the parent; attaching is done by hand below. A
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.listview_mailbox_post_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMailboxPostItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.ImageView_MailBox_item_photo_a;
      ImageView ImageViewMailBoxItemPhotoA = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMailBoxItemPhotoA == null) {
        break missingId;
      }

      id = R.id.ImageView_MailBox_item_photo_b;
      ImageView ImageViewMailBoxItemPhotoB = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMailBoxItemPhotoB == null) {
        break missingId;
      }

      id = R.id.ImageView_MailBox_item_photo_c;
      ImageView ImageViewMailBoxItemPhotoC = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMailBoxItemPhotoC == null) {
        break missingId;
      }

      id = R.id.ImageView_MailBox_Post_item_gengduo;
      ImageView ImageViewMailBoxPostItemGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMailBoxPostItemGengduo == null) {
        break missingId;
      }

      id = R.id.RoundImageView_MailBox_item_icon;
      RoundImageView RoundImageViewMailBoxItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewMailBoxItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_MailBox_item_message;
      TextView TextViewMailBoxItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMailBoxItemMessage == null) {
        break missingId;
      }

      id = R.id.TextView_MailBox_item_name;
      TextView TextViewMailBoxItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMailBoxItemName == null) {
        break missingId;
      }

      id = R.id.TextView_MailBox_item_signature;
      TextView TextViewMailBoxItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMailBoxItemSignature == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new ListviewMailboxPostItemBinding((LinearLayout) rootView,
          ImageViewMailBoxItemPhotoA, ImageViewMailBoxItemPhotoB, ImageViewMailBoxItemPhotoC,
          ImageViewMailBoxPostItemGengduo, RoundImageViewMailBoxItemIcon,
          TextViewMailBoxItemMessage, TextViewMailBoxItemName, TextViewMailBoxItemSignature);
    }
    // getResourceName turns the failed id into its full resource name. For example, if the photo_b
    // view is absent, id still holds R.id.ImageView_MailBox_item_photo_b and the message ends with
    // that name. When several children are missing, only the first in the lookup order above is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
