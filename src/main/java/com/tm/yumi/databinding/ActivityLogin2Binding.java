/*
 * Gives typed access to the widgets of the activity_login2 layout: two EditTexts, a Button, a
 * CheckBox and five TextViews under a LinearLayout root. Callers either call inflate, which builds
 * the view tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * each required widget by ID and only then runs the private constructor. The object holds only
 * final references, so it is fixed once built, and getRoot returns the root that an activity would
 * pass to setContentView.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is never null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final Button ButtonLogin2Login;

  @NonNull
  public final EditText EditTextLogin2UserName;

  @NonNull
  public final EditText EditTextLogin2UserPassword;

  @NonNull
  public final TextView TextViewLogin2Login;

  @NonNull
  public final TextView TextViewLogin2Password;

  @NonNull
  public final TextView TextViewLogin2Register;

  @NonNull
  public final TextView userSxieyiTv;

  @NonNull
  public final TextView userXieyiTv;

  @NonNull
  public final CheckBox xyBox;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityLogin2Binding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonLogin2Login, @NonNull EditText EditTextLogin2UserName,
      @NonNull EditText EditTextLogin2UserPassword, @NonNull TextView TextViewLogin2Login,
      @NonNull TextView TextViewLogin2Password, @NonNull TextView TextViewLogin2Register,
      @NonNull TextView userSxieyiTv, @NonNull TextView userXieyiTv, @NonNull CheckBox xyBox) {
    this.rootView = rootView;
    this.ButtonLogin2Login = ButtonLogin2Login;
    this.EditTextLogin2UserName = EditTextLogin2UserName;
    this.EditTextLogin2UserPassword = EditTextLogin2UserPassword;
    this.TextViewLogin2Login = TextViewLogin2Login;
    this.TextViewLogin2Password = TextViewLogin2Password;
    this.TextViewLogin2Register = TextViewLogin2Register;
    this.userSxieyiTv = userSxieyiTv;
    this.userXieyiTv = userXieyiTv;
    this.xyBox = xyBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout parameters from it
    // while leaving the view detached; the view is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if several widgets are absent the exception names the first,
      // starting with Button_Login2_login.
      id = R.id.Button_Login2_login;
      Button ButtonLogin2Login = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin2Login == null) {
        break missingId;
      }

      id = R.id.EditText_Login2_user_name;
      EditText EditTextLogin2UserName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogin2UserName == null) {
        break missingId;
      }

      id = R.id.EditText_Login2_user_password;
      EditText EditTextLogin2UserPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogin2UserPassword == null) {
        break missingId;
      }

      id = R.id.TextView_Login2_login;
      TextView TextViewLogin2Login = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLogin2Login == null) {
        break missingId;
      }

      id = R.id.TextView_Login2_password;
      TextView TextViewLogin2Password = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLogin2Password == null) {
        break missingId;
      }

      id = R.id.TextView_Login2_register;
      TextView TextViewLogin2Register = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLogin2Register == null) {
        break missingId;
      }

      id = R.id.user_sxieyi_tv;
      TextView userSxieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (userSxieyiTv == null) {
        break missingId;
      }

      id = R.id.user_xieyi_tv;
      TextView userXieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (userXieyiTv == null) {
        break missingId;
      }

      id = R.id.xy_box;
      CheckBox xyBox = ViewBindings.findChildViewById(rootView, id);
      if (xyBox == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here,
      // after every lookup has passed.
      return new ActivityLogin2Binding((LinearLayout) rootView, ButtonLogin2Login,
          EditTextLogin2UserName, EditTextLogin2UserPassword, TextViewLogin2Login,
          TextViewLogin2Password, TextViewLogin2Register, userSxieyiTv, userXieyiTv, xyBox);
    }
    // getResourceName turns the int ID into its full name in the form package:id/entry, so a
    // missing xy_box yields a message ending in id/xy_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
