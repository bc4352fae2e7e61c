/*
 * Gives typed access to the activity_mail_box layout: two ListViews and three TextViews beneath a
 * LinearLayout root. inflate creates the tree and bind resolves each widget by ID. Only when all
 * five are found does the private constructor build an instance, so callers can use any field
 * without a null check.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;

public final class ActivityMailBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ListView and TextView field is fixed at construction and never null.
   */
  @NonNull
  public final ListView ListViewMailBoxGet;

  @NonNull
  public final ListView ListViewMailBoxPost;

  @NonNull
  public final TextView TextViewMailBoxGet;

  @NonNull
  public final TextView TextViewMailBoxNomessage;

  @NonNull
  public final TextView TextViewMailBoxPost;

  /**
   * Reachable only from bind, after all five lookups returned views.
   */
  private ActivityMailBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ListViewMailBoxGet, @NonNull ListView ListViewMailBoxPost,
      @NonNull TextView TextViewMailBoxGet, @NonNull TextView TextViewMailBoxNomessage,
      @NonNull TextView TextViewMailBoxPost) {
    this.rootView = rootView;
    this.ListViewMailBoxGet = ListViewMailBoxGet;
    this.ListViewMailBoxPost = ListViewMailBoxPost;
    this.TextViewMailBoxGet = TextViewMailBoxGet;
    this.TextViewMailBoxNomessage = TextViewMailBoxNomessage;
    this.TextViewMailBoxPost = TextViewMailBoxPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and it dereferences parent,
    // so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_mail_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: with both ListViews absent, the message names
      // ListView_MailBox_get.
      id = R.id.ListView_MailBox_get;
      ListView ListViewMailBoxGet = ViewBindings.findChildViewById(rootView, id);
      if (ListViewMailBoxGet == null) {
        break missingId;
      }

      id = R.id.ListView_MailBox_post;
      ListView ListViewMailBoxPost = ViewBindings.findChildViewById(rootView, id);
      if (ListViewMailBoxPost == null) {
        break missingId;
      }

      id = R.id.TextView_MailBox_get;
      TextView TextViewMailBoxGet = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMailBoxGet == null) {
        break missingId;
      }

      id = R.id.TextView_MailBox_nomessage;
      TextView TextViewMailBoxNomessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMailBoxNomessage == null) {
        break missingId;
      }

      id = R.id.TextView_MailBox_post;
      TextView TextViewMailBoxPost = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMailBoxPost == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMailBoxBinding((LinearLayout) rootView, ListViewMailBoxGet,
          ListViewMailBoxPost, TextViewMailBoxGet, TextViewMailBoxNomessage, TextViewMailBoxPost);
    }
    // The failing ID is turned into its resource name, for example
    // package:id/TextView_MailBox_nomessage, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
