/*
 * Gives typed access to the four child views of the listview_dynamic_item layout: one ImageView,
 * one RoundImageView and two TextViews. Both inflate methods end in bind, which finds each view by
 * id. It either builds the binding with all fields final and non-null, or throws naming the first
 * id it could not find.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

public final class ListviewDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewDynamicItemPhoto;

  @NonNull
  public final RoundImageView RoundImageViewDynamicItemIcon;

  @NonNull
  public final TextView TextViewDynamicItemName;

  @NonNull
  public final TextView TextViewDynamicItemTime;

  private ListviewDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewDynamicItemPhoto,
      @NonNull RoundImageView RoundImageViewDynamicItemIcon,
      @NonNull TextView TextViewDynamicItemName, @NonNull TextView TextViewDynamicItemTime) {
    this.rootView = rootView;
    this.ImageViewDynamicItemPhoto = ImageViewDynamicItemPhoto;
    this.RoundImageViewDynamicItemIcon = RoundImageViewDynamicItemIcon;
    this.TextViewDynamicItemName = TextViewDynamicItemName;
    this.TextViewDynamicItemTime = TextViewDynamicItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same path as the other overload when parent is null and attachToParent is false.
   * With a parent, layout params come from it, and the view is added only if asked.
   */
  @NonNull
  public static ListviewDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_dynamic_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding views with all four ids; otherwise it throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static ListviewDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, a missing
    // name view leaves id at R.id.TextView_Dynamic_item_name for the message below.
    missingId: {
      id = R.id.ImageView_Dynamic_item_photo;
      ImageView ImageViewDynamicItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDynamicItemPhoto == null) {
        break missingId;
      }

      id = R.id.RoundImageView_Dynamic_item_icon;
      RoundImageView RoundImageViewDynamicItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewDynamicItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_Dynamic_item_name;
      TextView TextViewDynamicItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDynamicItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Dynamic_item_time;
      TextView TextViewDynamicItemTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDynamicItemTime == null) {
        break missingId;
      }

      return new ListviewDynamicItemBinding((LinearLayout) rootView, ImageViewDynamicItemPhoto,
          RoundImageViewDynamicItemIcon, TextViewDynamicItemName, TextViewDynamicItemTime);
    }
    // getResourceName needs a known resource id, which holds here because id is only ever assigned
    // R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
