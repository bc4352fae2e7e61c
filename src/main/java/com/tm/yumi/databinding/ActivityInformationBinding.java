/*
 * Binds the R.layout.activity_information tree, whose root must be a LinearLayout, to twelve final
 * fields. The fields are a Button, four ImageViews, an inner LinearLayout, a SwipeRefreshLayout
 * and five TextViews. inflate builds the tree and hands the root to bind. bind looks up every id
 * in the order the fields are declared and stops at the first one absent, throwing with that id's
 * resource name. A returned binding therefore holds all twelve views, and its fields cannot be
 * reassigned.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * The object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonInformationUpdate;

  @NonNull
  public final ImageView ImageViewInformation1;

  @NonNull
  public final ImageView ImageViewInformation2;

  @NonNull
  public final ImageView ImageViewInformation3;

  @NonNull
  public final ImageView ImageViewInformationFanhui;

  /**
   * A second LinearLayout, distinct from rootView and found by its own id; the two share a type
   * but are different views.
   */
  @NonNull
  public final LinearLayout LinearInformationLabel;

  /**
   * Found by id like any other child; bind does not relate it to the root or to the other views.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayoutInformation;

  /**
   * The five TextView fields share one type, so only their ids tell them apart; each was matched
   * by its own R.id constant in bind.
   */
  @NonNull
  public final TextView TextViewInformationAddress;

  @NonNull
  public final TextView TextViewInformationAge;

  @NonNull
  public final TextView TextViewInformationGender;

  @NonNull
  public final TextView TextViewInformationName;

  @NonNull
  public final TextView TextViewInformationSignature;

  /**
   * Private, so every instance comes from bind(). The thirteen arguments are positional, and runs
   * of the same type (four ImageViews, five TextViews) would still compile if swapped.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonInformationUpdate, @NonNull ImageView ImageViewInformation1,
      @NonNull ImageView ImageViewInformation2, @NonNull ImageView ImageViewInformation3,
      @NonNull ImageView ImageViewInformationFanhui, @NonNull LinearLayout LinearInformationLabel,
      @NonNull SwipeRefreshLayout SwipeRefreshLayoutInformation,
      @NonNull TextView TextViewInformationAddress, @NonNull TextView TextViewInformationAge,
      @NonNull TextView TextViewInformationGender, @NonNull TextView TextViewInformationName,
      @NonNull TextView TextViewInformationSignature) {
    this.rootView = rootView;
    this.ButtonInformationUpdate = ButtonInformationUpdate;
    this.ImageViewInformation1 = ImageViewInformation1;
    this.ImageViewInformation2 = ImageViewInformation2;
    this.ImageViewInformation3 = ImageViewInformation3;
    this.ImageViewInformationFanhui = ImageViewInformationFanhui;
    this.LinearInformationLabel = LinearInformationLabel;
    this.SwipeRefreshLayoutInformation = SwipeRefreshLayoutInformation;
    this.TextViewInformationAddress = TextViewInformationAddress;
    this.TextViewInformationAge = TextViewInformationAge;
    this.TextViewInformationGender = TextViewInformationGender;
    this.TextViewInformationName = TextViewInformationName;
    this.TextViewInformationSignature = TextViewInformationSignature;
  }

  /**
   * Returns the same root on each call; nothing is inflated or searched again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params for parent while still returning the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only TextView_Information_age is missing, the seven earlier lookups succeed, id
    // ends at TextView_Information_age, and gender, name and signature are never searched.
    missingId: {
      id = R.id.Button_Information_update;
      Button ButtonInformationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInformationUpdate == null) {
        break missingId;
      }

      id = R.id.ImageView_Information_1;
      ImageView ImageViewInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInformation1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Information_2;
      ImageView ImageViewInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInformation2 == null) {
        break missingId;
      }

      id = R.id.ImageView_Information_3;
      ImageView ImageViewInformation3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInformation3 == null) {
        break missingId;
      }

      id = R.id.ImageView_Information_fanhui;
      ImageView ImageViewInformationFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInformationFanhui == null) {
        break missingId;
      }

      // Resolved to a LinearLayout by assignment; a view of another type under this id would fail
      // that conversion rather than reach the null check.
      id = R.id.Linear_Information_Label;
      LinearLayout LinearInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (LinearInformationLabel == null) {
        break missingId;
      }

      id = R.id.SwipeRefreshLayout_Information;
      SwipeRefreshLayout SwipeRefreshLayoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefreshLayoutInformation == null) {
        break missingId;
      }

      id = R.id.TextView_Information_address;
      TextView TextViewInformationAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInformationAddress == null) {
        break missingId;
      }

      id = R.id.TextView_Information_age;
      TextView TextViewInformationAge = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInformationAge == null) {
        break missingId;
      }

      id = R.id.TextView_Information_gender;
      TextView TextViewInformationGender = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInformationGender == null) {
        break missingId;
      }

      id = R.id.TextView_Information_name;
      TextView TextViewInformationName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInformationName == null) {
        break missingId;
      }

      id = R.id.TextView_Information_signature;
      TextView TextViewInformationSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInformationSignature == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all twelve
      // children were found.
      return new ActivityInformationBinding((LinearLayout) rootView, ButtonInformationUpdate,
          ImageViewInformation1, ImageViewInformation2, ImageViewInformation3,
          ImageViewInformationFanhui, LinearInformationLabel, SwipeRefreshLayoutInformation,
          TextViewInformationAddress, TextViewInformationAge, TextViewInformationGender,
          TextViewInformationName, TextViewInformationSignature);
    }
    // getResourceName turns the numeric id into its full resource name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException; in the example above the message ends in
    // id/TextView_Information_age.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
