/*
 * Binds the activity_web_view layout: inflate creates the tree from that resource and hands its
 * root to bind, which finds an ImageView and a WebView below the LinearLayout root and wraps all
 * three. Since the constructor is private, every instance comes from bind and has both child
 * fields set.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewWeb;

  @NonNull
  public final WebView WebView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewWeb,
      @NonNull WebView WebView) {
    this.rootView = rootView;
    this.ImageViewWeb = ImageViewWeb;
    this.WebView = WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than parent; attaching happens
    // below only when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names this id.
      id = R.id.ImageView_Web;
      ImageView ImageViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewWeb == null) {
        break missingId;
      }

      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, ImageViewWeb, WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
