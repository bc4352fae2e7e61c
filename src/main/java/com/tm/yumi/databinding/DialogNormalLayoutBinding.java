/*
 * Binds the dialog_normal_layout layout: inflate builds it from that resource and bind finds five
 * children under the FrameLayout root, one LinearLayout named content and four TextViews, storing
 * each in a public final field. bind checks them in the order content, message, negativeTextView,
 * positiveTextView, title and gives up at the first one absent, so an instance always carries all
 * five.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class DialogNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView positiveTextView;

  @NonNull
  public final TextView title;

  private DialogNormalLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView message, @NonNull TextView negativeTextView,
      @NonNull TextView positiveTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: with it on, inflate would return parent, not the layout's
    // top view that bind needs.
    View root = inflater.inflate(R.layout.dialog_normal_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      // The result is cast to the variable's type, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeTextView;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a FrameLayout.
      return new DialogNormalLayoutBinding((FrameLayout) rootView, content, message,
          negativeTextView, positiveTextView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
