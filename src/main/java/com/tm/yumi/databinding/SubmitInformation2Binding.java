/*
 * Gives typed access to the Button, EditText and ImageView of the submit_information_2 layout
 * under a LinearLayout root. The inflate overloads inflate that layout and delegate to bind. bind
 * resolves the three children by id and either builds the binding or throws, naming the first view
 * it could not find.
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

public final class SubmitInformation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonSubmit;

  @NonNull
  public final EditText EditTextSubmitInformation;

  @NonNull
  public final ImageView ImageViewSubmitInformation1;

  private SubmitInformation2Binding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonSubmit, @NonNull EditText EditTextSubmitInformation,
      @NonNull ImageView ImageViewSubmitInformation1) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.EditTextSubmitInformation = EditTextSubmitInformation;
    this.ImageViewSubmitInformation1 = ImageViewSubmitInformation1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent here only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.submit_information_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitInformation2Binding bind(@NonNull View rootView) {
    int id;
    // Checks run Button_Submit, then EditText_SubmitInformation, then
    // ImageView_SubmitInformation_1. If only the EditText is missing, the break leaves id at
    // R.id.EditText_SubmitInformation and the last view is never looked up.
    missingId: {
      id = R.id.Button_Submit;
      Button ButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.EditText_SubmitInformation;
      // The generic lookup casts to EditText at this assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      EditText EditTextSubmitInformation = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSubmitInformation == null) {
        break missingId;
      }

      id = R.id.ImageView_SubmitInformation_1;
      ImageView ImageViewSubmitInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSubmitInformation1 == null) {
        break missingId;
      }

      return new SubmitInformation2Binding((LinearLayout) rootView, ButtonSubmit,
          EditTextSubmitInformation, ImageViewSubmitInformation1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
