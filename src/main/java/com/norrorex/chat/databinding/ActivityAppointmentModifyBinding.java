/*
 * Binds the activity_appointment_modify layout to typed, non-null view fields so callers can reach
 * each widget without repeated findViewById calls. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only after all of them are found, so a binding object exists only when every view is
 * present. The view handed to bind is cast to ConstraintLayout and exposed through getRoot. An
 * instance holds nothing beyond these final references, so each inflate or bind call yields a
 * separate binding.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.NorrorexInputText;

public final class ActivityAppointmentModifyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, and is non-null because
   * bind stops before construction whenever a lookup returns null.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as NorrorexInputText, so the view with id date_input_text must be that type or a
   * subclass, or the typed assignment in bind throws ClassCastException; the same holds for
   * time_input_text.
   */
  @NonNull
  public final NorrorexInputText dateInputText;

  @NonNull
  public final MaterialButton modifyAppointmentButton;

  @NonNull
  public final View modifyDelimiter;

  @NonNull
  public final AppCompatImageView patientImage;

  @NonNull
  public final ConstraintLayout patientInfoContainer;

  @NonNull
  public final View patientInfoDelimiter;

  @NonNull
  public final AppCompatTextView patientNameLabel;

  @NonNull
  public final AppCompatTextView patientNameValue;

  @NonNull
  public final NorrorexInputText timeInputText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDelimiter;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ConstraintLayout whenContainer;

  @NonNull
  public final AppCompatTextView whenLabel;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityAppointmentModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageButton btnBack,
      @NonNull NorrorexInputText dateInputText, @NonNull MaterialButton modifyAppointmentButton,
      @NonNull View modifyDelimiter, @NonNull AppCompatImageView patientImage,
      @NonNull ConstraintLayout patientInfoContainer, @NonNull View patientInfoDelimiter,
      @NonNull AppCompatTextView patientNameLabel, @NonNull AppCompatTextView patientNameValue,
      @NonNull NorrorexInputText timeInputText, @NonNull Toolbar toolbar,
      @NonNull View toolbarDelimiter, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ConstraintLayout whenContainer, @NonNull AppCompatTextView whenLabel) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.dateInputText = dateInputText;
    this.modifyAppointmentButton = modifyAppointmentButton;
    this.modifyDelimiter = modifyDelimiter;
    this.patientImage = patientImage;
    this.patientInfoContainer = patientInfoContainer;
    this.patientInfoDelimiter = patientInfoDelimiter;
    this.patientNameLabel = patientNameLabel;
    this.patientNameValue = patientNameValue;
    this.timeInputText = timeInputText;
    this.toolbar = toolbar;
    this.toolbarDelimiter = toolbarDelimiter;
    this.toolbarTitle = toolbarTitle;
    this.whenContainer = whenContainer;
    this.whenLabel = whenLabel;
  }

  /**
   * Returns the exact view passed to bind, already cast to ConstraintLayout, as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAppointmentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally adds the root to parent, then binds; because addView runs before bind, a
   * missing view throws only after the root is already in parent.
   */
  @NonNull
  public static ActivityAppointmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create matching layout params, while false keeps it
    // from attaching; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_appointment_modify, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and returns a binding only when all sixteen
   * are present; rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityAppointmentModifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the id that failed.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if both btn_back
      // and toolbar are absent, the message names btn_back because it is checked first.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.date_input_text;
      NorrorexInputText dateInputText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputText == null) {
        break missingId;
      }

      id = R.id.modify_appointment_button;
      MaterialButton modifyAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyAppointmentButton == null) {
        break missingId;
      }

      id = R.id.modify_delimiter;
      View modifyDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (modifyDelimiter == null) {
        break missingId;
      }

      id = R.id.patient_image;
      AppCompatImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = R.id.patient_info_container;
      ConstraintLayout patientInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoContainer == null) {
        break missingId;
      }

      id = R.id.patient_info_delimiter;
      View patientInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDelimiter == null) {
        break missingId;
      }

      id = R.id.patient_name_label;
      AppCompatTextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = R.id.patient_name_value;
      AppCompatTextView patientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (patientNameValue == null) {
        break missingId;
      }

      id = R.id.time_input_text;
      NorrorexInputText timeInputText = ViewBindings.findChildViewById(rootView, id);
      if (timeInputText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_delimiter;
      View toolbarDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDelimiter == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.when_container;
      ConstraintLayout whenContainer = ViewBindings.findChildViewById(rootView, id);
      if (whenContainer == null) {
        break missingId;
      }

      id = R.id.when_label;
      AppCompatTextView whenLabel = ViewBindings.findChildViewById(rootView, id);
      if (whenLabel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityAppointmentModifyBinding((ConstraintLayout) rootView, bottomContainer,
          btnBack, dateInputText, modifyAppointmentButton, modifyDelimiter, patientImage,
          patientInfoContainer, patientInfoDelimiter, patientNameLabel, patientNameValue,
          timeInputText, toolbar, toolbarDelimiter, toolbarTitle, whenContainer, whenLabel);
    }
    // Turns the failing numeric id into its resource name, so the message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
