/*
 * Holds typed references to the views of the fragment_4 layout: a FrameLayout root, one Button,
 * ten LinearLayouts, a RoundImageView, a SwipeRefreshLayout and six TextViews. Callers either call
 * inflate, which inflates the layout and passes the result to bind, or call bind on a view tree
 * they already have. bind looks up every child by id before the private constructor runs, so an
 * instance exists only when all nineteen child fields have been found. The first id that cannot be
 * found ends the lookup with a NullPointerException that names that id.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.yumi.R;
import com.tm.yumi.style.RoundImageView;

public final class Fragment4Binding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot. bind casts whatever view it receives to
   * FrameLayout, so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor. Each one points at a
   * descendant of rootView whose layout id gives the field its name, with the underscores dropped
   * and each part capitalized.
   */
  @NonNull
  public final Button ButtonFragment4Information;

  @NonNull
  public final LinearLayout LinearFragment4;

  @NonNull
  public final LinearLayout LinearFragment4Fans;

  @NonNull
  public final LinearLayout LinearFragment4Guanzhu;

  @NonNull
  public final LinearLayout LinearFragment4Personal;

  @NonNull
  public final LinearLayout LinearFragment4Post;

  @NonNull
  public final LinearLayout LinearFragment4Shezhi;

  @NonNull
  public final LinearLayout LinearFragmentMailBox;

  @NonNull
  public final LinearLayout LinearFragmentPhone;

  @NonNull
  public final LinearLayout LinearFragmentShouchang;

  @NonNull
  public final LinearLayout LinearFragmentYijian;

  @NonNull
  public final RoundImageView RoundImageViewFragment4Icon;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayoutFragment4;

  @NonNull
  public final TextView TextViewFragment4Fans;

  @NonNull
  public final TextView TextViewFragment4Guanzhu;

  @NonNull
  public final TextView TextViewFragment4Name;

  @NonNull
  public final TextView TextViewFragment4Signature;

  @NonNull
  public final TextView TextViewFragment4Tiezi;

  @NonNull
  public final TextView TextViewFragmentPost;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null child.
   * The constructor itself does no checking and only stores its arguments.
   */
  private Fragment4Binding(@NonNull FrameLayout rootView, @NonNull Button ButtonFragment4Information,
      @NonNull LinearLayout LinearFragment4, @NonNull LinearLayout LinearFragment4Fans,
      @NonNull LinearLayout LinearFragment4Guanzhu, @NonNull LinearLayout LinearFragment4Personal,
      @NonNull LinearLayout LinearFragment4Post, @NonNull LinearLayout LinearFragment4Shezhi,
      @NonNull LinearLayout LinearFragmentMailBox, @NonNull LinearLayout LinearFragmentPhone,
      @NonNull LinearLayout LinearFragmentShouchang, @NonNull LinearLayout LinearFragmentYijian,
      @NonNull RoundImageView RoundImageViewFragment4Icon,
      @NonNull SwipeRefreshLayout SwipeRefreshLayoutFragment4,
      @NonNull TextView TextViewFragment4Fans, @NonNull TextView TextViewFragment4Guanzhu,
      @NonNull TextView TextViewFragment4Name, @NonNull TextView TextViewFragment4Signature,
      @NonNull TextView TextViewFragment4Tiezi, @NonNull TextView TextViewFragmentPost) {
    this.rootView = rootView;
    this.ButtonFragment4Information = ButtonFragment4Information;
    this.LinearFragment4 = LinearFragment4;
    this.LinearFragment4Fans = LinearFragment4Fans;
    this.LinearFragment4Guanzhu = LinearFragment4Guanzhu;
    this.LinearFragment4Personal = LinearFragment4Personal;
    this.LinearFragment4Post = LinearFragment4Post;
    this.LinearFragment4Shezhi = LinearFragment4Shezhi;
    this.LinearFragmentMailBox = LinearFragmentMailBox;
    this.LinearFragmentPhone = LinearFragmentPhone;
    this.LinearFragmentShouchang = LinearFragmentShouchang;
    this.LinearFragmentYijian = LinearFragmentYijian;
    this.RoundImageViewFragment4Icon = RoundImageViewFragment4Icon;
    this.SwipeRefreshLayoutFragment4 = SwipeRefreshLayoutFragment4;
    this.TextViewFragment4Fans = TextViewFragment4Fans;
    this.TextViewFragment4Guanzhu = TextViewFragment4Guanzhu;
    this.TextViewFragment4Name = TextViewFragment4Name;
    this.TextViewFragment4Signature = TextViewFragment4Signature;
    this.TextViewFragment4Tiezi = TextViewFragment4Tiezi;
    this.TextViewFragmentPost = TextViewFragmentPost;
  }

  /**
   * The covariant return narrows ViewBinding's View to FrameLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent
    // without attaching it. Attaching happens separately below, so bind always receives the
    // layout's own root rather than the parent. For example, inflate(inf, container, false)
    // returns an unattached root whose layout params come from container.
    View root = inflater.inflate(R.layout.fragment_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all nineteen ids, whether it was inflated here or elsewhere. The
   * fixed order of the checks decides which id is reported when several are missing.
   */
  @NonNull
  public static Fragment4Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The
    // block's only normal exit is the return, so the code after the block runs only after a break.
    missingId: {
      id = R.id.Button_Fragment_4_Information;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      Button ButtonFragment4Information = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFragment4Information == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_4;
      LinearLayout LinearFragment4 = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment4 == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_4_fans;
      LinearLayout LinearFragment4Fans = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment4Fans == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_4_guanzhu;
      LinearLayout LinearFragment4Guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment4Guanzhu == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_4_personal;
      LinearLayout LinearFragment4Personal = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment4Personal == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_4_post;
      LinearLayout LinearFragment4Post = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment4Post == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_4_shezhi;
      LinearLayout LinearFragment4Shezhi = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragment4Shezhi == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_MailBox;
      LinearLayout LinearFragmentMailBox = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragmentMailBox == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_phone;
      LinearLayout LinearFragmentPhone = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragmentPhone == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_shouchang;
      LinearLayout LinearFragmentShouchang = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragmentShouchang == null) {
        break missingId;
      }

      id = R.id.Linear_Fragment_yijian;
      LinearLayout LinearFragmentYijian = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragmentYijian == null) {
        break missingId;
      }

      id = R.id.RoundImageView_Fragment_4_icon;
      RoundImageView RoundImageViewFragment4Icon = ViewBindings.findChildViewById(rootView, id);
      if (RoundImageViewFragment4Icon == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is required like every other child; it must sit below the
      // FrameLayout root and cannot be the root.
      id = R.id.SwipeRefreshLayout_Fragment_4;
      SwipeRefreshLayout SwipeRefreshLayoutFragment4 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefreshLayoutFragment4 == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_4_fans;
      TextView TextViewFragment4Fans = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment4Fans == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_4_guanzhu;
      TextView TextViewFragment4Guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment4Guanzhu == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_4_name;
      TextView TextViewFragment4Name = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment4Name == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_4_signature;
      TextView TextViewFragment4Signature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment4Signature == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_4_tiezi;
      TextView TextViewFragment4Tiezi = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragment4Tiezi == null) {
        break missingId;
      }

      id = R.id.TextView_Fragment_post;
      TextView TextViewFragmentPost = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFragmentPost == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. Only the cast of rootView can
      // still fail, and it does so when the root is not a FrameLayout.
      return new Fragment4Binding((FrameLayout) rootView, ButtonFragment4Information,
          LinearFragment4, LinearFragment4Fans, LinearFragment4Guanzhu, LinearFragment4Personal,
          LinearFragment4Post, LinearFragment4Shezhi, LinearFragmentMailBox, LinearFragmentPhone,
          LinearFragmentShouchang, LinearFragmentYijian, RoundImageViewFragment4Icon,
          SwipeRefreshLayoutFragment4, TextViewFragment4Fans, TextViewFragment4Guanzhu,
          TextViewFragment4Name, TextViewFragment4Signature, TextViewFragment4Tiezi,
          TextViewFragmentPost);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example ending in
    // id/Linear_Fragment_4_fans, so the message names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. The
    // message is a fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
