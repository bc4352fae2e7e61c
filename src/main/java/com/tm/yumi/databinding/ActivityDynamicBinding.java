/*
 * Holds the two views of R.layout.activity_dynamic, an ImageView and a ListView, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves both ids in
 * order and throws a NullPointerException naming the first one absent, so a returned binding never
 * carries a null view.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewDynamicFanhui;

  @NonNull
  public final ListView ListViewDynamic;

  /**
   * Only bind calls this, once both lookups have returned non-null views.
   */
  private ActivityDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewDynamicFanhui, @NonNull ListView ListViewDynamic) {
    this.rootView = rootView;
    this.ImageViewDynamicFanhui = ImageViewDynamicFanhui;
    this.ListViewDynamic = ListViewDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView fails on it.
   */
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape the root's layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ImageView_Dynamic_fanhui is checked first, so when both views are absent only its name
    // appears in the message.
    missingId: {
      id = R.id.ImageView_Dynamic_fanhui;
      ImageView ImageViewDynamicFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDynamicFanhui == null) {
        break missingId;
      }

      id = R.id.ListView_Dynamic;
      ListView ListViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ListViewDynamic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityDynamicBinding((LinearLayout) rootView, ImageViewDynamicFanhui,
          ListViewDynamic);
    }
    // Turns the failing id into its resource name; an id unknown to these resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
