/*
 * Wraps the include_item_1 layout, whose ConstraintLayout root has no children referenced by id,
 * so the binding holds nothing but the root. bind does no lookups and only rejects a null view
 * before casting it.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tm.yumi.R;

public final class IncludeItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeItem1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.include_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItem1Binding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException labelled rootView instead of passing
    // null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root throws a ClassCastException here, because no other check guards
    // the type.
    return new IncludeItem1Binding((ConstraintLayout) rootView);
  }
}
