/*
 * Binds the listview_fragment_3_item layout, exposing its RoundImageView icon and its message,
 * name and time TextViews. Inflation goes through inflate, which hands the new root to bind. bind
 * checks the four ids in order and either builds the binding or throws naming the first id that is
 * absent.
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
import com.tm.yumi.style.RoundImageView;

public final class ListviewFragment3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView RoundImageViewFragment3ItemIcon;

  @NonNull
  public final TextView TextViewFragment3ItemMessage;

  @NonNull
  public final TextView TextViewFragment3ItemName;

  @NonNull
  public final TextView TextViewFragment3ItemTime;

  /**
   * Private; bind is its only caller, after all four views are found.
   */
  private ListviewFragment3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView RoundImageViewFragment3ItemIcon,
      @NonNull TextView TextViewFragment3ItemMessage, @NonNull TextView TextViewFragment3ItemName,
      @NonNull TextView TextViewFragment3ItemTime) {
    this.rootView = rootView;
    this.RoundImageViewFragment3ItemIcon = RoundImageViewFragment3ItemIcon;
    this.TextViewFragment3ItemMessage = TextViewFragment3ItemMessage;
    this.TextViewFragment3ItemName = TextViewFragment3ItemName;
    this.TextViewFragment3ItemTime = TextViewFragment3ItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ListviewFragment3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFragment3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root itself because attachToRoot is false; bind then needs that
    // root to be a LinearLayout.
    View root = inflater.inflate(R.layout.listview_fragment_3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout root with views for the four ids below it; on the first missing id
   * it throws instead of returning.
   */
  @NonNull
  public static ListviewFragment3ItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only TextView_Fragment_3_item_name is absent, the icon and message lookups
    // succeed. The name lookup then breaks out with id set to R.id.TextView_Fragment_3_item_name,
    // and the time lookup is never made.
    missingId: {
      id = R.id.RoundImageView_Fragment_3_item_icon;
      RoundImageView RoundImageViewFragment3ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewFragment3ItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_3_item_message;
      TextView TextViewFragment3ItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment3ItemMessage == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_3_item_name;
      TextView TextViewFragment3ItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment3ItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_3_item_time;
      TextView TextViewFragment3ItemTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment3ItemTime == null) {
        break missingId;
      }

      return new ListviewFragment3ItemBinding((LinearLayout) rootView,
          RoundImageViewFragment3ItemIcon, TextViewFragment3ItemMessage, TextViewFragment3ItemName,
          TextViewFragment3ItemTime);
    }
    // Runs only after a break, so id always holds one of the four R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
