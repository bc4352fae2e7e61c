/*
 * Binds the listview_fans_item layout, exposing its photo ImageView, its RoundImageView and its
 * name and time TextViews as final public fields. inflate creates the view tree from
 * R.layout.listview_fans_item and passes its root to bind, and bind can also wrap a root inflated
 * elsewhere. A binding exists only when all four views were found, so callers never see a null
 * field.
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

public final class ListviewFansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewFansPhoto;

  @NonNull
  public final RoundImageView RoundImageViewFansItemIcon;

  @NonNull
  public final TextView TextViewFansItemName;

  @NonNull
  public final TextView TextViewFansItemTime;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ListviewFansItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewFansPhoto, @NonNull RoundImageView RoundImageViewFansItemIcon,
      @NonNull TextView TextViewFansItemName, @NonNull TextView TextViewFansItemTime) {
    this.rootView = rootView;
    this.ImageViewFansPhoto = ImageViewFansPhoto;
    this.RoundImageViewFansItemIcon = RoundImageViewFansItemIcon;
    this.TextViewFansItemName = TextViewFansItemName;
    this.TextViewFansItemTime = TextViewFansItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while forcing attachToRoot false lets the root pick up layout params for
    // parent. The view is then added exactly once, by the addView below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.listview_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFansItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share this block, and the first null breaks out. The exception therefore
    // names the earliest absent view in the order ImageView_Fans_photo,
    // RoundImageView_Fans_item_icon, TextView_Fans_item_name, TextView_Fans_item_time.
    missingId: {
      id = R.id.ImageView_Fans_photo;
      ImageView ImageViewFansPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFansPhoto == null) {
        break missingId;
      }

      id = R.id.RoundImageView_Fans_item_icon;
      RoundImageView RoundImageViewFansItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewFansItemIcon == null) {
        break missingId;
      }

      id = R.id.TextView_Fans_item_name;
      TextView TextViewFansItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFansItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Fans_item_time;
      TextView TextViewFansItemTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFansItemTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, since it is cast here and later returned by
      // getRoot.
      return new ListviewFansItemBinding((LinearLayout) rootView, ImageViewFansPhoto,
          RoundImageViewFansItemIcon, TextViewFansItemName, TextViewFansItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
