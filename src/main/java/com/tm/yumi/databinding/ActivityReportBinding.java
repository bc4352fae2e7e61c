/*
 * Binds the activity_report layout's root LinearLayout and six views under it to final fields: a
 * Button, an EditText and four ImageViews. inflate builds the view tree and passes it on. bind
 * looks up each id in turn and returns a binding only when all six views exist; otherwise it
 * throws naming the first absent id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonReport;

  @NonNull
  public final EditText EditTextReport;

  @NonNull
  public final ImageView ImageViewReport1;

  @NonNull
  public final ImageView ImageViewReport2;

  @NonNull
  public final ImageView ImageViewReport3;

  @NonNull
  public final ImageView ImageViewReportFanhui;

  /**
   * Private, so every instance comes from bind and all six view fields are non-null.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonReport,
      @NonNull EditText EditTextReport, @NonNull ImageView ImageViewReport1,
      @NonNull ImageView ImageViewReport2, @NonNull ImageView ImageViewReport3,
      @NonNull ImageView ImageViewReportFanhui) {
    this.rootView = rootView;
    this.ButtonReport = ButtonReport;
    this.EditTextReport = EditTextReport;
    this.ImageViewReport1 = ImageViewReport1;
    this.ImageViewReport2 = ImageViewReport2;
    this.ImageViewReport3 = ImageViewReport3;
    this.ImageViewReportFanhui = ImageViewReportFanhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; parent, if given,
    // supplies layout parameters only.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // parent is used here, so a null parent with attachToParent true cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_report; a root that is not a LinearLayout fails at
   * the cast below.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from Button_Report through ImageView_Report_fanhui. If EditText_Report is
      // missing, the block exits at the second lookup and the error names EditText_Report.
      id = R.id.Button_Report;
      Button ButtonReport = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReport == null) {
        break missingId;
      }

      id = R.id.EditText_Report;
      EditText EditTextReport = ViewBindings.findChildViewById(rootView, id);
      if (EditTextReport == null) {
        break missingId;
      }

      id = R.id.ImageView_Report_1;
      ImageView ImageViewReport1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewReport1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Report_2;
      ImageView ImageViewReport2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewReport2 == null) {
        break missingId;
      }

      id = R.id.ImageView_Report_3;
      ImageView ImageViewReport3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewReport3 == null) {
        break missingId;
      }

      id = R.id.ImageView_Report_fanhui;
      ImageView ImageViewReportFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewReportFanhui == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new ActivityReportBinding((LinearLayout) rootView, ButtonReport, EditTextReport,
          ImageViewReport1, ImageViewReport2, ImageViewReport3, ImageViewReportFanhui);
    }
    // The resource name is looked up only on failure, so a successful bind never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
