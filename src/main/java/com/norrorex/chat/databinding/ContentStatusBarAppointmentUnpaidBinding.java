/*
 * Binds the unpaid-appointment status bar layout, with its button, icon, subtitle and title, into
 * final fields. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind looks the four IDs up in a fixed order below the root. It returns a
 * populated binding or throws a NullPointerException naming the first absent ID.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentStatusBarAppointmentUnpaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton statusBarButton;

  @NonNull
  public final ImageView statusBarIcon;

  @NonNull
  public final AppCompatTextView statusBarSubtitle;

  @NonNull
  public final AppCompatTextView statusBarTitle;

  /**
   * Called only from bind, once the four lookups have all returned non-null views.
   */
  private ContentStatusBarAppointmentUnpaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton statusBarButton, @NonNull ImageView statusBarIcon,
      @NonNull AppCompatTextView statusBarSubtitle, @NonNull AppCompatTextView statusBarTitle) {
    this.rootView = rootView;
    this.statusBarButton = statusBarButton;
    this.statusBarIcon = statusBarIcon;
    this.statusBarSubtitle = statusBarSubtitle;
    this.statusBarTitle = statusBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's own layout parameters from the parent are not resolved.
   */
  @NonNull
  public static ContentStatusBarAppointmentUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation; addView afterwards attaches it, so
   * a null parent is only allowed when attachToParent is false.
   */
  @NonNull
  public static ContentStatusBarAppointmentUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_status_bar_appointment_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarAppointmentUnpaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    // spotless:off
    int id;
    // The break leaves id pointing at the failed lookup. For example, with the button and icon
    // present but status_bar_subtitle missing, id is R.id.status_bar_subtitle and status_bar_title
    // is not searched.
    missingId: {
      id = R.id.status_bar_button;
      AppCompatButton statusBarButton = ViewBindings.findChildViewById(rootView, id);
      if (statusBarButton == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new ContentStatusBarAppointmentUnpaidBinding((ConstraintLayout) rootView,
          statusBarButton, statusBarIcon, statusBarSubtitle, statusBarTitle);
    }
    // spotless:on

    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the ID left by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
