/*
 * Binds the activity_search_value layout's root LinearLayout and four views under it to typed
 * final fields: an EditText, an ImageView, a ListView and a TextView. inflate creates the view
 * tree and passes it to bind. bind looks up each id in order and returns a binding only when all
 * four views are found; otherwise it throws naming the first missing id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivitySearchValueBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextSearchValue;

  @NonNull
  public final ImageView ImageViewSearchValueFanhui;

  @NonNull
  public final ListView ListViewSearchValue;

  /**
   * Uses the id TextView_Search, the same R.id constant that ActivitySearch2Binding looks up, and
   * each binding finds the view with that id under its own root.
   */
  @NonNull
  public final TextView TextViewSearch;

  /**
   * Private, so each instance comes from bind with all four views non-null.
   */
  private ActivitySearchValueBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTextSearchValue, @NonNull ImageView ImageViewSearchValueFanhui,
      @NonNull ListView ListViewSearchValue, @NonNull TextView TextViewSearch) {
    this.rootView = rootView;
    this.EditTextSearchValue = EditTextSearchValue;
    this.ImageViewSearchValueFanhui = ImageViewSearchValueFanhui;
    this.ListViewSearchValue = ListViewSearchValue;
    this.TextViewSearch = TextViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySearchValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_search_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException for a non-LinearLayout root, or with NullPointerException naming
   * the first absent id.
   */
  @NonNull
  public static ActivitySearchValueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.EditText_SearchValue;
      EditText EditTextSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSearchValue == null) {
        break missingId;
      }

      id = R.id.ImageView_SearchValue_fanhui;
      ImageView ImageViewSearchValueFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSearchValueFanhui == null) {
        break missingId;
      }

      // The ListView is the third lookup; if it is missing, only the EditText and ImageView have
      // been found when the block exits.
      id = R.id.ListView_SearchValue;
      ListView ListViewSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (ListViewSearchValue == null) {
        break missingId;
      }

      id = R.id.TextView_Search;
      TextView TextViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ActivitySearchValueBinding((LinearLayout) rootView, EditTextSearchValue,
          ImageViewSearchValueFanhui, ListViewSearchValue, TextViewSearch);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
