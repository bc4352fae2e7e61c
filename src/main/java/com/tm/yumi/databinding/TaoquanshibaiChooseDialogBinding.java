/*
 * Binds the two buttons of the taoquanshibai_choose_dialog layout to typed fields. The inflate
 * methods build the view tree and pass it to bind, which finds each button by id and returns a
 * binding only when both are present, so a returned binding never holds a null view; getRoot
 * returns the LinearLayout at the top of the layout.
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

public final class TaoquanshibaiChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonTaoquanshibaiA;

  @NonNull
  public final Button ButtonTaoquanshibaiB;

  private TaoquanshibaiChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonTaoquanshibaiA, @NonNull Button ButtonTaoquanshibaiB) {
    this.rootView = rootView;
    this.ButtonTaoquanshibaiA = ButtonTaoquanshibaiA;
    this.ButtonTaoquanshibaiB = ButtonTaoquanshibaiB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoquanshibaiChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoquanshibaiChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward, so bind always gets the layout's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.taoquanshibai_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoquanshibaiChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed lookup leaves id naming that view; a layout
    // without Button_taoquanshibai_b ends in an exception naming that resource.
    missingId: {
      id = R.id.Button_taoquanshibai_a;
      Button ButtonTaoquanshibaiA = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTaoquanshibaiA == null) {
        break missingId;
      }

      id = R.id.Button_taoquanshibai_b;
      Button ButtonTaoquanshibaiB = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTaoquanshibaiB == null) {
        break missingId;
      }

      return new TaoquanshibaiChooseDialogBinding((LinearLayout) rootView, ButtonTaoquanshibaiA,
          ButtonTaoquanshibaiB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
