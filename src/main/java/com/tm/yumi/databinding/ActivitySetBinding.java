/*
 * Binds the activity_set layout's root LinearLayout, four Buttons and an ImageView to typed final
 * fields. inflate builds the view tree and hands it to bind. bind finds each view by id in a fixed
 * order and builds the binding only if none is missing; otherwise it throws with the first missing
 * id's name.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ButtonSet0 through ButtonSet3 come from the ids Button_Set_0 through Button_Set_3 and are
   * looked up in that order.
   */
  @NonNull
  public final Button ButtonSet0;

  @NonNull
  public final Button ButtonSet1;

  @NonNull
  public final Button ButtonSet2;

  @NonNull
  public final Button ButtonSet3;

  @NonNull
  public final ImageView ImageViewSetFanhui;

  /**
   * Private; only bind calls it, after all five views were found.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonSet0,
      @NonNull Button ButtonSet1, @NonNull Button ButtonSet2, @NonNull Button ButtonSet3,
      @NonNull ImageView ImageViewSetFanhui) {
    this.rootView = rootView;
    this.ButtonSet0 = ButtonSet0;
    this.ButtonSet1 = ButtonSet1;
    this.ButtonSet2 = ButtonSet2;
    this.ButtonSet3 = ButtonSet3;
    this.ImageViewSetFanhui = ImageViewSetFanhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first of the five ids not found.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If Button_Set_2 is the first missing id, the block exits after two successful lookups and
      // the message names Button_Set_2.
      id = R.id.Button_Set_0;
      Button ButtonSet0 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet0 == null) {
        break missingId;
      }

      id = R.id.Button_Set_1;
      Button ButtonSet1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet1 == null) {
        break missingId;
      }

      id = R.id.Button_Set_2;
      Button ButtonSet2 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet2 == null) {
        break missingId;
      }

      id = R.id.Button_Set_3;
      Button ButtonSet3 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet3 == null) {
        break missingId;
      }

      id = R.id.ImageView_Set_fanhui;
      ImageView ImageViewSetFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSetFanhui == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast assumes a LinearLayout root.
      return new ActivitySetBinding((LinearLayout) rootView, ButtonSet0, ButtonSet1, ButtonSet2,
          ButtonSet3, ImageViewSetFanhui);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
