/*
 * Binds the R.layout.activity_fans tree, a LinearLayout root with an ImageView and a ListView, to
 * two final fields. inflate builds the tree and calls bind. bind resolves the ids in declaration
 * order and either constructs the binding with both views or throws naming the first id it could
 * not find.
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

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewFansFanhui;

  @NonNull
  public final ListView ListViewFans;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private ActivityFansBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewFansFanhui, @NonNull ListView ListViewFans) {
    this.rootView = rootView;
    this.ImageViewFansFanhui = ImageViewFansFanhui;
    this.ListViewFans = ListViewFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false gives the root suitable layout params while
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with ListView_Fans absent, the ImageView lookup succeeds, id is left at
    // ListView_Fans, and the message names that id.
    missingId: {
      id = R.id.ImageView_Fans_fanhui;
      ImageView ImageViewFansFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFansFanhui == null) {
        break missingId;
      }

      id = R.id.ListView_Fans;
      ListView ListViewFans = ViewBindings.findChildViewById(rootView, id);
      if (ListViewFans == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFansBinding((LinearLayout) rootView, ImageViewFansFanhui, ListViewFans);
    }
    // getResourceName throws Resources.NotFoundException if the id is not among rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
