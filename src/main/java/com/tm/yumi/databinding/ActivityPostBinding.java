/*
 * Binds the activity_post layout's root LinearLayout and fifteen views under it to typed final
 * fields: a Button, an EditText, seven ImageViews, three LinearLayouts and three TextViews.
 * Callers can inflate the layout through either inflate overload, which passes the new view tree
 * to bind. They can also pass an already inflated view straight to bind. bind looks up each view
 * by id in a fixed order and calls the private constructor only after every lookup has succeeded,
 * so a returned binding never holds a null field. If any view is missing, it throws an exception
 * that names the first missing id.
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

/**
 * All fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * views found when bind ran.
 */
public final class ActivityPostBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonPostPost;

  @NonNull
  public final EditText EditTextPostMessage;

  @NonNull
  public final ImageView ImageViewPost1;

  @NonNull
  public final ImageView ImageViewPost2;

  @NonNull
  public final ImageView ImageViewPost3;

  @NonNull
  public final ImageView ImageViewPostAddress;

  @NonNull
  public final ImageView ImageViewPostFanhui;

  @NonNull
  public final ImageView ImageViewPostPersonal1;

  @NonNull
  public final ImageView ImageViewPostPersonal2;

  @NonNull
  public final LinearLayout LinearPostAddress;

  @NonNull
  public final LinearLayout LinearPostPersonal;

  /**
   * Looked up by the id Linear_Post_root like the other fields, unlike rootView, which bind takes
   * as given rather than finding by id.
   */
  @NonNull
  public final LinearLayout LinearPostRoot;

  @NonNull
  public final TextView TextViewPostAddress;

  @NonNull
  public final TextView TextViewPostBrowse;

  @NonNull
  public final TextView TextViewPostRoot;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityPostBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonPostPost,
      @NonNull EditText EditTextPostMessage, @NonNull ImageView ImageViewPost1,
      @NonNull ImageView ImageViewPost2, @NonNull ImageView ImageViewPost3,
      @NonNull ImageView ImageViewPostAddress, @NonNull ImageView ImageViewPostFanhui,
      @NonNull ImageView ImageViewPostPersonal1, @NonNull ImageView ImageViewPostPersonal2,
      @NonNull LinearLayout LinearPostAddress, @NonNull LinearLayout LinearPostPersonal,
      @NonNull LinearLayout LinearPostRoot, @NonNull TextView TextViewPostAddress,
      @NonNull TextView TextViewPostBrowse, @NonNull TextView TextViewPostRoot) {
    this.rootView = rootView;
    this.ButtonPostPost = ButtonPostPost;
    this.EditTextPostMessage = EditTextPostMessage;
    this.ImageViewPost1 = ImageViewPost1;
    this.ImageViewPost2 = ImageViewPost2;
    this.ImageViewPost3 = ImageViewPost3;
    this.ImageViewPostAddress = ImageViewPostAddress;
    this.ImageViewPostFanhui = ImageViewPostFanhui;
    this.ImageViewPostPersonal1 = ImageViewPostPersonal1;
    this.ImageViewPostPersonal2 = ImageViewPostPersonal2;
    this.LinearPostAddress = LinearPostAddress;
    this.LinearPostPersonal = LinearPostPersonal;
    this.LinearPostRoot = LinearPostRoot;
    this.TextViewPostAddress = TextViewPostAddress;
    this.TextViewPostBrowse = TextViewPostBrowse;
    this.TextViewPostRoot = TextViewPostRoot;
  }

  /**
   * Each call returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root has no parent to resolve its layout parameters against,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new layout root itself rather than parent, and
    // that root is the view bind needs; parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    // Attaching by hand after inflation keeps the layout root, not parent, as the value passed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_post by any means. It throws ClassCastException if
   * rootView is not a LinearLayout, and NullPointerException if any of the fifteen ids is not
   * found under it.
   */
  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // while id still holds the id that failed.
    missingId: {
      // Lookups run in field order. If both ImageView_Post_2 and TextView_Post_root are absent,
      // the break happens at ImageView_Post_2 and only that id is reported.
      id = R.id.Button_Post_post;
      Button ButtonPostPost = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPostPost == null) {
        break missingId;
      }

      id = R.id.EditText_Post_message;
      EditText EditTextPostMessage = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPostMessage == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_1;
      ImageView ImageViewPost1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPost1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_2;
      ImageView ImageViewPost2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPost2 == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_3;
      ImageView ImageViewPost3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPost3 == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_Address;
      ImageView ImageViewPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPostAddress == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_fanhui;
      ImageView ImageViewPostFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPostFanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_personal_1;
      ImageView ImageViewPostPersonal1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPostPersonal1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Post_personal_2;
      ImageView ImageViewPostPersonal2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPostPersonal2 == null) {
        break missingId;
      }

      id = R.id.Linear_Post_address;
      LinearLayout LinearPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (LinearPostAddress == null) {
        break missingId;
      }

      id = R.id.Linear_Post_personal;
      LinearLayout LinearPostPersonal = ViewBindings.findChildViewById(rootView, id);
      if (LinearPostPersonal == null) {
        break missingId;
      }

      id = R.id.Linear_Post_root;
      LinearLayout LinearPostRoot = ViewBindings.findChildViewById(rootView, id);
      if (LinearPostRoot == null) {
        break missingId;
      }

      id = R.id.TextView_Post_Address;
      TextView TextViewPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostAddress == null) {
        break missingId;
      }

      id = R.id.TextView_Post_browse;
      TextView TextViewPostBrowse = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostBrowse == null) {
        break missingId;
      }

      id = R.id.TextView_Post_root;
      TextView TextViewPostRoot = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostRoot == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityPostBinding((LinearLayout) rootView, ButtonPostPost, EditTextPostMessage,
          ImageViewPost1, ImageViewPost2, ImageViewPost3, ImageViewPostAddress, ImageViewPostFanhui,
          ImageViewPostPersonal1, ImageViewPostPersonal2, LinearPostAddress, LinearPostPersonal,
          LinearPostRoot, TextViewPostAddress, TextViewPostBrowse, TextViewPostRoot);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, as in a name ending in id/ImageView_Post_2, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
