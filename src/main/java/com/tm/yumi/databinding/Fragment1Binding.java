/*
 * Binds the fragment_1 layout to ten typed fields under a FrameLayout root: inflate builds the
 * tree from that resource and bind looks up each child by id. The views mix platform widgets,
 * AndroidX RecyclerView and SwipeRefreshLayout, a Banner from com.youth.banner and the app's own
 * MyListView, so the layout must declare those exact classes. bind checks ids in field order and
 * stops at the first one absent, so a constructed instance always holds every view.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.MyListView;
import com.youth.banner.Banner;

public final class Fragment1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as com.youth.banner.Banner; the view with this id must be that class or a subclass.
   */
  @NonNull
  public final Banner BannerFragment1;

  @NonNull
  public final LinearLayout LinearFragment1Circle;

  /**
   * Declared as MyListView, not ListView, so a plain ListView under this id would fail the typed
   * lookup in bind.
   */
  @NonNull
  public final MyListView ListViewFragment1;

  @NonNull
  public final RecyclerView RecyclerViewFragment1;

  @NonNull
  public final RelativeLayout RelativeFragment1Taoquan;

  @NonNull
  public final RelativeLayout RelativeLayoutFragment1Dating;

  @NonNull
  public final SwipeRefreshLayout SwipeFragment1;

  @NonNull
  public final TextView TextViewFragment1A;

  @NonNull
  public final TextView TextViewFragment1B;

  @NonNull
  public final TextView TextViewFragment1Gengduo;

  private Fragment1Binding(@NonNull FrameLayout rootView, @NonNull Banner BannerFragment1,
      @NonNull LinearLayout LinearFragment1Circle, @NonNull MyListView ListViewFragment1,
      @NonNull RecyclerView RecyclerViewFragment1,
      @NonNull RelativeLayout RelativeFragment1Taoquan,
      @NonNull RelativeLayout RelativeLayoutFragment1Dating,
      @NonNull SwipeRefreshLayout SwipeFragment1, @NonNull TextView TextViewFragment1A,
      @NonNull TextView TextViewFragment1B, @NonNull TextView TextViewFragment1Gengduo) {
    this.rootView = rootView;
    this.BannerFragment1 = BannerFragment1;
    this.LinearFragment1Circle = LinearFragment1Circle;
    this.ListViewFragment1 = ListViewFragment1;
    this.RecyclerViewFragment1 = RecyclerViewFragment1;
    this.RelativeFragment1Taoquan = RelativeFragment1Taoquan;
    this.RelativeLayoutFragment1Dating = RelativeLayoutFragment1Dating;
    this.SwipeFragment1 = SwipeFragment1;
    this.TextViewFragment1A = TextViewFragment1A;
    this.TextViewFragment1B = TextViewFragment1B;
    this.TextViewFragment1Gengduo = TextViewFragment1Gengduo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this call returns the inflated root itself; with attach on it would
    // return parent. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_1, parent, false);
    if (attachToParent) {
      // Manual attach for attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Banner_Fragment_1;
      // findChildViewById is generic, so the value is cast to Banner at this assignment; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      Banner BannerFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (BannerFragment1 == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_1_Circle;
      LinearLayout LinearFragment1Circle = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment1Circle == null) {
        break missingId;
      }

      id = R.id.ListView_Fragment_1;
      // Same typed cast: the view here must be a MyListView, matching the class named in the
      // layout.
      MyListView ListViewFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (ListViewFragment1 == null) {
        break missingId;
      }

      id = R.id.RecyclerView_Fragment_1;
      RecyclerView RecyclerViewFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewFragment1 == null) {
        break missingId;
      }

      id = R.id.Relative_Fragment_1_taoquan;
      RelativeLayout RelativeFragment1Taoquan = ViewBindings.findChildViewById(rootView, id);
      if (RelativeFragment1Taoquan == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_Fragment_1_Dating;
      RelativeLayout RelativeLayoutFragment1Dating = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutFragment1Dating == null) {
        break missingId;
      }

      // Lookups run top to bottom; for example, if both Swipe_Fragment_1 and TextView_Fragment_1_a
      // are absent, only Swipe_Fragment_1 is reported since the break happens first here.
      id = R.id.Swipe_Fragment_1;
      SwipeRefreshLayout SwipeFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFragment1 == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_1_a;
      TextView TextViewFragment1A = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment1A == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_1_b;
      TextView TextViewFragment1B = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment1B == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_1_gengduo;
      TextView TextViewFragment1Gengduo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment1Gengduo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new Fragment1Binding((FrameLayout) rootView, BannerFragment1, LinearFragment1Circle,
          ListViewFragment1, RecyclerViewFragment1, RelativeFragment1Taoquan,
          RelativeLayoutFragment1Dating, SwipeFragment1, TextViewFragment1A, TextViewFragment1B,
          TextViewFragment1Gengduo);
    }
    // id holds the last lookup tried, which is the one that failed; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
