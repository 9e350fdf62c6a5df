/*
 * Holds typed references to the confirm button, icon, and title and subtitle text views of an
 * inflated dialog_appointment_charge_resent layout. The inflate overloads create the tree and hand
 * its root to bind. bind resolves the four children by id in field order and throws a
 * NullPointerException naming the first one that is absent. A binding exists only when all four
 * were found.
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

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogAppointmentChargeResentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmBt;

  @NonNull
  public final AppCompatImageView finishUnpaidIcon;

  @NonNull
  public final AppCompatTextView thankForYouJobSubtitle;

  @NonNull
  public final AppCompatTextView thankForYouJobTitle;

  /**
   * Unchecked, because bind is its only caller and passes only views it has already found.
   */
  private DialogAppointmentChargeResentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmBt, @NonNull AppCompatImageView finishUnpaidIcon,
      @NonNull AppCompatTextView thankForYouJobSubtitle,
      @NonNull AppCompatTextView thankForYouJobTitle) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
    this.finishUnpaidIcon = finishUnpaidIcon;
    this.thankForYouJobSubtitle = thankForYouJobSubtitle;
    this.thankForYouJobTitle = thankForYouJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeResentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeResentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument here is always false. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_resent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeResentBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // Each step assigns id first, so breaking out leaves id at the missing view. If both text
    // views are absent, only the subtitle is reported because it is checked first.
    missingId: {
      id = R.id.confirm_bt;
      MaterialButton confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_icon;
      AppCompatImageView finishUnpaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidIcon == null) {
        break missingId;
      }

      id = R.id.thank_for_you_job_subtitle;
      AppCompatTextView thankForYouJobSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thankForYouJobSubtitle == null) {
        break missingId;
      }

      id = R.id.thank_for_you_job_title;
      AppCompatTextView thankForYouJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankForYouJobTitle == null) {
        break missingId;
      }

      return new DialogAppointmentChargeResentBinding((ConstraintLayout) rootView, confirmBt,
          finishUnpaidIcon, thankForYouJobSubtitle, thankForYouJobTitle);
    }
    // getResourceName gives the package-qualified name, such as package:id/confirm_bt when the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
