/*
 * Wraps the content_status_bar_failed_kyc layout: a ConstraintLayout holding a button, an icon and
 * two text views, each held in a final field. Either inflate overload inflates the tree and calls
 * bind on its root. bind resolves the four children by id in a fixed order and returns a complete
 * binding. If any child is absent it throws a NullPointerException naming the first absent id, so
 * no instance exists with a null field.
 */
package com.norrorex.kit.databinding;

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

public final class ContentStatusBarFailedKycBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a ConstraintLayout.
   */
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

  private ContentStatusBarFailedKycBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ContentStatusBarFailedKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarFailedKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. false keeps the returned view as the inflated root,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.content_status_bar_failed_kyc, parent, false);
    // A null parent with attachToParent true makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarFailedKycBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.status_bar_button;
      // When the button is missing it is reported first, before the icon or text views are
      // examined.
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
      // The title is the last lookup, so a missing title is reported only when the other three
      // children exist.
      AppCompatTextView statusBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTitle == null) {
        break missingId;
      }

      // Arguments are matched by position; the two text views share a type, so their order decides
      // which field holds which view. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new ContentStatusBarFailedKycBinding((ConstraintLayout) rootView, statusBarButton,
          statusBarIcon, statusBarSubtitle, statusBarTitle);
    }
    // For a layout lacking only status_bar_subtitle, id holds R.id.status_bar_subtitle when the
    // break happens, and the message ends with package:id/status_bar_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
