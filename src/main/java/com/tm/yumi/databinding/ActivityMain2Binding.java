/*
 * Gives typed access to the activity_main2 layout: an inner LinearLayout, a BottomNavigationView,
 * and the root LinearLayout, which is exposed twice. inflate builds the tree, and bind looks up
 * the two child views by ID before the private constructor stores them.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tm.yumi.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearMain;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearMain,
      @NonNull LinearLayout container, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.LinearMain = LinearMain;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.Linear_Main;
      LinearLayout LinearMain = ViewBindings.findChildViewById(rootView, id);
      if (LinearMain == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to LinearLayout, so it and getRoot return
      // the same object and it can never trigger the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMain2Binding((LinearLayout) rootView, LinearMain, container, navView);
    }
    // Reached only if Linear_Main or nav_view is absent; id holds whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
