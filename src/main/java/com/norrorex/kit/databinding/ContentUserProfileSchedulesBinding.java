/*
 * Inflates or binds the content_user_profile_schedules layout, rooted at a ConstraintLayout, and
 * holds typed references to its views. The inflate overloads end in bind, which looks up the
 * required children in a fixed order and throws naming the first missing id. The patientSchedules
 * field is the root itself rather than a child.
 */
package com.norrorex.kit.databinding;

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
   * Refers to the same object as rootView, so changes through either affect one view.
   */
  @NonNull
  public final ConstraintLayout patientSchedules;

  @NonNull
  public final TextView schedulesCounter;

  @NonNull
  public final TextView schedulesHeader;

  @NonNull
  public final View separator;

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
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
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
    // The first null breaks out with id unchanged. For example, if arrow is found but
    // ic_patient_schedules is missing, the exception names ic_patient_schedules and nothing after
    // it is checked, including the root cast.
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

      // The root cast runs after arrow and ic_patient_schedules are found; a root of another type
      // throws ClassCastException here.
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

      // Three arguments are ConstraintLayout or AppCompatImageView pairs of the same type, so
      // their order must match the constructor exactly.
      return new ContentUserProfileSchedulesBinding((ConstraintLayout) rootView, arrow,
          icPatientSchedules, patientSchedules, schedulesCounter, schedulesHeader, separator);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
