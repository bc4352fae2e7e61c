/*
 * Gives typed access to the sixteen views of the taoquanchenggong_xin_choose_dialog layout, held
 * under a LinearLayout root: two Buttons, four ImageViews, one RoundImageView, one Spinner and
 * eight TextViews. Callers get an instance from either inflate overload, which inflates that
 * layout and passes its root to bind, or from bind on a view inflated elsewhere. bind resolves
 * every child by id in a fixed order and builds the binding only when all sixteen are present, so
 * no field of an instance is null. On the first missing child it throws, naming that view's
 * resource.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

public final class TaoquanchenggongXinChooseDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout by the cast there; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonTaoquanchenggong2A;

  @NonNull
  public final Button ButtonTaoquanchenggong2B;

  @NonNull
  public final ImageView ImageViewTaoquanchenggong2PhotoA;

  @NonNull
  public final ImageView ImageViewTaoquanchenggong2PhotoB;

  @NonNull
  public final ImageView ImageViewTaoquanchenggong2PhotoC;

  @NonNull
  public final ImageView ImageViewTaoquanchenggongXinGengduo;

  @NonNull
  public final RoundImageView RoundImageViewTaoquanchenggong2Icon;

  @NonNull
  public final Spinner SpinnerXinGengduo;

  @NonNull
  public final TextView TextViewTaoquanchenggong2LabelA;

  @NonNull
  public final TextView TextViewTaoquanchenggong2LabelB;

  @NonNull
  public final TextView TextViewTaoquanchenggong2LabelC;

  @NonNull
  public final TextView TextViewTaoquanchenggong2LabelD;

  @NonNull
  public final TextView TextViewTaoquanchenggong2LabelE;

  @NonNull
  public final TextView TextViewTaoquanchenggong2Message;

  @NonNull
  public final TextView TextViewTaoquanchenggong2Name;

  @NonNull
  public final TextView TextViewTaoquanchenggong2Time;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor only stores them.
   */
  private TaoquanchenggongXinChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonTaoquanchenggong2A, @NonNull Button ButtonTaoquanchenggong2B,
      @NonNull ImageView ImageViewTaoquanchenggong2PhotoA,
      @NonNull ImageView ImageViewTaoquanchenggong2PhotoB,
      @NonNull ImageView ImageViewTaoquanchenggong2PhotoC,
      @NonNull ImageView ImageViewTaoquanchenggongXinGengduo,
      @NonNull RoundImageView RoundImageViewTaoquanchenggong2Icon,
      @NonNull Spinner SpinnerXinGengduo, @NonNull TextView TextViewTaoquanchenggong2LabelA,
      @NonNull TextView TextViewTaoquanchenggong2LabelB,
      @NonNull TextView TextViewTaoquanchenggong2LabelC,
      @NonNull TextView TextViewTaoquanchenggong2LabelD,
      @NonNull TextView TextViewTaoquanchenggong2LabelE,
      @NonNull TextView TextViewTaoquanchenggong2Message,
      @NonNull TextView TextViewTaoquanchenggong2Name,
      @NonNull TextView TextViewTaoquanchenggong2Time) {
    this.rootView = rootView;
    this.ButtonTaoquanchenggong2A = ButtonTaoquanchenggong2A;
    this.ButtonTaoquanchenggong2B = ButtonTaoquanchenggong2B;
    this.ImageViewTaoquanchenggong2PhotoA = ImageViewTaoquanchenggong2PhotoA;
    this.ImageViewTaoquanchenggong2PhotoB = ImageViewTaoquanchenggong2PhotoB;
    this.ImageViewTaoquanchenggong2PhotoC = ImageViewTaoquanchenggong2PhotoC;
    this.ImageViewTaoquanchenggongXinGengduo = ImageViewTaoquanchenggongXinGengduo;
    this.RoundImageViewTaoquanchenggong2Icon = RoundImageViewTaoquanchenggong2Icon;
    this.SpinnerXinGengduo = SpinnerXinGengduo;
    this.TextViewTaoquanchenggong2LabelA = TextViewTaoquanchenggong2LabelA;
    this.TextViewTaoquanchenggong2LabelB = TextViewTaoquanchenggong2LabelB;
    this.TextViewTaoquanchenggong2LabelC = TextViewTaoquanchenggong2LabelC;
    this.TextViewTaoquanchenggong2LabelD = TextViewTaoquanchenggong2LabelD;
    this.TextViewTaoquanchenggong2LabelE = TextViewTaoquanchenggong2LabelE;
    this.TextViewTaoquanchenggong2Message = TextViewTaoquanchenggong2Message;
    this.TextViewTaoquanchenggong2Name = TextViewTaoquanchenggong2Name;
    this.TextViewTaoquanchenggong2Time = TextViewTaoquanchenggong2Time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received. After inflate, that is the inflated layout itself, not the
    // parent, because the inflater is never asked to attach.
    return rootView;
  }

  @NonNull
  public static TaoquanchenggongXinChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoquanchenggongXinChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params for the root. Attaching is done separately
    // below so that the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.taoquanchenggong_xin_choose_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it. The
      // view is added before bind runs, so it remains attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoquanchenggongXinChooseDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the one that returned
    // null.
    int id;
    // The sixteen lookups run in the order below, from Button_taoquanchenggong_2_a to
    // TextView_taoquanchenggong_2_time, and the first null jumps past the constructor to the
    // throw. For example, if every view up to ImageView_taoquanchenggong_xin_gengduo is present
    // but RoundImageView_taoquanchenggong_2_icon is not, the Spinner and all eight TextViews are
    // skipped and the message names RoundImageView_taoquanchenggong_2_icon.
    missingId: {
      id = R.id.Button_taoquanchenggong_2_a;
      Button ButtonTaoquanchenggong2A = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTaoquanchenggong2A == null) {
        break missingId;
      }

      id = R.id.Button_taoquanchenggong_2_b;
      Button ButtonTaoquanchenggong2B = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTaoquanchenggong2B == null) {
        break missingId;
      }

      id = R.id.ImageView_taoquanchenggong_2_photo_a;
      ImageView ImageViewTaoquanchenggong2PhotoA = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTaoquanchenggong2PhotoA == null) {
        break missingId;
      }

      id = R.id.ImageView_taoquanchenggong_2_photo_b;
      ImageView ImageViewTaoquanchenggong2PhotoB = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTaoquanchenggong2PhotoB == null) {
        break missingId;
      }

      id = R.id.ImageView_taoquanchenggong_2_photo_c;
      ImageView ImageViewTaoquanchenggong2PhotoC = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTaoquanchenggong2PhotoC == null) {
        break missingId;
      }

      id = R.id.ImageView_taoquanchenggong_xin_gengduo;
      ImageView ImageViewTaoquanchenggongXinGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTaoquanchenggongXinGengduo == null) {
        break missingId;
      }

      id = R.id.RoundImageView_taoquanchenggong_2_icon;
      // The generic lookup casts to RoundImageView at this assignment, so a view with this id of
      // some other class throws ClassCastException instead of reaching the null check.
      RoundImageView RoundImageViewTaoquanchenggong2Icon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewTaoquanchenggong2Icon == null) {
        break missingId;
      }

      id = R.id.Spinner_xin_gengduo;
      // Likewise typed as Spinner; the check below only catches an absent view, not one of the
      // wrong class.
      Spinner SpinnerXinGengduo = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerXinGengduo == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_label_a;
      TextView TextViewTaoquanchenggong2LabelA = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2LabelA == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_label_b;
      TextView TextViewTaoquanchenggong2LabelB = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2LabelB == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_label_c;
      TextView TextViewTaoquanchenggong2LabelC = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2LabelC == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_label_d;
      TextView TextViewTaoquanchenggong2LabelD = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2LabelD == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_label_e;
      TextView TextViewTaoquanchenggong2LabelE = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2LabelE == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_message;
      TextView TextViewTaoquanchenggong2Message = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2Message == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_name;
      TextView TextViewTaoquanchenggong2Name = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2Name == null) {
        break missingId;
      }

      id = R.id.TextView_taoquanchenggong_2_time;
      TextView TextViewTaoquanchenggong2Time = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTaoquanchenggong2Time == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The argument order here must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new TaoquanchenggongXinChooseDialogBinding((LinearLayout) rootView,
          ButtonTaoquanchenggong2A, ButtonTaoquanchenggong2B, ImageViewTaoquanchenggong2PhotoA,
          ImageViewTaoquanchenggong2PhotoB, ImageViewTaoquanchenggong2PhotoC,
          ImageViewTaoquanchenggongXinGengduo, RoundImageViewTaoquanchenggong2Icon,
          SpinnerXinGengduo, TextViewTaoquanchenggong2LabelA, TextViewTaoquanchenggong2LabelB,
          TextViewTaoquanchenggong2LabelC, TextViewTaoquanchenggong2LabelD,
          TextViewTaoquanchenggong2LabelE, TextViewTaoquanchenggong2Message,
          TextViewTaoquanchenggong2Name, TextViewTaoquanchenggong2Time);
    }
    // getResourceName turns the numeric id into the resource's name, so the NullPointerException
    // reports the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
