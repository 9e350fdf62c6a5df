/*
 * Connects the dialog_finish_appintment_list_confirm layout to four typed child views plus its
 * ConstraintLayout root. inflate produces the view tree and hands it to bind. Only bind constructs
 * instances, and only when all four lookups succeed, so every public field is non-null.
 */
package com.norrorex.chat.databinding;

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

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView finishAppointmentListSubtitle;

  @NonNull
  public final AppCompatTextView finishAppointmentListTitle;

  /**
   * Private: only bind reaches it, with views already checked for null.
   */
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
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishAppintmentListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the result is the layout root that bind expects;
    // attaching, if asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_finish_appintment_list_confirm, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishAppintmentListConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: a null result breaks straight to the exception and
    // skips the remaining lookups.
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

      // Reachable only when cancel_button, confirm_button and both text views were found; the cast
      // throws ClassCastException for any other root type.
      return new DialogFinishAppintmentListConfirmBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, finishAppointmentListSubtitle, finishAppointmentListTitle);
    }
    // id here is the first missing view in lookup order, for example cancel_button if that is
    // absent, even when later ids are missing too; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
