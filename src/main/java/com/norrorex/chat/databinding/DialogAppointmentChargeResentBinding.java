/*
 * Binds the dialog_appointment_charge_resent layout: inflation produces the tree, and bind
 * resolves the confirm button, the unpaid icon, and the title and subtitle texts under it. The
 * instance keeps them as final fields beside the root. Any missing child aborts binding with an
 * exception, so a partly bound object never exists.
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

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogAppointmentChargeResentBinding implements ViewBinding {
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
    // A null parent means the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeResentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_resent, parent, false);
    if (attachToParent) {
      // A NullPointerException is thrown here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeResentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported: with both finish_unpaid_icon and
    // thank_for_you_job_title absent, the break happens at the icon, so only finish_unpaid_icon
    // appears in the message.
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

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogAppointmentChargeResentBinding((ConstraintLayout) rootView, confirmBt,
          finishUnpaidIcon, thankForYouJobSubtitle, thankForYouJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
