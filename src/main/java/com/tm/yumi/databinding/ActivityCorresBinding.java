/*
 * Binds the corres layout's eleven child views to typed fields: a button, an edit field, six image
 * views, a relative layout and two text views. inflate builds R.layout.activity_corres, optionally
 * adds the root to a parent, then calls bind. bind looks up each id in a fixed order and stops at
 * the first absent one with a NullPointerException carrying its resource name. A binding exists
 * only once all eleven are found and the root is a LinearLayout, so no public field is null.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityCorresBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCorresPost;

  @NonNull
  public final EditText EditTextCorresMessage;

  @NonNull
  public final ImageView ImageViewCorresAddress;

  @NonNull
  public final ImageView ImageViewCorresFanhui;

  @NonNull
  public final ImageView ImageViewCorresNiming;

  /**
   * ImageViewCorresPhotoA, PhotoB and PhotoC are three distinct views, bound from ids ending in
   * photo_a, photo_b and photo_c.
   */
  @NonNull
  public final ImageView ImageViewCorresPhotoA;

  @NonNull
  public final ImageView ImageViewCorresPhotoB;

  @NonNull
  public final ImageView ImageViewCorresPhotoC;

  @NonNull
  public final RelativeLayout RelativeCorresNiming;

  @NonNull
  public final TextView TextViewCorresAddress;

  @NonNull
  public final TextView TextViewCorresGender;

  /**
   * Parameters follow field order, and bind passes them by position. Six share the ImageView type,
   * so a reordered argument list would still compile.
   */
  private ActivityCorresBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonCorresPost,
      @NonNull EditText EditTextCorresMessage, @NonNull ImageView ImageViewCorresAddress,
      @NonNull ImageView ImageViewCorresFanhui, @NonNull ImageView ImageViewCorresNiming,
      @NonNull ImageView ImageViewCorresPhotoA, @NonNull ImageView ImageViewCorresPhotoB,
      @NonNull ImageView ImageViewCorresPhotoC, @NonNull RelativeLayout RelativeCorresNiming,
      @NonNull TextView TextViewCorresAddress, @NonNull TextView TextViewCorresGender) {
    this.rootView = rootView;
    this.ButtonCorresPost = ButtonCorresPost;
    this.EditTextCorresMessage = EditTextCorresMessage;
    this.ImageViewCorresAddress = ImageViewCorresAddress;
    this.ImageViewCorresFanhui = ImageViewCorresFanhui;
    this.ImageViewCorresNiming = ImageViewCorresNiming;
    this.ImageViewCorresPhotoA = ImageViewCorresPhotoA;
    this.ImageViewCorresPhotoB = ImageViewCorresPhotoB;
    this.ImageViewCorresPhotoC = ImageViewCorresPhotoC;
    this.RelativeCorresNiming = RelativeCorresNiming;
    this.TextViewCorresAddress = TextViewCorresAddress;
    this.TextViewCorresGender = TextViewCorresGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorresBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): there is no container, so the root gets no
    // layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing child still throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCorresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // This is the first of eleven checks, and the order decides which id is reported when
      // several are absent. For example, Button_Corres_post is reported ahead of
      // TextView_Corres_gender.
      id = R.id.Button_Corres_post;
      Button ButtonCorresPost = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCorresPost == null) {
        break missingId;
      }

      id = R.id.EditText_Corres_message;
      EditText EditTextCorresMessage = ViewBindings.findChildViewById(rootView, id);
      if (EditTextCorresMessage == null) {
        break missingId;
      }

      id = R.id.ImageView_Corres_Address;
      ImageView ImageViewCorresAddress = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCorresAddress == null) {
        break missingId;
      }

      id = R.id.ImageView_Corres_fanhui;
      ImageView ImageViewCorresFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCorresFanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Corres_niming;
      ImageView ImageViewCorresNiming = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCorresNiming == null) {
        break missingId;
      }

      id = R.id.ImageView_Corres_photo_a;
      ImageView ImageViewCorresPhotoA = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCorresPhotoA == null) {
        break missingId;
      }

      id = R.id.ImageView_Corres_photo_b;
      ImageView ImageViewCorresPhotoB = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCorresPhotoB == null) {
        break missingId;
      }

      id = R.id.ImageView_Corres_photo_c;
      ImageView ImageViewCorresPhotoC = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCorresPhotoC == null) {
        break missingId;
      }

      // ImageView_Corres_niming and Relative_Corres_niming are separate ids with different view
      // types, and each is checked on its own.
      id = R.id.Relative_Corres_niming;
      RelativeLayout RelativeCorresNiming = ViewBindings.findChildViewById(rootView, id);
      if (RelativeCorresNiming == null) {
        break missingId;
      }

      id = R.id.TextView_Corres_Address;
      TextView TextViewCorresAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCorresAddress == null) {
        break missingId;
      }

      id = R.id.TextView_Corres_gender;
      TextView TextViewCorresGender = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCorresGender == null) {
        break missingId;
      }

      // All eleven lookups have passed. The root cast here is the last point that can fail, with
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityCorresBinding((LinearLayout) rootView, ButtonCorresPost,
          EditTextCorresMessage, ImageViewCorresAddress, ImageViewCorresFanhui,
          ImageViewCorresNiming, ImageViewCorresPhotoA, ImageViewCorresPhotoB,
          ImageViewCorresPhotoC, RelativeCorresNiming, TextViewCorresAddress, TextViewCorresGender);
    }
    // id holds the last value assigned before the break. With TextView_Corres_Address absent, the
    // message ends in :id/TextView_Corres_Address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
