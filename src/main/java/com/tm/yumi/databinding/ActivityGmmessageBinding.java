/*
 * Binds the one ImageView of R.layout.activity_gmmessage, with the tree's LinearLayout root kept
 * for getRoot. inflate builds the tree and calls bind. bind returns a binding only when that view
 * is found, and otherwise throws a NullPointerException naming its id.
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

public final class ActivityGmmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewGMMessageFanhui;

  /**
   * Only bind calls this, with the single lookup already known to be non-null.
   */
  private ActivityGmmessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewGMMessageFanhui) {
    this.rootView = rootView;
    this.ImageViewGMMessageFanhui = ImageViewGMMessageFanhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityGmmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params here, but the root is not yet attached to it.
    View root = inflater.inflate(R.layout.activity_gmmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmmessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single view, the only way out of this block early is ImageView_GMMessage_fanhui being
    // absent.
    missingId: {
      id = R.id.ImageView_GMMessage_fanhui;
      ImageView ImageViewGMMessageFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewGMMessageFanhui == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ActivityGmmessageBinding((LinearLayout) rootView, ImageViewGMMessageFanhui);
    }
    // The id is turned into its resource name for the message; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
