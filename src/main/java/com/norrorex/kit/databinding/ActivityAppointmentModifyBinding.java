/*
 * Binds the views of the activity_appointment_modify layout to typed, final fields so callers
 * reach them without repeated id lookups. Callers either inflate the layout, which passes the new
 * root to bind, or call bind on a view tree they already hold. bind looks up sixteen child views
 * by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. It constructs the binding only when every lookup succeeds, and getRoot then
 * returns the ConstraintLayout root.
 */
package com.norrorex.kit.databinding;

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

/**
 * Instances never change: every field is final and set once in the private constructor, so a
 * binding reflects the one view tree it was bound to, and re-inflating yields a new instance
 * instead of updating this one.
 */
@SuppressWarnings("all")
public final class ActivityAppointmentModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind refuses to construct
   * the object if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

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
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree. Parameters follow the alphabetical field order; swapping two of the same type, such
   * as the two NorrorexInputText or the four AppCompatTextView parameters, would still compile but
   * wire the wrong views.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAppointmentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params that suit parent's
    // type, while attaching is left to the explicit addView below; with false the inflater returns
    // the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_appointment_modify, parent, false);
    // A true attachToParent requires a non-null parent, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentModifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // break missingId leaves this labeled block and skips the return, falling through to the throw
    // below. Because id still holds the id just tried, only the first missing view in this order
    // is reported: if both btn_back and toolbar are absent, the message names btn_back.
    missingId: {
      id = R.id.bottom_container;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type on assignment, so a view with this id but another
      // class fails with ClassCastException instead of returning null.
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

      // The root cast runs only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ActivityAppointmentModifyBinding((ConstraintLayout) rootView, bottomContainer,
          btnBack, dateInputText, modifyAppointmentButton, modifyDelimiter, patientImage,
          patientInfoContainer, patientInfoDelimiter, patientNameLabel, patientNameValue,
          timeInputText, toolbar, toolbarDelimiter, toolbarTitle, whenContainer, whenLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any listed id is rejected at bind time, rather than
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
