/*
 * Binds the activity_submation layout's root LinearLayout, a Button, an EditText and an ImageView
 * to typed final fields. inflate creates the view tree and passes it to bind. bind looks up the
 * three ids in order and builds the binding only when all are present; otherwise it throws naming
 * the first missing id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivitySubmationBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonSubmation;

  @NonNull
  public final EditText EditTextSubmation;

  @NonNull
  public final ImageView ImageViewSubmationFanhui;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private ActivitySubmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonSubmation, @NonNull EditText EditTextSubmation,
      @NonNull ImageView ImageViewSubmationFanhui) {
    this.rootView = rootView;
    this.ButtonSubmation = ButtonSubmation;
    this.EditTextSubmation = EditTextSubmation;
    this.ImageViewSubmationFanhui = ImageViewSubmationFanhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivitySubmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_submation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException for a non-LinearLayout root, or with NullPointerException naming
   * the first absent id.
   */
  @NonNull
  public static ActivitySubmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Button_Submation;
      Button ButtonSubmation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmation == null) {
        break missingId;
      }

      id = R.id.EditText_Submation;
      EditText EditTextSubmation = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSubmation == null) {
        break missingId;
      }

      // The id is spelled ImageView_submation_fanhui, with lowercase submation, unlike
      // Button_Submation and EditText_Submation, and the lookup uses it exactly as spelled.
      id = R.id.ImageView_submation_fanhui;
      ImageView ImageViewSubmationFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSubmationFanhui == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new ActivitySubmationBinding((LinearLayout) rootView, ButtonSubmation,
          EditTextSubmation, ImageViewSubmationFanhui);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
