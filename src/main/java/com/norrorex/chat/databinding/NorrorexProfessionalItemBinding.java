/*
 * Binds the professional item layout, a ConstraintLayout root with six text views and three image
 * views. inflate builds the view tree from the layout resource and passes the root to bind, which
 * searches for each child by id and stops at the first that is absent. A holder returned by either
 * method keeps direct references, so a caller can set texts and images on a reused row without
 * searching the tree again.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Typed references to the views of norrorex_professional_item. Every field is set once by bind and
 * is never null, so all nine ids must exist under the root for binding to succeed.
 */
public final class NorrorexProfessionalItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorLastMessageDate;

  @NonNull
  public final TextView doctorNextScheduling;

  @NonNull
  public final TextView doctorPendingMessages;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final TextView doctorSpeciality;

  @NonNull
  public final ImageView doctorStatus;

  @NonNull
  public final TextView enterpriseLabel;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView serviceName;

  /**
   * Only bind calls this, and only once all nine lookups have returned a view.
   */
  private NorrorexProfessionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorLastMessageDate, @NonNull TextView doctorNextScheduling,
      @NonNull TextView doctorPendingMessages, @NonNull ImageView doctorPhoto,
      @NonNull TextView doctorSpeciality, @NonNull ImageView doctorStatus,
      @NonNull TextView enterpriseLabel, @NonNull ImageView lock, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.doctorLastMessageDate = doctorLastMessageDate;
    this.doctorNextScheduling = doctorNextScheduling;
    this.doctorPendingMessages = doctorPendingMessages;
    this.doctorPhoto = doctorPhoto;
    this.doctorSpeciality = doctorSpeciality;
    this.doctorStatus = doctorStatus;
    this.enterpriseLabel = enterpriseLabel;
    this.lock = lock;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the item's root element do not become layout params,
   * so the root has none until a container adds it.
   */
  @NonNull
  public static NorrorexProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; the addView below
    // does any attaching, so the root is added at most once. Passing true for attachToParent with
    // a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_professional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of the ids, and each one stores its id before searching
   * the root's descendants. Example: if doctor_photo and lock are both missing, the first three
   * text views are found, id is set to R.id.doctor_photo, that lookup returns null, and the
   * exception names doctor_photo; lock is never searched for.
   */
  @NonNull
  public static NorrorexProfessionalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doctor_last_message_date;
      TextView doctorLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (doctorLastMessageDate == null) {
        break missingId;
      }

      id = R.id.doctor_next_scheduling;
      TextView doctorNextScheduling = ViewBindings.findChildViewById(rootView, id);
      if (doctorNextScheduling == null) {
        break missingId;
      }

      id = R.id.doctor_pending_messages;
      TextView doctorPendingMessages = ViewBindings.findChildViewById(rootView, id);
      if (doctorPendingMessages == null) {
        break missingId;
      }

      id = R.id.doctor_photo;
      ImageView doctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.doctor_speciality;
      TextView doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpeciality == null) {
        break missingId;
      }

      id = R.id.doctor_status;
      ImageView doctorStatus = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatus == null) {
        break missingId;
      }

      id = R.id.enterprise_label;
      TextView enterpriseLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLabel == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // nine children were found.
      return new NorrorexProfessionalItemBinding((ConstraintLayout) rootView, doctorLastMessageDate,
          doctorNextScheduling, doctorPendingMessages, doctorPhoto, doctorSpeciality, doctorStatus,
          enterpriseLabel, lock, serviceName);
    }
    // The id still holds the failed lookup's value, so getResourceName turns it into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
