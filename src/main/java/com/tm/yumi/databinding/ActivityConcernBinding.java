/*
 * Binds the concern layout's image view and list so callers need no id lookups. bind checks both
 * ids, the image first, and throws a NullPointerException naming the first one absent.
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

public final class ActivityConcernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewConcernFanhui;

  @NonNull
  public final ListView ListViewConcern;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private ActivityConcernBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewConcernFanhui, @NonNull ListView ListViewConcern) {
    this.rootView = rootView;
    this.ImageViewConcernFanhui = ImageViewConcernFanhui;
    this.ListViewConcern = ListViewConcern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added just below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcernBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // This is checked first, so if both views are absent the error names
      // ImageView_Concern_fanhui, not ListView_Concern.
      id = R.id.ImageView_Concern_fanhui;
      ImageView ImageViewConcernFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewConcernFanhui == null) {
        break missingId;
      }

      id = R.id.ListView_Concern;
      ListView ListViewConcern = ViewBindings.findChildViewById(rootView, id);
      if (ListViewConcern == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups, so a root of another type throws
      // ClassCastException at this point.
      return new ActivityConcernBinding((LinearLayout) rootView, ImageViewConcernFanhui,
          ListViewConcern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
