/*
 * Gives typed access to the single TextView_Ip widget of the activity_phone_code layout, whose
 * root is a LinearLayout. inflate builds the tree and passes it to bind, which returns a binding
 * only if that one view is found.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewIp;

  private ActivityPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewIp) {
    this.rootView = rootView;
    this.TextViewIp = TextViewIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is left detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.TextView_Ip;
      TextView TextViewIp = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIp == null) {
        break missingId;
      }

      return new ActivityPhoneCodeBinding((LinearLayout) rootView, TextViewIp);
    }
    // Reached only when TextView_Ip is absent; the message then names it as
    // package:id/TextView_Ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
