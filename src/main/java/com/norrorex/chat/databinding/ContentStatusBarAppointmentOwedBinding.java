/*
 * Binds the owed-appointment status bar layout, exposing a close button image, a title, a
 * subtitle, a main icon and a sub-icon as final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the five IDs in the order the fields are declared. A
 * missing ID stops the search and ends in a NullPointerException carrying that ID's resource name.
 * A complete set is cast and wrapped together with the ConstraintLayout root.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentStatusBarAppointmentOwedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an AppCompatImageView; any click handling has to be attached by the caller, since this
   * binding sets no listeners.
   */
  @NonNull
  public final AppCompatImageView owedStatusBarCloseButton;

  @NonNull
  public final AppCompatTextView owedStatusBarSubtitle;

  @NonNull
  public final AppCompatTextView owedStatusBarTitle;

  @NonNull
  public final AppCompatImageView statusBarIcon;

  @NonNull
  public final AppCompatImageView statusBarSubicon;

  /**
   * Only bind calls this, after each reference has been checked for null.
   */
  private ContentStatusBarAppointmentOwedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView owedStatusBarCloseButton,
      @NonNull AppCompatTextView owedStatusBarSubtitle,
      @NonNull AppCompatTextView owedStatusBarTitle, @NonNull AppCompatImageView statusBarIcon,
      @NonNull AppCompatImageView statusBarSubicon) {
    this.rootView = rootView;
    this.owedStatusBarCloseButton = owedStatusBarCloseButton;
    this.owedStatusBarSubtitle = owedStatusBarSubtitle;
    this.owedStatusBarTitle = owedStatusBarTitle;
    this.statusBarIcon = statusBarIcon;
    this.statusBarSubicon = statusBarSubicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ContentStatusBarAppointmentOwedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Adding happens afterwards, only
   * when attachToParent is true, and requires a non-null parent.
   */
  @NonNull
  public static ContentStatusBarAppointmentOwedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_status_bar_appointment_owed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarAppointmentOwedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    // spotless:off
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if the close button, subtitle and title are found but status_bar_icon is not, the
    // loop exits with id = R.id.status_bar_icon, and status_bar_subicon is never looked up.
    missingId: {
      id = R.id.owed_status_bar_close_button;
      AppCompatImageView owedStatusBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (owedStatusBarCloseButton == null) {
        break missingId;
      }

      id = R.id.owed_status_bar_subtitle;
      AppCompatTextView owedStatusBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (owedStatusBarSubtitle == null) {
        break missingId;
      }

      id = R.id.owed_status_bar_title;
      AppCompatTextView owedStatusBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (owedStatusBarTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_icon;
      AppCompatImageView statusBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusBarIcon == null) {
        break missingId;
      }

      id = R.id.status_bar_subicon;
      AppCompatImageView statusBarSubicon = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSubicon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ContentStatusBarAppointmentOwedBinding((ConstraintLayout) rootView,
          owedStatusBarCloseButton, owedStatusBarSubtitle, owedStatusBarTitle, statusBarIcon,
          statusBarSubicon);
    }
    // spotless:on

    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its readable name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
