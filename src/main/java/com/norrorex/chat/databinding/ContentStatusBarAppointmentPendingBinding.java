/*
 * Binds the pending-appointment status bar layout, made of a button, an icon, a subtitle and a
 * title, to final fields for direct access. inflate creates the view tree and passes its root to
 * bind. bind checks the four IDs one after another. It returns a binding when all are present and
 * throws a NullPointerException with the missing ID's name otherwise.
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

public final class ContentStatusBarAppointmentPendingBinding implements ViewBinding {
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
   * Private, so instances come only from bind.
   */
  private ContentStatusBarAppointmentPendingBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ContentStatusBarAppointmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView gives the same tree as attaching
   * directly, but keeps the returned root as the layout's own root. A true flag with a null parent
   * throws at addView.
   */
  @NonNull
  public static ContentStatusBarAppointmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_status_bar_appointment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarAppointmentPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    // spotless:off
    int id;
    // Each failed lookup breaks out with id left on that view. If status_bar_button is absent, id
    // is R.id.status_bar_button, and none of the other three lookups run.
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

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ContentStatusBarAppointmentPendingBinding((ConstraintLayout) rootView,
          statusBarButton, statusBarIcon, statusBarSubtitle, statusBarTitle);
    }
    // spotless:on

    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
