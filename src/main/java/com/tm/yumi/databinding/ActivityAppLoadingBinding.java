/*
 * Wraps the loading layout, whose root LinearLayout is its only bound view. inflate builds
 * R.layout.activity_app_loading, and bind wraps the result without looking up any child.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.yumi.R;

public final class ActivityAppLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout loadLayout;

  private ActivityAppLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadLayout) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLoadingBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is the only place a null root is reported, as
    // a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadLayout = (LinearLayout) rootView;

    return new ActivityAppLoadingBinding((LinearLayout) rootView, loadLayout);
  }
}
