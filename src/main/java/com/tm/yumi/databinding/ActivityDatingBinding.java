/*
 * Binds the R.layout.activity_dating tree to final fields: two ImageViews, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. inflate builds the tree and defers to bind, which
 * resolves the four ids in order and throws on the first one absent. A returned binding therefore
 * holds all four views, fixed for its lifetime.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityDatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewDatingFanhui;

  @NonNull
  public final ImageView ImageViewDatingShaixuan;

  /**
   * Found by its own id, like the SwipeRefreshLayout below; bind does not check how the two are
   * nested in the layout.
   */
  @NonNull
  public final RecyclerView RecyclerViewDating1;

  @NonNull
  public final SwipeRefreshLayout SwipeDating1;

  private ActivityDatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewDatingFanhui, @NonNull ImageView ImageViewDatingShaixuan,
      @NonNull RecyclerView RecyclerViewDating1, @NonNull SwipeRefreshLayout SwipeDating1) {
    this.rootView = rootView;
    this.ImageViewDatingFanhui = ImageViewDatingFanhui;
    this.ImageViewDatingShaixuan = ImageViewDatingShaixuan;
    this.RecyclerViewDating1 = RecyclerViewDating1;
    this.SwipeDating1 = SwipeDating1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent but keeps the
    // layout's own root as the returned view.
    View root = inflater.inflate(R.layout.activity_dating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only Swipe_Dating_1 is missing, the first three lookups succeed, id ends holding
    // Swipe_Dating_1's id, and the message names it.
    missingId: {
      id = R.id.ImageView_Dating_fanhui;
      ImageView ImageViewDatingFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDatingFanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating_shaixuan;
      ImageView ImageViewDatingShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDatingShaixuan == null) {
        break missingId;
      }

      id = R.id.RecyclerView_Dating_1;
      RecyclerView RecyclerViewDating1 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewDating1 == null) {
        break missingId;
      }

      id = R.id.Swipe_Dating_1;
      SwipeRefreshLayout SwipeDating1 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeDating1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, whatever the lookups found.
      return new ActivityDatingBinding((LinearLayout) rootView, ImageViewDatingFanhui,
          ImageViewDatingShaixuan, RecyclerViewDating1, SwipeDating1);
    }
    // Resolves id to its resource name for the message; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
