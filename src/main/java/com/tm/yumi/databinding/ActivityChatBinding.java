/*
 * Gives the chat screen typed access to twenty-two child views: an input field, a list, two text
 * views, two linear layouts and sixteen image views. inflate creates R.layout.activity_chat and
 * passes its root to bind. bind resolves each id in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException with that id's resource name. Only a complete set of
 * views yields an instance, so no public field is null once it exists, and the root itself must be
 * a LinearLayout.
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

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so it refers
   * to the same view for the binding's whole life.
   */
  @NonNull
  public final EditText EditTextChatValue;

  @NonNull
  public final ImageView ImageViewChat1;

  @NonNull
  public final ImageView ImageViewChat2;

  @NonNull
  public final ImageView ImageViewChat3;

  @NonNull
  public final ImageView ImageViewChat4;

  @NonNull
  public final ImageView ImageViewChat5;

  @NonNull
  public final ImageView ImageViewChat6;

  /**
   * ImageViewChat1 through ImageViewChat8 come from eight separate ids, ImageView_Chat_1 to
   * ImageView_Chat_8, and bind looks up and checks each one on its own.
   */
  @NonNull
  public final ImageView ImageViewChat7;

  @NonNull
  public final ImageView ImageViewChat8;

  @NonNull
  public final ImageView ImageViewChatAddress;

  @NonNull
  public final ImageView ImageViewChatAlbum;

  @NonNull
  public final ImageView ImageViewChatBiaoqingbao;

  @NonNull
  public final ImageView ImageViewChatFanhui;

  @NonNull
  public final ImageView ImageViewChatGengduo;

  /**
   * This is a separate view from ImageViewChatGengduo, bound from its own id,
   * ImageView_Chat_gengduo1.
   */
  @NonNull
  public final ImageView ImageViewChatGengduo1;

  @NonNull
  public final ImageView ImageViewChatPhone;

  @NonNull
  public final ImageView ImageViewChatPhoto;

  @NonNull
  public final LinearLayout LinearChatBiaoqingbao;

  @NonNull
  public final LinearLayout LinearChatGengduo;

  @NonNull
  public final ListView ListViewChat;

  @NonNull
  public final TextView TextViewChatPost;

  @NonNull
  public final TextView TextViewChatTitle;

  /**
   * Takes the root plus twenty-two views in the same order as the fields. bind passes them by
   * position, and sixteen share the ImageView type, so swapping two of them would still compile
   * and bind the wrong views.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTextChatValue, @NonNull ImageView ImageViewChat1,
      @NonNull ImageView ImageViewChat2, @NonNull ImageView ImageViewChat3,
      @NonNull ImageView ImageViewChat4, @NonNull ImageView ImageViewChat5,
      @NonNull ImageView ImageViewChat6, @NonNull ImageView ImageViewChat7,
      @NonNull ImageView ImageViewChat8, @NonNull ImageView ImageViewChatAddress,
      @NonNull ImageView ImageViewChatAlbum, @NonNull ImageView ImageViewChatBiaoqingbao,
      @NonNull ImageView ImageViewChatFanhui, @NonNull ImageView ImageViewChatGengduo,
      @NonNull ImageView ImageViewChatGengduo1, @NonNull ImageView ImageViewChatPhone,
      @NonNull ImageView ImageViewChatPhoto, @NonNull LinearLayout LinearChatBiaoqingbao,
      @NonNull LinearLayout LinearChatGengduo, @NonNull ListView ListViewChat,
      @NonNull TextView TextViewChatPost, @NonNull TextView TextViewChatTitle) {
    this.rootView = rootView;
    this.EditTextChatValue = EditTextChatValue;
    this.ImageViewChat1 = ImageViewChat1;
    this.ImageViewChat2 = ImageViewChat2;
    this.ImageViewChat3 = ImageViewChat3;
    this.ImageViewChat4 = ImageViewChat4;
    this.ImageViewChat5 = ImageViewChat5;
    this.ImageViewChat6 = ImageViewChat6;
    this.ImageViewChat7 = ImageViewChat7;
    this.ImageViewChat8 = ImageViewChat8;
    this.ImageViewChatAddress = ImageViewChatAddress;
    this.ImageViewChatAlbum = ImageViewChatAlbum;
    this.ImageViewChatBiaoqingbao = ImageViewChatBiaoqingbao;
    this.ImageViewChatFanhui = ImageViewChatFanhui;
    this.ImageViewChatGengduo = ImageViewChatGengduo;
    this.ImageViewChatGengduo1 = ImageViewChatGengduo1;
    this.ImageViewChatPhone = ImageViewChatPhone;
    this.ImageViewChatPhoto = ImageViewChatPhoto;
    this.LinearChatBiaoqingbao = LinearChatBiaoqingbao;
    this.LinearChatGengduo = LinearChatGengduo;
    this.ListViewChat = ListViewChat;
    this.TextViewChatPost = TextViewChatPost;
    this.TextViewChatTitle = TextViewChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, after
    // inflation succeeds. A true flag with a null parent therefore throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // Lookups run in declaration order starting here. If both EditText_Chat_value and
      // ListView_Chat were absent, only EditText_Chat_value would be reported.
      id = R.id.EditText_Chat_value;
      EditText EditTextChatValue = ViewBindings.findChildViewById(rootView, id);
      if (EditTextChatValue == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_1;
      ImageView ImageViewChat1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_2;
      ImageView ImageViewChat2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat2 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_3;
      ImageView ImageViewChat3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat3 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_4;
      ImageView ImageViewChat4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat4 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_5;
      ImageView ImageViewChat5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat5 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_6;
      ImageView ImageViewChat6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat6 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_7;
      ImageView ImageViewChat7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat7 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_8;
      ImageView ImageViewChat8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChat8 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_address;
      ImageView ImageViewChatAddress = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatAddress == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_album;
      ImageView ImageViewChatAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatAlbum == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_biaoqingbao;
      ImageView ImageViewChatBiaoqingbao = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatBiaoqingbao == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_fanhui;
      ImageView ImageViewChatFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatFanhui == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_gengduo;
      ImageView ImageViewChatGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatGengduo == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_gengduo1;
      ImageView ImageViewChatGengduo1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatGengduo1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_phone;
      ImageView ImageViewChatPhone = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatPhone == null) {
        break missingId;
      }

      id = R.id.ImageView_Chat_photo;
      ImageView ImageViewChatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewChatPhoto == null) {
        break missingId;
      }

      // The view type is fixed by the assignment, so a view with this id but a different class
      // fails with ClassCastException, not the missing-view error.
      id = R.id.Linear_Chat_biaoqingbao;
      LinearLayout LinearChatBiaoqingbao = ViewBindings.findChildViewById(rootView, id);
      if (LinearChatBiaoqingbao == null) {
        break missingId;
      }

      id = R.id.Linear_Chat_gengduo;
      LinearLayout LinearChatGengduo = ViewBindings.findChildViewById(rootView, id);
      if (LinearChatGengduo == null) {
        break missingId;
      }

      id = R.id.ListView_Chat;
      ListView ListViewChat = ViewBindings.findChildViewById(rootView, id);
      if (ListViewChat == null) {
        break missingId;
      }

      id = R.id.TextView_Chat_post;
      TextView TextViewChatPost = ViewBindings.findChildViewById(rootView, id);
      if (TextViewChatPost == null) {
        break missingId;
      }

      id = R.id.TextView_Chat_title;
      TextView TextViewChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewChatTitle == null) {
        break missingId;
      }

      // Reaching this point means all twenty-two lookups succeeded. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, EditTextChatValue, ImageViewChat1,
          ImageViewChat2, ImageViewChat3, ImageViewChat4, ImageViewChat5, ImageViewChat6,
          ImageViewChat7, ImageViewChat8, ImageViewChatAddress, ImageViewChatAlbum,
          ImageViewChatBiaoqingbao, ImageViewChatFanhui, ImageViewChatGengduo, ImageViewChatGengduo1,
          ImageViewChatPhone, ImageViewChatPhoto, LinearChatBiaoqingbao, LinearChatGengduo,
          ListViewChat, TextViewChatPost, TextViewChatTitle);
    }
    // id still holds the value from the failed lookup, so the message names that view. For
    // example, it ends in :id/ListView_Chat if the list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name and nothing else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
