/*
 * Binds the listview_chat_item layout, a LinearLayout root holding an ImageView, a RoundImageView
 * and a TextView, to typed fields. inflate creates the tree and optionally attaches it to a
 * parent, then calls bind. bind looks up the three ids in a fixed order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class ListviewChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three view fields are required. A row layout that omits any one of them, even if that view
   * is never shown, makes bind throw.
   */
  @NonNull
  public final ImageView ImageViewChatItemPhoto;

  /**
   * Typed as the project's RoundImageView, so the view found under this id must be that class or a
   * subclass. A plain ImageView at this id would only fail at the assignment in bind.
   */
  @NonNull
  public final RoundImageView RoundImageViewChatItemIcon;

  @NonNull
  public final TextView TextViewChatItemMessage;

  private ListviewChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewChatItemPhoto,
      @NonNull RoundImageView RoundImageViewChatItemIcon,
      @NonNull TextView TextViewChatItemMessage) {
    this.rootView = rootView;
    this.ImageViewChatItemPhoto = ImageViewChatItemPhoto;
    this.RoundImageViewChatItemIcon = RoundImageViewChatItemIcon;
    this.TextViewChatItemMessage = TextViewChatItemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given but is attached only by addView. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.listview_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks is photo, then icon, then message. When several are missing, only the
   * earliest in that order appears in the error.
   */
  @NonNull
  public static ListviewChatItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ImageView_Chat_item_photo;
      ImageView ImageViewChatItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatItemPhoto == null) {
        break missingId;
      }

      id = R.id.RoundImageView_Chat_item_icon;
      RoundImageView RoundImageViewChatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewChatItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_Chat_item_message;
      TextView TextViewChatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewChatItemMessage == null) {
        break missingId;
      }

      // All three children are known to be non-null here. Only the LinearLayout cast can still
      // fail, with a ClassCastException.
      return new ListviewChatItemBinding((LinearLayout) rootView, ImageViewChatItemPhoto,
          RoundImageViewChatItemIcon, TextViewChatItemMessage);
    }
    // getResourceName converts the failing id into its package:type/entry name, for example ending
    // in id/TextView_Chat_item_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
