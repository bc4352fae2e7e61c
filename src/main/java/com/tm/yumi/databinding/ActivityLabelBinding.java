/*
 * Binds the R.layout.activity_label tree, a LinearLayout root holding a Button, five EditTexts and
 * an ImageView, to final fields. inflate builds the tree and passes its root to bind. bind
 * resolves the seven ids in declaration order and either constructs the binding with every view or
 * throws a NullPointerException naming the first id not found. The fields never change afterwards,
 * so they stay tied to that one tree.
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

public final class ActivityLabelBinding implements ViewBinding {
  /**
   * The object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonLabel;

  /**
   * EditTextLabelA to EditTextLabelE share a type and differ only by the id each was found under,
   * EditText_Label_a to EditText_Label_e.
   */
  @NonNull
  public final EditText EditTextLabelA;

  @NonNull
  public final EditText EditTextLabelB;

  @NonNull
  public final EditText EditTextLabelC;

  @NonNull
  public final EditText EditTextLabelD;

  @NonNull
  public final EditText EditTextLabelE;

  @NonNull
  public final ImageView ImageViewLabelFanhui;

  /**
   * Only bind calls this; the five EditText parameters are positional, so swapping two would
   * compile and bind the wrong fields.
   */
  private ActivityLabelBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonLabel,
      @NonNull EditText EditTextLabelA, @NonNull EditText EditTextLabelB,
      @NonNull EditText EditTextLabelC, @NonNull EditText EditTextLabelD,
      @NonNull EditText EditTextLabelE, @NonNull ImageView ImageViewLabelFanhui) {
    this.rootView = rootView;
    this.ButtonLabel = ButtonLabel;
    this.EditTextLabelA = EditTextLabelA;
    this.EditTextLabelB = EditTextLabelB;
    this.EditTextLabelC = EditTextLabelC;
    this.EditTextLabelD = EditTextLabelD;
    this.EditTextLabelE = EditTextLabelE;
    this.ImageViewLabelFanhui = ImageViewLabelFanhui;
  }

  /**
   * The same root comes back on every call, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied and the root is left
   * detached.
   */
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the layout's own root is returned and
    // attached below if requested.
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if EditText_Label_c is absent, Button_Label, EditText_Label_a and EditText_Label_b
    // are found, id is left at EditText_Label_c, and the d, e and fanhui lookups never run.
    missingId: {
      id = R.id.Button_Label;
      Button ButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLabel == null) {
        break missingId;
      }

      id = R.id.EditText_Label_a;
      EditText EditTextLabelA = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLabelA == null) {
        break missingId;
      }

      id = R.id.EditText_Label_b;
      EditText EditTextLabelB = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLabelB == null) {
        break missingId;
      }

      id = R.id.EditText_Label_c;
      EditText EditTextLabelC = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLabelC == null) {
        break missingId;
      }

      id = R.id.EditText_Label_d;
      EditText EditTextLabelD = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLabelD == null) {
        break missingId;
      }

      id = R.id.EditText_Label_e;
      EditText EditTextLabelE = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLabelE == null) {
        break missingId;
      }

      id = R.id.ImageView_Label_fanhui;
      ImageView ImageViewLabelFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewLabelFanhui == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLabelBinding((LinearLayout) rootView, ButtonLabel, EditTextLabelA,
          EditTextLabelB, EditTextLabelC, EditTextLabelD, EditTextLabelE, ImageViewLabelFanhui);
    }
    // getResourceName gives the full name of the failing id for the message, and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // In the example above the message ends in id/EditText_Label_c.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
