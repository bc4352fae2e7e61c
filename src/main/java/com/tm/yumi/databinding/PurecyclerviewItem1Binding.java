/*
 * Binds the purecyclerview_item_1 layout: its root LinearLayout plus two ImageViews, a
 * RelativeLayout and three TextViews, each in a final public field. inflate creates the layout and
 * hands the root to bind. bind resolves all six children in a fixed order and builds the binding
 * only when every one is found; otherwise it throws, naming the first missing id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class PurecyclerviewItem1Binding implements ViewBinding {
  /**
   * Returned by getRoot; RelativePurecyclerview is a separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewPurecyclerviewGengduo;

  @NonNull
  public final ImageView ImageViewPurecyclerviewPhoto;

  @NonNull
  public final RelativeLayout RelativePurecyclerview;

  @NonNull
  public final TextView TextViewPurecyclerviewItemAddress;

  @NonNull
  public final TextView TextViewPurecyclerviewItemAge;

  @NonNull
  public final TextView TextViewPurecyclerviewItemSignature;

  /**
   * Only bind calls this, once all six children are known to be non-null.
   */
  private PurecyclerviewItem1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewPurecyclerviewGengduo,
      @NonNull ImageView ImageViewPurecyclerviewPhoto,
      @NonNull RelativeLayout RelativePurecyclerview,
      @NonNull TextView TextViewPurecyclerviewItemAddress,
      @NonNull TextView TextViewPurecyclerviewItemAge,
      @NonNull TextView TextViewPurecyclerviewItemSignature) {
    this.rootView = rootView;
    this.ImageViewPurecyclerviewGengduo = ImageViewPurecyclerviewGengduo;
    this.ImageViewPurecyclerviewPhoto = ImageViewPurecyclerviewPhoto;
    this.RelativePurecyclerview = RelativePurecyclerview;
    this.TextViewPurecyclerviewItemAddress = TextViewPurecyclerviewItemAddress;
    this.TextViewPurecyclerviewItemAge = TextViewPurecyclerviewItemAge;
    this.TextViewPurecyclerviewItemSignature = TextViewPurecyclerviewItemSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no layout params; the three-argument
    // overload avoids that when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the item's root; manual
    // attaching follows.
    View root = inflater.inflate(R.layout.purecyclerview_item_1, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurecyclerviewItem1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id lives outside the labeled block so its last value survives the break and identifies the
    // missing view.
    missingId: {
      id = R.id.ImageView_Purecyclerview_gengduo;
      ImageView ImageViewPurecyclerviewGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPurecyclerviewGengduo == null) {
        break missingId;
      }

      id = R.id.ImageView_Purecyclerview_photo;
      ImageView ImageViewPurecyclerviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPurecyclerviewPhoto == null) {
        break missingId;
      }

      id = R.id.Relative_Purecyclerview;
      // A view with this id whose type is not RelativeLayout throws ClassCastException at this
      // assignment instead of reaching the missing-id error.
      RelativeLayout RelativePurecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (RelativePurecyclerview == null) {
        break missingId;
      }

      id = R.id.TextView_Purecyclerview_item_address;
      TextView TextViewPurecyclerviewItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPurecyclerviewItemAddress == null) {
        break missingId;
      }

      id = R.id.TextView_Purecyclerview_item_age;
      TextView TextViewPurecyclerviewItemAge = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPurecyclerviewItemAge == null) {
        break missingId;
      }

      id = R.id.TextView_Purecyclerview_item_signature;
      TextView TextViewPurecyclerviewItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPurecyclerviewItemSignature == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after all six
      // children were found.
      return new PurecyclerviewItem1Binding((LinearLayout) rootView, ImageViewPurecyclerviewGengduo,
          ImageViewPurecyclerviewPhoto, RelativePurecyclerview, TextViewPurecyclerviewItemAddress,
          TextViewPurecyclerviewItemAge, TextViewPurecyclerviewItemSignature);
    }
    // For example, if the age TextView is absent, the loop stops there and the message names
    // TextView_Purecyclerview_item_age; the signature view is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
