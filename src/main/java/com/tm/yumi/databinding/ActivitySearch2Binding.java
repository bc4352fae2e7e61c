/*
 * Binds the activity_search2 layout's root LinearLayout and eight views under it to typed final
 * fields: an EditText, an ImageView and six TextViews. inflate builds the view tree and hands it
 * to bind. bind finds each view by id in a fixed order and creates the binding only if every one
 * is present. Otherwise it throws with the name of the first missing id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivitySearch2Binding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextSearch;

  @NonNull
  public final ImageView ImageViewSearchFanhui;

  /**
   * TextViewSearch comes from the id TextView_Search, and TextViewSearch1 through TextViewSearch5
   * come from TextView_Search_1 through TextView_Search_5, with the underscore before each digit
   * dropped.
   */
  @NonNull
  public final TextView TextViewSearch;

  @NonNull
  public final TextView TextViewSearch1;

  @NonNull
  public final TextView TextViewSearch2;

  @NonNull
  public final TextView TextViewSearch3;

  @NonNull
  public final TextView TextViewSearch4;

  @NonNull
  public final TextView TextViewSearch5;

  /**
   * Private; only bind calls it, once all eight lookups have returned views.
   */
  private ActivitySearch2Binding(@NonNull LinearLayout rootView, @NonNull EditText EditTextSearch,
      @NonNull ImageView ImageViewSearchFanhui, @NonNull TextView TextViewSearch,
      @NonNull TextView TextViewSearch1, @NonNull TextView TextViewSearch2,
      @NonNull TextView TextViewSearch3, @NonNull TextView TextViewSearch4,
      @NonNull TextView TextViewSearch5) {
    this.rootView = rootView;
    this.EditTextSearch = EditTextSearch;
    this.ImageViewSearchFanhui = ImageViewSearchFanhui;
    this.TextViewSearch = TextViewSearch;
    this.TextViewSearch1 = TextViewSearch1;
    this.TextViewSearch2 = TextViewSearch2;
    this.TextViewSearch3 = TextViewSearch3;
    this.TextViewSearch4 = TextViewSearch4;
    this.TextViewSearch5 = TextViewSearch5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and passed to bind; attaching, when
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
   * of the eight ids is absent under it.
   */
  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is fixed. If the EditText is present but TextView_Search_3 is missing, the
      // first five lookups succeed and the error names TextView_Search_3.
      id = R.id.EditText_Search;
      EditText EditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSearch == null) {
        break missingId;
      }

      id = R.id.ImageView_Search_fanhui;
      ImageView ImageViewSearchFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSearchFanhui == null) {
        break missingId;
      }

      id = R.id.TextView_Search;
      TextView TextViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch == null) {
        break missingId;
      }

      id = R.id.TextView_Search_1;
      TextView TextViewSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch1 == null) {
        break missingId;
      }

      id = R.id.TextView_Search_2;
      TextView TextViewSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch2 == null) {
        break missingId;
      }

      id = R.id.TextView_Search_3;
      TextView TextViewSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch3 == null) {
        break missingId;
      }

      id = R.id.TextView_Search_4;
      TextView TextViewSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch4 == null) {
        break missingId;
      }

      // Last check; passing it means no field of the new binding is null.
      id = R.id.TextView_Search_5;
      TextView TextViewSearch5 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch5 == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout.
      return new ActivitySearch2Binding((LinearLayout) rootView, EditTextSearch,
          ImageViewSearchFanhui, TextViewSearch, TextViewSearch1, TextViewSearch2, TextViewSearch3,
          TextViewSearch4, TextViewSearch5);
    }
    // getResourceName converts the failing int id into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
