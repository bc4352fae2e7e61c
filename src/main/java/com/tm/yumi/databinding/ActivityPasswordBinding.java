/*
 * Gives typed access to the activity_password layout: two Buttons, three EditTexts and a TextView
 * under a LinearLayout root. Either inflate the layout, which passes the new tree to bind, or bind
 * an existing tree. bind resolves every widget by ID and builds the object only when none is
 * missing, leaving all fields non-null and final.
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

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and typed to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonPassword1;

  @NonNull
  public final Button ButtonPasswordSubmit;

  @NonNull
  public final EditText EditTextPasswordNumber;

  @NonNull
  public final EditText EditTextPasswordPassword;

  @NonNull
  public final EditText EditTextPasswordPhone;

  @NonNull
  public final TextView TextViewPasswordLogin;

  /**
   * Private so that bind is the only constructor caller, which guarantees non-null arguments.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonPassword1, @NonNull Button ButtonPasswordSubmit,
      @NonNull EditText EditTextPasswordNumber, @NonNull EditText EditTextPasswordPassword,
      @NonNull EditText EditTextPasswordPhone, @NonNull TextView TextViewPasswordLogin) {
    this.rootView = rootView;
    this.ButtonPassword1 = ButtonPassword1;
    this.ButtonPasswordSubmit = ButtonPasswordSubmit;
    this.EditTextPasswordNumber = EditTextPasswordNumber;
    this.EditTextPasswordPassword = EditTextPasswordPassword;
    this.EditTextPasswordPhone = EditTextPasswordPhone;
    this.TextViewPasswordLogin = TextViewPasswordLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is done separately
    // below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Lookups proceed from Button_Password_1 first to TextView_Password_login last; the first
      // absent one decides the reported ID.
      id = R.id.Button_Password_1;
      Button ButtonPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPassword1 == null) {
        break missingId;
      }

      id = R.id.Button_Password_submit;
      Button ButtonPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.EditText_Password_number;
      EditText EditTextPasswordNumber = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPasswordNumber == null) {
        break missingId;
      }

      id = R.id.EditText_Password_password;
      EditText EditTextPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPasswordPassword == null) {
        break missingId;
      }

      id = R.id.EditText_Password_phone;
      EditText EditTextPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPasswordPhone == null) {
        break missingId;
      }

      id = R.id.TextView_Password_login;
      TextView TextViewPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPasswordLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityPasswordBinding((LinearLayout) rootView, ButtonPassword1,
          ButtonPasswordSubmit, EditTextPasswordNumber, EditTextPasswordPassword,
          EditTextPasswordPhone, TextViewPasswordLogin);
    }
    // The int ID becomes a name like package:id/EditText_Password_phone so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
