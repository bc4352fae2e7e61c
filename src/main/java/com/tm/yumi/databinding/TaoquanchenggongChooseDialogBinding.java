/*
 * Gives typed access to the views of the taoquanchenggong_choose_dialog layout: two Buttons, one
 * RoundImageView and five TextViews under a LinearLayout root. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and hands all
 * eight to the private constructor only when none is null. Otherwise it throws, naming the first
 * id that was not found.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

public final class TaoquanchenggongChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonTaoquanchenggongA;

  @NonNull
  public final Button ButtonTaoquanchenggongB;

  @NonNull
  public final RoundImageView RoundImageViewTaoquanchenggongIcon;

  @NonNull
  public final TextView TextViewTaoquanchenggongLabelA;

  @NonNull
  public final TextView TextViewTaoquanchenggongLabelB;

  @NonNull
  public final TextView TextViewTaoquanchenggongLabelC;

  @NonNull
  public final TextView TextViewTaoquanchenggongLabelD;

  @NonNull
  public final TextView TextViewTaoquanchenggongLabelE;

  /**
   * Private, so instances come only from bind after every reference has been checked; it stores
   * them as given and performs no lookups.
   */
  private TaoquanchenggongChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonTaoquanchenggongA, @NonNull Button ButtonTaoquanchenggongB,
      @NonNull RoundImageView RoundImageViewTaoquanchenggongIcon,
      @NonNull TextView TextViewTaoquanchenggongLabelA,
      @NonNull TextView TextViewTaoquanchenggongLabelB,
      @NonNull TextView TextViewTaoquanchenggongLabelC,
      @NonNull TextView TextViewTaoquanchenggongLabelD,
      @NonNull TextView TextViewTaoquanchenggongLabelE) {
    this.rootView = rootView;
    this.ButtonTaoquanchenggongA = ButtonTaoquanchenggongA;
    this.ButtonTaoquanchenggongB = ButtonTaoquanchenggongB;
    this.RoundImageViewTaoquanchenggongIcon = RoundImageViewTaoquanchenggongIcon;
    this.TextViewTaoquanchenggongLabelA = TextViewTaoquanchenggongLabelA;
    this.TextViewTaoquanchenggongLabelB = TextViewTaoquanchenggongLabelB;
    this.TextViewTaoquanchenggongLabelC = TextViewTaoquanchenggongLabelC;
    this.TextViewTaoquanchenggongLabelD = TextViewTaoquanchenggongLabelD;
    this.TextViewTaoquanchenggongLabelE = TextViewTaoquanchenggongLabelE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoquanchenggongChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoquanchenggongChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false and the addView below does the attaching, so the
    // returned view, and later getRoot, is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.taoquanchenggong_choose_dialog, parent, false);
    // A true attachToParent requires a non-null parent. The attach happens before bind, so the
    // view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoquanchenggongChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. For
    // example, if both Buttons and the RoundImageView are found but
    // TextView_taoquanchenggong_label_a is not, labels b through e are never searched and the
    // message names label_a.
    missingId: {
      id = R.id.Button_taoquanchenggong_a;
      Button ButtonTaoquanchenggongA = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTaoquanchenggongA == null) {
        break missingId;
      }

      id = R.id.Button_taoquanchenggong_b;
      Button ButtonTaoquanchenggongB = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTaoquanchenggongB == null) {
        break missingId;
      }

      id = R.id.RoundImageView_taoquanchenggong_icon;
      // The generic lookup casts to RoundImageView at this assignment, so a view with this id of
      // another class throws ClassCastException rather than reaching the null check.
      RoundImageView RoundImageViewTaoquanchenggongIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewTaoquanchenggongIcon == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_label_a;
      TextView TextViewTaoquanchenggongLabelA = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggongLabelA == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_label_b;
      TextView TextViewTaoquanchenggongLabelB = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggongLabelB == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_label_c;
      TextView TextViewTaoquanchenggongLabelC = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggongLabelC == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_label_d;
      TextView TextViewTaoquanchenggongLabelD = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggongLabelD == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_label_e;
      TextView TextViewTaoquanchenggongLabelE = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggongLabelE == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView must also be a LinearLayout for this cast to pass.
      return new TaoquanchenggongChooseDialogBinding((LinearLayout) rootView,
          ButtonTaoquanchenggongA, ButtonTaoquanchenggongB, RoundImageViewTaoquanchenggongIcon,
          TextViewTaoquanchenggongLabelA, TextViewTaoquanchenggongLabelB,
          TextViewTaoquanchenggongLabelC, TextViewTaoquanchenggongLabelD,
          TextViewTaoquanchenggongLabelE);
    }
    // Builds the message from the resource name of the id that failed and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
