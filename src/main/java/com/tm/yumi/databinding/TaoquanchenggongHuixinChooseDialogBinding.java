/*
 * Gives typed access to the views of the taoquanchenggong_huixin_choose_dialog layout: a Button,
 * an EditText, four ImageViews and a TextView under a LinearLayout root. Either inflate overload
 * inflates that layout and passes its root to bind. bind resolves all seven children by id before
 * the private constructor stores them, throwing on the first one it cannot find.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class TaoquanchenggongHuixinChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonHuixin;

  @NonNull
  public final EditText EditTextHuixinMessage;

  @NonNull
  public final ImageView ImageViewHuixinA;

  @NonNull
  public final ImageView ImageViewHuixinB;

  @NonNull
  public final ImageView ImageViewHuixinC;

  @NonNull
  public final ImageView ImageViewHuixinFanhui;

  @NonNull
  public final TextView TextViewHuixinName;

  private TaoquanchenggongHuixinChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonHuixin, @NonNull EditText EditTextHuixinMessage,
      @NonNull ImageView ImageViewHuixinA, @NonNull ImageView ImageViewHuixinB,
      @NonNull ImageView ImageViewHuixinC, @NonNull ImageView ImageViewHuixinFanhui,
      @NonNull TextView TextViewHuixinName) {
    this.rootView = rootView;
    this.ButtonHuixin = ButtonHuixin;
    this.EditTextHuixinMessage = EditTextHuixinMessage;
    this.ImageViewHuixinA = ImageViewHuixinA;
    this.ImageViewHuixinB = ImageViewHuixinB;
    this.ImageViewHuixinC = ImageViewHuixinC;
    this.ImageViewHuixinFanhui = ImageViewHuixinFanhui;
    this.TextViewHuixinName = TextViewHuixinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoquanchenggongHuixinChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoquanchenggongHuixinChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated layout as the returned view. The addView below
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.taoquanchenggong_huixin_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoquanchenggongHuixinChooseDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception can name whichever lookup failed.
    int id;
    // Lookups stop at the first null. If Button_huixin and EditText_huixin_message exist but
    // ImageView_huixin_a does not, the break leaves id at R.id.ImageView_huixin_a,
    // ImageView_huixin_b onward are skipped, and the error names ImageView_huixin_a.
    missingId: {
      id = R.id.Button_huixin;
      Button ButtonHuixin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHuixin == null) {
        break missingId;
      }

      id = R.id.EditText_huixin_message;
      // This assignment casts the found view to EditText, so an id bound to a different view class
      // throws ClassCastException before the null check.
      EditText EditTextHuixinMessage = ViewBindings.findChildViewById(rootView, id);
      if (EditTextHuixinMessage == null) {
        break missingId;
      }

      id = R.id.ImageView_huixin_a;
      ImageView ImageViewHuixinA = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHuixinA == null) {
        break missingId;
      }

      id = R.id.ImageView_huixin_b;
      ImageView ImageViewHuixinB = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHuixinB == null) {
        break missingId;
      }

      id = R.id.ImageView_huixin_c;
      ImageView ImageViewHuixinC = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHuixinC == null) {
        break missingId;
      }

      id = R.id.ImageView_huixin_fanhui;
      ImageView ImageViewHuixinFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHuixinFanhui == null) {
        break missingId;
      }

      id = R.id.TextView_huixin_name;
      TextView TextViewHuixinName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHuixinName == null) {
        break missingId;
      }

      // Only reached once all seven views were found; the cast further requires rootView to be a
      // LinearLayout.
      return new TaoquanchenggongHuixinChooseDialogBinding((LinearLayout) rootView, ButtonHuixin,
          EditTextHuixinMessage, ImageViewHuixinA, ImageViewHuixinB, ImageViewHuixinC,
          ImageViewHuixinFanhui, TextViewHuixinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
