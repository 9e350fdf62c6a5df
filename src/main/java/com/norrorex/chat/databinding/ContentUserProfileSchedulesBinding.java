/*
 * Wraps the schedules row's views in typed final fields under a ConstraintLayout root. Both
 * inflate overloads delegate to bind. bind checks two children, casts the root into
 * patientSchedules, then checks three more. It constructs the binding only when all are found, and
 * throws with the first missing ID otherwise.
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

public final class ContentUserProfileSchedulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icPatientSchedules;

  /**
   * Filled with the root itself by bind, so it and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout patientSchedules;

  @NonNull
  public final TextView schedulesCounter;

  @NonNull
  public final TextView schedulesHeader;

  @NonNull
  public final View separator;

  /**
   * Callable only from bind, which has confirmed every argument is non-null.
   */
  private ContentUserProfileSchedulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView icPatientSchedules,
      @NonNull ConstraintLayout patientSchedules, @NonNull TextView schedulesCounter,
      @NonNull TextView schedulesHeader, @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icPatientSchedules = icPatientSchedules;
    this.patientSchedules = patientSchedules;
    this.schedulesCounter = schedulesCounter;
    this.schedulesHeader = schedulesHeader;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfileSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps the inflated row as the value bind
    // searches. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.content_user_profile_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileSchedulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first null lookup, with id still holding that step's ID. If arrow is
    // missing, for instance, the message names arrow even when later views are also absent.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ic_patient_schedules;
      AppCompatImageView icPatientSchedules = ViewBindings.findChildViewById(rootView, id);
      if (icPatientSchedules == null) {
        break missingId;
      }

      // The cast falls between lookups. A wrong root type with arrow and ic_patient_schedules
      // present throws ClassCastException before schedules_counter is searched.
      ConstraintLayout patientSchedules = (ConstraintLayout) rootView;

      id = R.id.schedules_counter;
      TextView schedulesCounter = ViewBindings.findChildViewById(rootView, id);
      if (schedulesCounter == null) {
        break missingId;
      }

      id = R.id.schedules_header;
      TextView schedulesHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulesHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileSchedulesBinding((ConstraintLayout) rootView, arrow,
          icPatientSchedules, patientSchedules, schedulesCounter, schedulesHeader, separator);
    }
    // Only a break reaches this point; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
