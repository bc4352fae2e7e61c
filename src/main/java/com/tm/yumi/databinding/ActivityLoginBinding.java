/*
 * Gives typed access to the widgets of the activity_login layout: a Button, two EditTexts and two
 * TextViews under a LinearLayout root. inflate builds the tree and hands it to bind, and bind
 * finds each widget by ID before the private constructor stores them, so every field is non-null
 * once an instance exists.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the constructor after a successful bind, like the other public fields.
   */
  @NonNull
  public final Button ButtonLogin1;

  @NonNull
  public final EditText EditTextLogin1;

  @NonNull
  public final EditText EditTextLogin2;

  @NonNull
  public final TextView TextViewLoginLogin2;

  @NonNull
  public final TextView TextViewLoginRegister;

  /**
   * Private, so the only way in is bind, which has checked each argument for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonLogin1,
      @NonNull EditText EditTextLogin1, @NonNull EditText EditTextLogin2,
      @NonNull TextView TextViewLoginLogin2, @NonNull TextView TextViewLoginRegister) {
    this.rootView = rootView;
    this.ButtonLogin1 = ButtonLogin1;
    this.EditTextLogin1 = EditTextLogin1;
    this.EditTextLogin2 = EditTextLogin2;
    this.TextViewLoginLogin2 = TextViewLoginLogin2;
    this.TextViewLoginRegister = TextViewLoginRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens below and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // The first ID in this sequence that has no view ends the search, so a layout lacking both
      // EditTexts reports EditText_Login_1.
      id = R.id.Button_login_1;
      Button ButtonLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin1 == null) {
        break missingId;
      }

      id = R.id.EditText_Login_1;
      EditText EditTextLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogin1 == null) {
        break missingId;
      }

      id = R.id.EditText_Login_2;
      EditText EditTextLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogin2 == null) {
        break missingId;
      }

      id = R.id.TextView_Login_login2;
      TextView TextViewLoginLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoginLogin2 == null) {
        break missingId;
      }

      id = R.id.TextView_Login_register;
      TextView TextViewLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoginRegister == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown at this point.
      return new ActivityLoginBinding((LinearLayout) rootView, ButtonLogin1, EditTextLogin1,
          EditTextLogin2, TextViewLoginLogin2, TextViewLoginRegister);
    }
    // Resolves the numeric ID to a name such as package:id/TextView_Login_register so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
