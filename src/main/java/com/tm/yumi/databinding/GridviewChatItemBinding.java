/*
 * Wraps the gridview_chat_item layout: a LinearLayout root containing one ImageView with id
 * ImageView_gridview_char_item. inflate produces the tree and passes it to bind. bind either
 * returns a binding holding both views or throws a NullPointerException that names the missing id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class GridviewChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id exactly, including Char where other names in these layouts read
   * Chat, so it must be referenced as written.
   */
  @NonNull
  public final ImageView ImageViewGridviewCharItem;

  private GridviewChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewGridviewCharItem) {
    this.rootView = rootView;
    this.ImageViewGridviewCharItem = ImageViewGridviewCharItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.gridview_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewChatItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ImageView_gridview_char_item;
      // findChildViewById returns null rather than throwing when the id is absent, and the check
      // below turns that into the reported failure.
      ImageView ImageViewGridviewCharItem = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewGridviewCharItem == null) {
        break missingId;
      }

      // Casting rather than checking means a non-LinearLayout root surfaces as a
      // ClassCastException.
      return new GridviewChatItemBinding((LinearLayout) rootView, ImageViewGridviewCharItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
