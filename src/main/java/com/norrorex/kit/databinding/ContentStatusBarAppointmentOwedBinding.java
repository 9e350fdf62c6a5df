/*
 * Wraps the content_status_bar_appointment_owed layout: a ConstraintLayout holding a close image,
 * title and subtitle text views, and two icon images, each published as a final field. The inflate
 * overloads create the tree and hand its root to bind. bind looks up the five children in a fixed
 * order and builds the binding only when all are present. At the first absent child it skips the
 * remaining lookups and throws a NullPointerException carrying that child's resource name.
 */
package com.norrorex.kit.databinding;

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
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public static ContentStatusBarAppointmentOwedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarAppointmentOwedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns parent instead of the inflated view when asked to attach, so false is
    // passed to keep root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.content_status_bar_appointment_owed, parent, false);
    // Attaching requires a non-null parent; otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarAppointmentOwedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.owed_status_bar_close_button;
      // The close button is checked first, so when it is absent it is the one reported, whatever
      // else is also missing.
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

      // status_bar_icon and status_bar_subicon are both AppCompatImageView, so only the id tells
      // them apart. If the view found under an id has a different type, the assignment throws
      // ClassCastException instead of yielding null.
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

      // Arguments are positional. The three image views share a type, and so do the two text
      // views, so reordering them compiles but crosses the fields. The cast fails if the root is
      // not a ConstraintLayout.
      return new ContentStatusBarAppointmentOwedBinding((ConstraintLayout) rootView,
          owedStatusBarCloseButton, owedStatusBarSubtitle, owedStatusBarTitle, statusBarIcon,
          statusBarSubicon);
    }
    // If the first four children are found and only status_bar_subicon is absent, id holds
    // R.id.status_bar_subicon and the message ends with a name of the form
    // package:id/status_bar_subicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
