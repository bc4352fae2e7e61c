/*
 * Gives typed access to the views of the shaixuan_choose_dialog layout: three Buttons, two
 * ImageViews, two SeekBars and one TextView under a LinearLayout root. Either inflate overload
 * inflates that layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves every child by id before the private constructor runs, so each field of
 * a built instance is non-null.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ShaixuanChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonChooseDialog;

  @NonNull
  public final Button ButtonShaixuanA;

  @NonNull
  public final Button ButtonShaixuanB;

  @NonNull
  public final ImageView ImageViewShaixuanDingwei;

  @NonNull
  public final ImageView ImageViewShaixuanHuanyuan;

  @NonNull
  public final SeekBar SeekBarShaixuanChooseDialogA;

  @NonNull
  public final SeekBar SeekBarShaixuanChooseDialogB;

  @NonNull
  public final TextView TextViewShaixuanDingwei;

  private ShaixuanChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonChooseDialog, @NonNull Button ButtonShaixuanA,
      @NonNull Button ButtonShaixuanB, @NonNull ImageView ImageViewShaixuanDingwei,
      @NonNull ImageView ImageViewShaixuanHuanyuan,
      @NonNull SeekBar SeekBarShaixuanChooseDialogA,
      @NonNull SeekBar SeekBarShaixuanChooseDialogB,
      @NonNull TextView TextViewShaixuanDingwei) {
    this.rootView = rootView;
    this.ButtonChooseDialog = ButtonChooseDialog;
    this.ButtonShaixuanA = ButtonShaixuanA;
    this.ButtonShaixuanB = ButtonShaixuanB;
    this.ImageViewShaixuanDingwei = ImageViewShaixuanDingwei;
    this.ImageViewShaixuanHuanyuan = ImageViewShaixuanHuanyuan;
    this.SeekBarShaixuanChooseDialogA = SeekBarShaixuanChooseDialogA;
    this.SeekBarShaixuanChooseDialogB = SeekBarShaixuanChooseDialogB;
    this.TextViewShaixuanDingwei = TextViewShaixuanDingwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShaixuanChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShaixuanChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only lends its layout params, and
    // any attach happens below through addView, before the lookups in bind.
    View root = inflater.inflate(R.layout.shaixuan_choose_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShaixuanChooseDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // came back null.
    int id;
    // Lookups run in this fixed order, and the first null breaks out, skipping the rest and the
    // constructor. If Button_Choose_Dialog and Button_Shaixuan_a are found but Button_Shaixuan_b
    // is not, id is left at R.id.Button_Shaixuan_b and the exception below names that view.
    missingId: {
      id = R.id.Button_Choose_Dialog;
      Button ButtonChooseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ButtonChooseDialog == null) {
        break missingId;
      }

      id = R.id.Button_Shaixuan_a;
      Button ButtonShaixuanA = ViewBindings.findChildViewById(rootView, id);
      if (ButtonShaixuanA == null) {
        break missingId;
      }

      id = R.id.Button_Shaixuan_b;
      Button ButtonShaixuanB = ViewBindings.findChildViewById(rootView, id);
      if (ButtonShaixuanB == null) {
        break missingId;
      }

      id = R.id.ImageView_Shaixuan_dingwei;
      ImageView ImageViewShaixuanDingwei = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewShaixuanDingwei == null) {
        break missingId;
      }

      id = R.id.ImageView_Shaixuan_huanyuan;
      ImageView ImageViewShaixuanHuanyuan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewShaixuanHuanyuan == null) {
        break missingId;
      }

      id = R.id.SeekBar_Shaixuan_Choose_Dialog_a;
      SeekBar SeekBarShaixuanChooseDialogA = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarShaixuanChooseDialogA == null) {
        break missingId;
      }

      id = R.id.SeekBar_Shaixuan_Choose_Dialog_b;
      SeekBar SeekBarShaixuanChooseDialogB = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarShaixuanChooseDialogB == null) {
        break missingId;
      }

      id = R.id.TextView_Shaixuan_dingwei;
      TextView TextViewShaixuanDingwei = ViewBindings.findChildViewById(rootView, id);
      if (TextViewShaixuanDingwei == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must also be a LinearLayout or this
      // cast throws ClassCastException.
      return new ShaixuanChooseDialogBinding((LinearLayout) rootView, ButtonChooseDialog,
          ButtonShaixuanA, ButtonShaixuanB, ImageViewShaixuanDingwei, ImageViewShaixuanHuanyuan,
          SeekBarShaixuanChooseDialogA, SeekBarShaixuanChooseDialogB, TextViewShaixuanDingwei);
    }
    // Converts the failing id into its resource name so the message identifies the view by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
