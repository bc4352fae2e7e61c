/*
 * Provides typed access to the image_choose_dialog layout, whose LinearLayout root must contain
 * one ImageView with id ImageView_Image_Choose_dialog. inflate creates the tree and hands it to
 * bind. bind stops with a NullPointerException that names the id when the ImageView is absent, and
 * otherwise builds the binding.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ImageChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewImageChooseDialog;

  /**
   * Stores references checked by bind; it performs no validation of its own.
   */
  private ImageChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewImageChooseDialog) {
    this.rootView = rootView;
    this.ImageViewImageChooseDialog = ImageViewImageChooseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are derived from parent when one is supplied, but the inflater
    // never attaches it. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ImageView_Image_Choose_dialog;
      // Returns null instead of throwing for an absent id, so the explicit check below is what
      // turns absence into an error.
      ImageView ImageViewImageChooseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewImageChooseDialog == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ImageChooseDialogBinding((LinearLayout) rootView, ImageViewImageChooseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
