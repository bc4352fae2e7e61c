/*
 * Binds the activity_register layout's root LinearLayout and nine views under it to typed final
 * fields: two Buttons, three EditTexts, three TextViews and a CheckBox. The inflate overloads
 * create the view tree and hand it to bind. bind finds each view by id in a fixed order and builds
 * the binding only when none is missing. Otherwise it throws with the resource name of the first
 * id that was not found.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonRegister1;

  @NonNull
  public final Button ButtonRegisterRegister;

  @NonNull
  public final EditText EditTextRegisterNumber;

  @NonNull
  public final EditText EditTextRegisterPassword;

  @NonNull
  public final EditText EditTextRegisterPhone;

  @NonNull
  public final TextView TextViewRegisterLogin;

  /**
   * The names userSxieyiTv, userXieyiTv and xyBox follow the ids user_sxieyi_tv, user_xieyi_tv and
   * xy_box: each underscore is dropped and the following letter is capitalized. The same rule
   * turns EditText_register_phone into EditTextRegisterPhone.
   */
  @NonNull
  public final TextView userSxieyiTv;

  @NonNull
  public final TextView userXieyiTv;

  @NonNull
  public final CheckBox xyBox;

  /**
   * Private; only bind calls it, after all nine lookups returned non-null views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonRegister1, @NonNull Button ButtonRegisterRegister,
      @NonNull EditText EditTextRegisterNumber, @NonNull EditText EditTextRegisterPassword,
      @NonNull EditText EditTextRegisterPhone, @NonNull TextView TextViewRegisterLogin,
      @NonNull TextView userSxieyiTv, @NonNull TextView userXieyiTv, @NonNull CheckBox xyBox) {
    this.rootView = rootView;
    this.ButtonRegister1 = ButtonRegister1;
    this.ButtonRegisterRegister = ButtonRegisterRegister;
    this.EditTextRegisterNumber = EditTextRegisterNumber;
    this.EditTextRegisterPassword = EditTextRegisterPassword;
    this.EditTextRegisterPhone = EditTextRegisterPhone;
    this.TextViewRegisterLogin = TextViewRegisterLogin;
    this.userSxieyiTv = userSxieyiTv;
    this.userXieyiTv = userXieyiTv;
    this.xyBox = xyBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a non-LinearLayout root and NullPointerException naming the
   * first missing id.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids differ in case, as in Button_register_1 next to Button_Register_register, and each
      // lookup must use the id exactly as the R class names it.
      id = R.id.Button_register_1;
      Button ButtonRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister1 == null) {
        break missingId;
      }

      id = R.id.Button_Register_register;
      Button ButtonRegisterRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegisterRegister == null) {
        break missingId;
      }

      id = R.id.EditText_Register_number;
      EditText EditTextRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRegisterNumber == null) {
        break missingId;
      }

      id = R.id.EditText_Register_password;
      EditText EditTextRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRegisterPassword == null) {
        break missingId;
      }

      id = R.id.EditText_register_phone;
      EditText EditTextRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRegisterPhone == null) {
        break missingId;
      }

      id = R.id.TextView_Register_login;
      TextView TextViewRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRegisterLogin == null) {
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

      // The CheckBox is looked up last. If it is the only missing view, the eight earlier views
      // are found and then dropped before the exception.
      id = R.id.xy_box;
      CheckBox xyBox = ViewBindings.findChildViewById(rootView, id);
      if (xyBox == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      return new ActivityRegisterBinding((LinearLayout) rootView, ButtonRegister1,
          ButtonRegisterRegister, EditTextRegisterNumber, EditTextRegisterPassword,
          EditTextRegisterPhone, TextViewRegisterLogin, userSxieyiTv, userXieyiTv, xyBox);
    }
    // id still holds the id of the lookup that broke out of the block, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
