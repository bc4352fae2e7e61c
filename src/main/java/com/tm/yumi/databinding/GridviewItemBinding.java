/*
 * Binds the gridview_item layout, a LinearLayout root with a single ImageView, to a typed field.
 * The inflate overloads create the tree, optionally add it to a parent, and delegate to bind. bind
 * requires the iv_gridView_item child to be present and the root to be a LinearLayout.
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

public final class GridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGridViewItem;

  /**
   * Private, so only bind creates instances, after confirming ivGridViewItem is non-null.
   */
  private GridviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGridViewItem) {
    this.rootView = rootView;
    this.ivGridViewItem = ivGridViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes its layout params without attaching; addView below does the
    // attaching only when asked, and it fails on a null parent.
    View root = inflater.inflate(R.layout.gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_gridView_item;
      // Looks only among rootView's descendants; a missing child leads to the error built after
      // the block.
      ImageView ivGridViewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGridViewItem == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a LinearLayout.
      return new GridviewItemBinding((LinearLayout) rootView, ivGridViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
