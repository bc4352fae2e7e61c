/*
 * Binds the gengduo_choose_dialog layout, a LinearLayout root holding three Buttons, to typed
 * fields. inflate creates the view tree and optionally adds it to a parent, then bind checks the
 * three ids in a fixed order. The binding is built only when all three are found; otherwise the
 * first missing id is reported through a NullPointerException.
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

public final class GengduoChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Button fields are final and non-null once construction succeeds, so listeners can be
   * set on them without null checks.
   */
  @NonNull
  public final Button ButtonBuganxingqu;

  @NonNull
  public final Button ButtonJubao;

  @NonNull
  public final Button ButtonQuxiao;

  private GengduoChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBuganxingqu, @NonNull Button ButtonJubao,
      @NonNull Button ButtonQuxiao) {
    this.rootView = rootView;
    this.ButtonBuganxingqu = ButtonBuganxingqu;
    this.ButtonJubao = ButtonJubao;
    this.ButtonQuxiao = ButtonQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GengduoChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GengduoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned root is the layout
    // itself and bind always sees a LinearLayout.
    View root = inflater.inflate(R.layout.gengduo_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks is Button_buganxingqu, then Button_jubao, then Button_quxiao. If the
   * first and third are both absent, only Button_buganxingqu is named.
   */
  @NonNull
  public static GengduoChooseDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.Button_buganxingqu;
      Button ButtonBuganxingqu = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBuganxingqu == null) {
        break missingId;
      }

      id = R.id.Button_jubao;
      Button ButtonJubao = ViewBindings.findChildViewById(rootView, id);
      if (ButtonJubao == null) {
        break missingId;
      }

      id = R.id.Button_quxiao;
      Button ButtonQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuxiao == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here, after all three lookups have succeeded.
      return new GengduoChooseDialogBinding((LinearLayout) rootView, ButtonBuganxingqu, ButtonJubao,
          ButtonQuxiao);
    }
    // The id still holds whichever lookup broke out, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
