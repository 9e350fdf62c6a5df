/*
 * Inflates or wraps the content_status_bar_payment_expired layout and keeps typed references to
 * its root ConstraintLayout, a close image, an icon image, a title text and a subtitle text. Both
 * inflate overloads lead to bind, which finds each child by id and constructs the binding only if
 * none is missing; otherwise it throws naming the first absent id. The public fields then give
 * callers direct access to those views.
 */
package com.norrorex.chat.databinding;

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

public final class ContentStatusBarPaymentExpiredBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to ConstraintLayout, so a root of
   * another type throws ClassCastException.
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

  /**
   * Private so that only bind can build it, after all four lookups succeeded.
   */
  private ContentStatusBarPaymentExpiredBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentStatusBarPaymentExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarPaymentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below is the only attach path,
    // while a non-null parent still shapes layout parameters.
    View root = inflater.inflate(R.layout.content_status_bar_payment_expired, parent, false);
    // If attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarPaymentExpiredBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The first failed lookup wins: with the close button and icon both absent, the close button's
    // id is reported.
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

      return new ContentStatusBarPaymentExpiredBinding((ConstraintLayout) rootView,
          statusBarCloseButton, statusBarIcon, statusBarSubtitle, statusBarTitle);
    }
    // Converts the numeric id to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
