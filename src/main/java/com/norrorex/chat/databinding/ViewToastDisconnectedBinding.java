/*
 * Binds the layout view_toast_disconnected, a ConstraintLayout root holding an icon image and a
 * message TextView found by id in bind. Both inflate methods end in bind, and a missing child
 * makes bind throw a NullPointerException naming its id.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ViewToastDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named icon here, while the connected toast names its image status_icon, so code handling both
   * toasts cannot share one field name for the image.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView message;

  private ViewToastDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added to parent afterwards, and
    // a null parent makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_toast_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastDisconnectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept in `id` for the error message below.
    int id;
    missingId: {
      // icon is looked up before message, the reverse of the connected toast's order, so when both
      // are absent the error names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewToastDisconnectedBinding((ConstraintLayout) rootView, icon, message);
    }
    // Reached only through a break, with id holding the first missing child, which getResourceName
    // turns into the name shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
