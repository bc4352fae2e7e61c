/*
 * Holds typed references to the views of the about layout, so callers reach them without their own
 * id lookups. inflate builds the view tree from R.layout.activity_about, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id and fails fast with
 * a NullPointerException naming the first one that is absent. The root must be a LinearLayout, and
 * each reference stays fixed for the binding's life.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewWeb1;

  /**
   * bind sets this to the root view itself, so it and getRoot return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final RelativeLayout fkLayout;

  @NonNull
  public final RelativeLayout userSxieyiLayout;

  @NonNull
  public final RelativeLayout userXieyiLayout;

  @NonNull
  public final TextView vTv;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewWeb1, @NonNull LinearLayout aboutLayout,
      @NonNull TextView codeTv, @NonNull RelativeLayout fkLayout,
      @NonNull RelativeLayout userSxieyiLayout, @NonNull RelativeLayout userXieyiLayout,
      @NonNull TextView vTv) {
    this.rootView = rootView;
    this.ImageViewWeb1 = ImageViewWeb1;
    this.aboutLayout = aboutLayout;
    this.codeTv = codeTv;
    this.fkLayout = fkLayout;
    this.userSxieyiLayout = userSxieyiLayout;
    this.userXieyiLayout = userXieyiLayout;
    this.vTv = vTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.ImageView_Web_1;
      ImageView ImageViewWeb1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewWeb1 == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast instead. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout aboutLayout = (LinearLayout) rootView;

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.fk_layout;
      RelativeLayout fkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fkLayout == null) {
        break missingId;
      }

      id = R.id.user_sxieyi_layout;
      RelativeLayout userSxieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSxieyiLayout == null) {
        break missingId;
      }

      id = R.id.user_xieyi_layout;
      RelativeLayout userXieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (userXieyiLayout == null) {
        break missingId;
      }

      id = R.id.v_tv;
      TextView vTv = ViewBindings.findChildViewById(rootView, id);
      if (vTv == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ImageViewWeb1, aboutLayout, codeTv,
          fkLayout, userSxieyiLayout, userXieyiLayout, vTv);
    }
    // getResourceName gives the full resource name. For example, if the code_tv lookup failed, the
    // name ends in :id/code_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
