/*
 * Wraps an inflated R.layout.activity_dating2 tree and exposes a Button and eleven ImageViews from
 * it as final fields. The root of the tree must be a LinearLayout. Callers either call inflate,
 * which builds the tree and hands its root to bind, or call bind on a tree they already hold. bind
 * looks up each view by id in a fixed order and constructs the binding only when all twelve are
 * found. Otherwise it throws, naming the first absent id, so a returned binding never holds a null
 * view.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityDating2Binding implements ViewBinding {
  /**
   * The same object bind received, now typed as LinearLayout; getRoot hands it out without a new
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null, because bind only
   * reaches the constructor after every lookup succeeded.
   */
  @NonNull
  public final Button ButtonDating2Post;

  @NonNull
  public final ImageView ImageViewDating2Fanhui;

  @NonNull
  public final ImageView ImageViewDating2Lihe1;

  @NonNull
  public final ImageView ImageViewDating2Lihe2;

  @NonNull
  public final ImageView ImageViewDating2Lihe3;

  @NonNull
  public final ImageView ImageViewDating2Lihe4;

  @NonNull
  public final ImageView ImageViewDating2Lihe5;

  @NonNull
  public final ImageView ImageViewDating2Lihe6;

  @NonNull
  public final ImageView ImageViewDating2Lihe7;

  @NonNull
  public final ImageView ImageViewDating2Lihe8;

  @NonNull
  public final ImageView ImageViewDating2Lihe9;

  @NonNull
  public final ImageView ImageViewDating2Taoquan;

  /**
   * Only bind calls this, passing views in the order the fields are declared. The nine
   * ImageViewDating2Lihe parameters share a type, so two swapped arguments would still compile and
   * silently bind the wrong views.
   */
  private ActivityDating2Binding(@NonNull LinearLayout rootView, @NonNull Button ButtonDating2Post,
      @NonNull ImageView ImageViewDating2Fanhui, @NonNull ImageView ImageViewDating2Lihe1,
      @NonNull ImageView ImageViewDating2Lihe2, @NonNull ImageView ImageViewDating2Lihe3,
      @NonNull ImageView ImageViewDating2Lihe4, @NonNull ImageView ImageViewDating2Lihe5,
      @NonNull ImageView ImageViewDating2Lihe6, @NonNull ImageView ImageViewDating2Lihe7,
      @NonNull ImageView ImageViewDating2Lihe8, @NonNull ImageView ImageViewDating2Lihe9,
      @NonNull ImageView ImageViewDating2Taoquan) {
    this.rootView = rootView;
    this.ButtonDating2Post = ButtonDating2Post;
    this.ImageViewDating2Fanhui = ImageViewDating2Fanhui;
    this.ImageViewDating2Lihe1 = ImageViewDating2Lihe1;
    this.ImageViewDating2Lihe2 = ImageViewDating2Lihe2;
    this.ImageViewDating2Lihe3 = ImageViewDating2Lihe3;
    this.ImageViewDating2Lihe4 = ImageViewDating2Lihe4;
    this.ImageViewDating2Lihe5 = ImageViewDating2Lihe5;
    this.ImageViewDating2Lihe6 = ImageViewDating2Lihe6;
    this.ImageViewDating2Lihe7 = ImageViewDating2Lihe7;
    this.ImageViewDating2Lihe8 = ImageViewDating2Lihe8;
    this.ImageViewDating2Lihe9 = ImageViewDating2Lihe9;
    this.ImageViewDating2Taoquan = ImageViewDating2Taoquan;
  }

  /**
   * Repeated calls return the same LinearLayout; no view is inflated or searched again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDating2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDating2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while still returning the layout's own root rather than parent, which bind needs as
    // its starting view.
    View root = inflater.inflate(R.layout.activity_dating2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDating2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ImageView_Dating2_lihe3 is absent, the post, fanhui, lihe1 and lihe2 lookups
    // succeed, id is left holding lihe3's id, and the lihe4 to taoquan lookups are never made.
    missingId: {
      id = R.id.Button_Dating2_post;
      Button ButtonDating2Post = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDating2Post == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_fanhui;
      ImageView ImageViewDating2Fanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Fanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe1;
      ImageView ImageViewDating2Lihe1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe2;
      ImageView ImageViewDating2Lihe2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe2 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe3;
      ImageView ImageViewDating2Lihe3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe3 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe4;
      ImageView ImageViewDating2Lihe4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe4 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe5;
      ImageView ImageViewDating2Lihe5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe5 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe6;
      ImageView ImageViewDating2Lihe6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe6 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe7;
      ImageView ImageViewDating2Lihe7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe7 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe8;
      ImageView ImageViewDating2Lihe8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe8 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_lihe9;
      ImageView ImageViewDating2Lihe9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Lihe9 == null) {
        break missingId;
      }

      id = R.id.ImageView_Dating2_taoquan;
      ImageView ImageViewDating2Taoquan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDating2Taoquan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // twelve children were found.
      return new ActivityDating2Binding((LinearLayout) rootView, ButtonDating2Post,
          ImageViewDating2Fanhui, ImageViewDating2Lihe1, ImageViewDating2Lihe2,
          ImageViewDating2Lihe3, ImageViewDating2Lihe4, ImageViewDating2Lihe5,
          ImageViewDating2Lihe6, ImageViewDating2Lihe7, ImageViewDating2Lihe8,
          ImageViewDating2Lihe9, ImageViewDating2Taoquan);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null field; in the example
    // above the message ends in id/ImageView_Dating2_lihe3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
