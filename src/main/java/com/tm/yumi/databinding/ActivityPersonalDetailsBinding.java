/*
 * Gives typed access to the seventeen widgets of the activity_personal_details layout, including a
 * Banner, a MyListView, and several ImageViews, LinearLayouts and TextViews, under a
 * RelativeLayout root. Callers reach it through inflate, which creates the tree and forwards it to
 * bind, or through bind on a tree they already have. bind resolves each widget by ID in a fixed
 * order and throws on the first one absent. The private constructor therefore receives only
 * non-null views, and every field stays set for the object's lifetime.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.MyListView;
import com.youth.banner.Banner;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; a RelativeLayout, so bind casts to that type rather than LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the Banner_Personal lookup; the generic result is cast to Banner on assignment,
   * so a view of another class with that ID throws ClassCastException in bind.
   */
  @NonNull
  public final Banner BannerPersonal;

  @NonNull
  public final Button ButtonPersonalChat;

  @NonNull
  public final Button ButtonPersonalGuanzhu;

  @NonNull
  public final ImageView ImageViewPersonalFanhui;

  @NonNull
  public final ImageView ImageViewPersonalGender;

  @NonNull
  public final ImageView ImageViewPersonalGengduo;

  /**
   * The three LinearLayout fields hold containers found by ID inside the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout LinearPersonal;

  @NonNull
  public final LinearLayout LinearPersonalInit;

  @NonNull
  public final LinearLayout LinearPersonalTou;

  /**
   * Typed as MyListView, so the view with ListView_Personal_Details must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MyListView ListViewPersonalDetails;

  @NonNull
  public final TextView TextViewPersonalAge;

  @NonNull
  public final TextView TextViewPersonalFansCount;

  @NonNull
  public final TextView TextViewPersonalGuanzhuCount;

  @NonNull
  public final TextView TextViewPersonalName;

  @NonNull
  public final TextView TextViewPersonalSignature;

  @NonNull
  public final TextView TextViewPersonalTieziCount;

  /**
   * Declared as plain View, so any widget type carrying View_Personal_bg satisfies the lookup.
   */
  @NonNull
  public final View ViewPersonalBg;

  /**
   * Private; the only caller is bind, and the eighteen arguments (root plus seventeen views) are
   * passed in the same order as the fields.
   */
  private ActivityPersonalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner BannerPersonal, @NonNull Button ButtonPersonalChat,
      @NonNull Button ButtonPersonalGuanzhu, @NonNull ImageView ImageViewPersonalFanhui,
      @NonNull ImageView ImageViewPersonalGender, @NonNull ImageView ImageViewPersonalGengduo,
      @NonNull LinearLayout LinearPersonal, @NonNull LinearLayout LinearPersonalInit,
      @NonNull LinearLayout LinearPersonalTou, @NonNull MyListView ListViewPersonalDetails,
      @NonNull TextView TextViewPersonalAge, @NonNull TextView TextViewPersonalFansCount,
      @NonNull TextView TextViewPersonalGuanzhuCount, @NonNull TextView TextViewPersonalName,
      @NonNull TextView TextViewPersonalSignature, @NonNull TextView TextViewPersonalTieziCount,
      @NonNull View ViewPersonalBg) {
    this.rootView = rootView;
    this.BannerPersonal = BannerPersonal;
    this.ButtonPersonalChat = ButtonPersonalChat;
    this.ButtonPersonalGuanzhu = ButtonPersonalGuanzhu;
    this.ImageViewPersonalFanhui = ImageViewPersonalFanhui;
    this.ImageViewPersonalGender = ImageViewPersonalGender;
    this.ImageViewPersonalGengduo = ImageViewPersonalGengduo;
    this.LinearPersonal = LinearPersonal;
    this.LinearPersonalInit = LinearPersonalInit;
    this.LinearPersonalTou = LinearPersonalTou;
    this.ListViewPersonalDetails = ListViewPersonalDetails;
    this.TextViewPersonalAge = TextViewPersonalAge;
    this.TextViewPersonalFansCount = TextViewPersonalFansCount;
    this.TextViewPersonalGuanzhuCount = TextViewPersonalGuanzhuCount;
    this.TextViewPersonalName = TextViewPersonalName;
    this.TextViewPersonalSignature = TextViewPersonalSignature;
    this.TextViewPersonalTieziCount = TextViewPersonalTieziCount;
    this.ViewPersonalBg = ViewPersonalBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout parameters during inflation; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Lookup order runs from Banner_Personal to View_Personal_bg; with several views absent,
      // only the earliest is reported, since the first break ends the block.
      id = R.id.Banner_Personal;
      Banner BannerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (BannerPersonal == null) {
        break missingId;
      }

      id = R.id.Button_Personal_Chat;
      Button ButtonPersonalChat = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPersonalChat == null) {
        break missingId;
      }

      id = R.id.Button_Personal_guanzhu;
      Button ButtonPersonalGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPersonalGuanzhu == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_fanhui;
      ImageView ImageViewPersonalFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalFanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_gender;
      ImageView ImageViewPersonalGender = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalGender == null) {
        break missingId;
      }

      id = R.id.ImageView_Personal_gengduo;
      ImageView ImageViewPersonalGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPersonalGengduo == null) {
        break missingId;
      }

      id = R.id.Linear_Personal;
      LinearLayout LinearPersonal = ViewBindings.findChildViewById(rootView, id);
      if (LinearPersonal == null) {
        break missingId;
      }

      id = R.id.Linear_Personal_init;
      LinearLayout LinearPersonalInit = ViewBindings.findChildViewById(rootView, id);
      if (LinearPersonalInit == null) {
        break missingId;
      }

      id = R.id.Linear_Personal_tou;
      LinearLayout LinearPersonalTou = ViewBindings.findChildViewById(rootView, id);
      if (LinearPersonalTou == null) {
        break missingId;
      }

      // A present view of the wrong class fails here with ClassCastException, not with the
      // missing-view NullPointerException below, because the null check only catches absent IDs.
      id = R.id.ListView_Personal_Details;
      MyListView ListViewPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (ListViewPersonalDetails == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_age;
      TextView TextViewPersonalAge = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalAge == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_fans_count;
      TextView TextViewPersonalFansCount = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalFansCount == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_guanzhu_count;
      TextView TextViewPersonalGuanzhuCount = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalGuanzhuCount == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_name;
      TextView TextViewPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalName == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_signature;
      TextView TextViewPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalSignature == null) {
        break missingId;
      }

      id = R.id.TextView_Personal_tiezi_count;
      TextView TextViewPersonalTieziCount = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPersonalTieziCount == null) {
        break missingId;
      }

      id = R.id.View_Personal_bg;
      View ViewPersonalBg = ViewBindings.findChildViewById(rootView, id);
      if (ViewPersonalBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root class throws ClassCastException here,
      // after all seventeen lookups succeeded.
      return new ActivityPersonalDetailsBinding((RelativeLayout) rootView, BannerPersonal,
          ButtonPersonalChat, ButtonPersonalGuanzhu, ImageViewPersonalFanhui,
          ImageViewPersonalGender, ImageViewPersonalGengduo, LinearPersonal, LinearPersonalInit,
          LinearPersonalTou, ListViewPersonalDetails, TextViewPersonalAge, TextViewPersonalFansCount,
          TextViewPersonalGuanzhuCount, TextViewPersonalName, TextViewPersonalSignature,
          TextViewPersonalTieziCount, ViewPersonalBg);
    }
    // Converts the failing ID to its resource name, such as package:id/TextView_Personal_age, so
    // the NullPointerException text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
