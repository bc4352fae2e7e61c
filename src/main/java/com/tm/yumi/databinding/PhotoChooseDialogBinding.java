/*
 * Binds the photo_choose_dialog layout: its root LinearLayout and three Buttons. inflate creates
 * the layout and forwards its root to bind, which looks the buttons up in the order Album, Miss,
 * Photo. It throws, naming the first one that is missing, so a returned binding always has all
 * three.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class PhotoChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonAlbum;

  @NonNull
  public final Button ButtonMiss;

  @NonNull
  public final Button ButtonPhoto;

  /**
   * Private, so the only way to get an instance is through bind, after all three buttons were
   * found.
   */
  private PhotoChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonAlbum,
      @NonNull Button ButtonMiss, @NonNull Button ButtonPhoto) {
    this.rootView = rootView;
    this.ButtonAlbum = ButtonAlbum;
    this.ButtonMiss = ButtonMiss;
    this.ButtonPhoto = ButtonPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the dialog's root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.photo_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoChooseDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Button_Album;
      Button ButtonAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAlbum == null) {
        break missingId;
      }

      id = R.id.Button_Miss;
      Button ButtonMiss = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMiss == null) {
        break missingId;
      }

      id = R.id.Button_Photo;
      Button ButtonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPhoto == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a missing button is reported before a
      // wrong root type.
      return new PhotoChooseDialogBinding((LinearLayout) rootView, ButtonAlbum, ButtonMiss,
          ButtonPhoto);
    }
    // Example: with Button_Miss absent, id still holds R.id.Button_Miss when the block exits, so
    // that name appears in the message even if Button_Photo is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
