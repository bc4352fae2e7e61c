/*
 * Binds the activity_submit_information layout to typed fields: inflate builds the view tree from
 * that resource and passes its root to bind, which finds a Button, an EditText and an ImageView
 * below the root and stores them with the LinearLayout root. The constructor is private, so
 * instances come only through bind, and each one holds all three views, none null.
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

public final class ActivitySubmitInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonSubmit;

  @NonNull
  public final EditText EditTextSubmitInformation;

  @NonNull
  public final ImageView ImageViewSubmitInformation1;

  private ActivitySubmitInformationBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySubmitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach on
    // returns the parent instead of the layout root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_submit_information, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Button_Submit;
      Button ButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.EditText_SubmitInformation;
      EditText EditTextSubmitInformation = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSubmitInformation == null) {
        break missingId;
      }

      id = R.id.ImageView_SubmitInformation_1;
      ImageView ImageViewSubmitInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSubmitInformation1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new ActivitySubmitInformationBinding((LinearLayout) rootView, ButtonSubmit,
          EditTextSubmitInformation, ImageViewSubmitInformation1);
    }
    // getResourceName gives the id's package:type/entry name; lookups stop at the first absent
    // view, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
