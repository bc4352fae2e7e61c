/*
 * Binds the fragment_3 layout: inflate builds the tree from that resource and passes the root to
 * bind, which finds seven children under the FrameLayout root, three ImageViews, a LinearLayout, a
 * ListView, a SwipeRefreshLayout and a TextView, and stores them in public final fields. Lookups
 * follow field order and stop at the first absent id, which is reported by name, so any instance
 * that exists carries every view.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class Fragment3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImageViewFragment3Dynamic;

  @NonNull
  public final ImageView ImageViewFragment3Fans;

  @NonNull
  public final ImageView ImageViewFragmentMailBox;

  @NonNull
  public final LinearLayout LinearFragment3GM;

  /**
   * A plain ListView type, so the view under this id may be ListView or any subclass of it.
   */
  @NonNull
  public final ListView ListViewFragment3;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayoutFragment3;

  @NonNull
  public final TextView TextViewFragment3Nomessage;

  private Fragment3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ImageViewFragment3Dynamic, @NonNull ImageView ImageViewFragment3Fans,
      @NonNull ImageView ImageViewFragmentMailBox, @NonNull LinearLayout LinearFragment3GM,
      @NonNull ListView ListViewFragment3,
      @NonNull SwipeRefreshLayout SwipeRefreshLayoutFragment3,
      @NonNull TextView TextViewFragment3Nomessage) {
    this.rootView = rootView;
    this.ImageViewFragment3Dynamic = ImageViewFragment3Dynamic;
    this.ImageViewFragment3Fans = ImageViewFragment3Fans;
    this.ImageViewFragmentMailBox = ImageViewFragmentMailBox;
    this.LinearFragment3GM = LinearFragment3GM;
    this.ListViewFragment3 = ListViewFragment3;
    this.SwipeRefreshLayoutFragment3 = SwipeRefreshLayoutFragment3;
    this.TextViewFragment3Nomessage = TextViewFragment3Nomessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned; parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.fragment_3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ImageView_Fragment_3_Dynamic;
      // Each assignment casts the found view to the declared type; a wrong class under an id
      // throws ClassCastException instead of reaching the missing-id error.
      ImageView ImageViewFragment3Dynamic = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFragment3Dynamic == null) {
        break missingId;
      }

      id = R.id.ImageView_Fragment_3_Fans;
      ImageView ImageViewFragment3Fans = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFragment3Fans == null) {
        break missingId;
      }

      id = R.id.ImageView_Fragment_MailBox;
      ImageView ImageViewFragmentMailBox = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFragmentMailBox == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_3_GM;
      LinearLayout LinearFragment3GM = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment3GM == null) {
        break missingId;
      }

      id = R.id.ListView_Fragment_3;
      ListView ListViewFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (ListViewFragment3 == null) {
        break missingId;
      }

      id = R.id.SwipeRefreshLayout_Fragment_3;
      // Example: with every earlier view present and this one absent, id still equals
      // SwipeRefreshLayout_Fragment_3 at the break, so the message names it and the TextView is
      // never looked up.
      SwipeRefreshLayout SwipeRefreshLayoutFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefreshLayoutFragment3 == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_3_nomessage;
      TextView TextViewFragment3Nomessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment3Nomessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new Fragment3Binding((FrameLayout) rootView, ImageViewFragment3Dynamic,
          ImageViewFragment3Fans, ImageViewFragmentMailBox, LinearFragment3GM, ListViewFragment3,
          SwipeRefreshLayoutFragment3, TextViewFragment3Nomessage);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
