/*
 * Keeps typed references to the root ConstraintLayout and to the two ImageViews and two
 * AppCompatTextViews of the content_status_bar_payment_cancelled layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id and either returns a
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentStatusBarPaymentCancelledBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose top element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusBarCloseButton;

  @NonNull
  public final ImageView statusBarIcon;

  @NonNull
  public final AppCompatTextView statusBarSubtitle;

  @NonNull
  public final AppCompatTextView statusBarTitle;

  private ContentStatusBarPaymentCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusBarCloseButton, @NonNull ImageView statusBarIcon,
      @NonNull AppCompatTextView statusBarSubtitle, @NonNull AppCompatTextView statusBarTitle) {
    this.rootView = rootView;
    this.statusBarCloseButton = statusBarCloseButton;
    this.statusBarIcon = statusBarIcon;
    this.statusBarSubtitle = statusBarSubtitle;
    this.statusBarTitle = statusBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStatusBarPaymentCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarPaymentCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies layout params for root, and attaching is
    // done below by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_status_bar_payment_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order: close button, icon, subtitle, title. If status_bar_icon and
   * status_bar_title are both absent, the search stops at status_bar_icon and only that id is
   * reported.
   */
  @NonNull
  public static ContentStatusBarPaymentCancelledBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.status_bar_close_button;
      ImageView statusBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCloseButton == null) {
        break missingId;
      }

      id = R.id.status_bar_icon;
      ImageView statusBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusBarIcon == null) {
        break missingId;
      }

      id = R.id.status_bar_subtitle;
      AppCompatTextView statusBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSubtitle == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      AppCompatTextView statusBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTitle == null) {
        break missingId;
      }

      return new ContentStatusBarPaymentCancelledBinding((ConstraintLayout) rootView,
          statusBarCloseButton, statusBarIcon, statusBarSubtitle, statusBarTitle);
    }
    // Converts the numeric id into its resource name, so the message names the view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
