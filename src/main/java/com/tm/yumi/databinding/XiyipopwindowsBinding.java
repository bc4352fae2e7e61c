/*
 * Binds the xiyipopwindows layout: four TextViews found by id, plus the LinearLayout root. inflate
 * builds the view tree and passes it to bind, which checks the views in a fixed order. It either
 * returns a binding with every field set or throws for the first absent id. All fields are final
 * and set once in the private constructor.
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

public final class XiyipopwindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView qqTv;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than by
   * a child lookup.
   */
  @NonNull
  public final LinearLayout tgPLayout;

  private XiyipopwindowsBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView closeTv, @NonNull TextView contentTv, @NonNull TextView qqTv,
      @NonNull LinearLayout tgPLayout) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.closeTv = closeTv;
    this.contentTv = contentTv;
    this.qqTv = qqTv;
    this.tgPLayout = tgPLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiyipopwindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiyipopwindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so bind receives the
    // layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.xiyipopwindows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiyipopwindowsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run agree, close, content, qq in that order, and id always holds the last one tried,
    // so the thrown message names the first missing view.
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      TextView qqTv = ViewBindings.findChildViewById(rootView, id);
      if (qqTv == null) {
        break missingId;
      }

      // There is no lookup here, so the only requirement is a LinearLayout root; any other root
      // type makes the casts throw ClassCastException instead of the missing-view exception.
      LinearLayout tgPLayout = (LinearLayout) rootView;

      return new XiyipopwindowsBinding((LinearLayout) rootView, agreeTv, closeTv, contentTv, qqTv,
          tgPLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
