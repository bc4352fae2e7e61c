/*
 * Binds the loading_paging layout: its root LinearLayout, also exposed as loadingView, and one
 * ProgressBar child held in videoItemImage. inflate builds the layout and forwards the root to
 * bind, which throws, naming the id, if the ProgressBar is absent.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class LoadingPagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both fields point to the root passed to bind.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar videoItemImage;

  private LoadingPagingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar videoItemImage) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.videoItemImage = videoItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while bind still
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.loading_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPagingBinding bind(@NonNull View rootView) {
    // The root layout doubles as the loading view.
    LinearLayout loadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_item_image;
      ProgressBar videoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      return new LoadingPagingBinding((LinearLayout) rootView, loadingView, videoItemImage);
    }
    // With one required child, the only id this message can name is video_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
