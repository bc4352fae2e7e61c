/*
 * Binds the circle layout's search field, two image views and list to typed fields. inflate builds
 * R.layout.activity_circle, and bind resolves the four ids in order, throwing a
 * NullPointerException named for the first one absent. The root must be a LinearLayout.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextCircleSearch;

  @NonNull
  public final ImageView ImageViewCircleFanhui;

  @NonNull
  public final ImageView ImageViewCircleFatie;

  @NonNull
  public final ListView ListViewCircle;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ActivityCircleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTextCircleSearch, @NonNull ImageView ImageViewCircleFanhui,
      @NonNull ImageView ImageViewCircleFatie, @NonNull ListView ListViewCircle) {
    this.rootView = rootView;
    this.EditTextCircleSearch = EditTextCircleSearch;
    this.ImageViewCircleFanhui = ImageViewCircleFanhui;
    this.ImageViewCircleFatie = ImageViewCircleFatie;
    this.ListViewCircle = ListViewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // This view is searched for inside rootView. A view of another class under this id raises
      // ClassCastException at the assignment instead of the missing-view error.
      id = R.id.EditText_Circle_Search;
      EditText EditTextCircleSearch = ViewBindings.findChildViewById(rootView, id);
      if (EditTextCircleSearch == null) {
        break missingId;
      }

      id = R.id.ImageView_Circle_fanhui;
      ImageView ImageViewCircleFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleFanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Circle_fatie;
      ImageView ImageViewCircleFatie = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCircleFatie == null) {
        break missingId;
      }

      id = R.id.ListView_Circle;
      ListView ListViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (ListViewCircle == null) {
        break missingId;
      }

      // The root is cast only now, so a missing child is reported before a wrong root type would
      // be.
      return new ActivityCircleBinding((LinearLayout) rootView, EditTextCircleSearch,
          ImageViewCircleFanhui, ImageViewCircleFatie, ListViewCircle);
    }
    // For example, with ListView_Circle absent and the other three present, id holds
    // R.id.ListView_Circle and the message ends in :id/ListView_Circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
