/*
 * Inflates the dialog_finish_appintment_list_confirm layout and binds its cancel and confirm
 * buttons plus its title and subtitle text views. Callers inflate through either static method,
 * and both end in bind. bind resolves the four children in order and constructs the binding only
 * when all of them exist; otherwise it throws.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogFinishAppintmentListConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor to a view inside getRoot().
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView finishAppointmentListSubtitle;

  @NonNull
  public final AppCompatTextView finishAppointmentListTitle;

  private DialogFinishAppintmentListConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatTextView finishAppointmentListSubtitle,
      @NonNull AppCompatTextView finishAppointmentListTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.finishAppointmentListSubtitle = finishAppointmentListSubtitle;
    this.finishAppointmentListTitle = finishAppointmentListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishAppintmentListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishAppintmentListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root; attaching, if asked,
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_finish_appintment_list_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishAppintmentListConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if cancel_button and confirm_button exist but finish_appointment_list_subtitle
    // does not, the third check breaks with id set to that subtitle's id, and the title is never
    // looked up.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.finish_appointment_list_subtitle;
      AppCompatTextView finishAppointmentListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (finishAppointmentListSubtitle == null) {
        break missingId;
      }

      id = R.id.finish_appointment_list_title;
      AppCompatTextView finishAppointmentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishAppointmentListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogFinishAppintmentListConfirmBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, finishAppointmentListSubtitle, finishAppointmentListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
