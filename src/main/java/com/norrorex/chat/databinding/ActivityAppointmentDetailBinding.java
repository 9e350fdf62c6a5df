/*
 * Holds typed references to the views of the activity_appointment_detail layout, so callers can
 * reach each one through a field instead of repeated ID lookups. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated root to bind. Both
 * routes end in bind, which looks up every required child ID in a fixed order and stops at the
 * first ID that is absent. If every ID is found, bind builds the single instance through the
 * private constructor. If one is absent, bind throws with that ID's resource name, so a
 * successfully built binding never holds a null view.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * Instances are immutable after construction: every field is final and is assigned once in the
 * constructor, so a binding stays tied to the view tree it was built from. Inflating or binding
 * again produces a new, independent object.
 */
public final class ActivityAppointmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentConceptLabel;

  @NonNull
  public final AppCompatTextView appointmentConceptValue;

  @NonNull
  public final AppCompatTextView appointmentConsultationPrice;

  @NonNull
  public final ImageView appointmentForwardIcon;

  @NonNull
  public final AppCompatTextView appointmentForwardMessage;

  @NonNull
  public final AppCompatImageView appointmentImage;

  @NonNull
  public final ConstraintLayout appointmentInfoContainer;

  @NonNull
  public final AppCompatTextView appointmentPatientPriceLabel;

  @NonNull
  public final AppCompatTextView appointmentPatientPriceValue;

  @NonNull
  public final ImageView appointmentStatusImage;

  @NonNull
  public final AppCompatTextView appointmentStatusValue;

  /**
   * Typed as plain View because bind only needs the lookup to return some View; no narrower cast
   * is applied to this ID.
   */
  @NonNull
  public final View bottomInfoDelimiter;

  /**
   * The declared type here and in bind must match the class the layout actually uses for btn_back.
   * A different class would make the assignment in bind throw ClassCastException rather than
   * report a missing ID.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView cancelAppointmentButton;

  @NonNull
  public final View chargeDelimiter;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final AppCompatTextView dateHeaderLabel;

  @NonNull
  public final AppCompatTextView dateHeaderValue;

  @NonNull
  public final AppCompatTextView dateInfoCalendarButton;

  @NonNull
  public final ConstraintLayout dateInfoContainer;

  @NonNull
  public final View dateInfoDelimiter;

  @NonNull
  public final AppCompatTextView dateInfoEventAdded;

  @NonNull
  public final AppCompatImageView dateInfoImage;

  @NonNull
  public final AppCompatTextView dateInfoLabel;

  @NonNull
  public final AppCompatTextView dateInfoTimeValue;

  @NonNull
  public final AppCompatTextView dateInfoValue;

  /**
   * Unlike the other clickable-looking entries, which are text views, this field is typed as
   * MaterialButton, so bind requires that exact class or a subclass under
   * finish_appointment_button.
   */
  @NonNull
  public final MaterialButton finishAppointmentButton;

  @NonNull
  public final AppCompatTextView modifyAppointmentButton;

  @NonNull
  public final ConstraintLayout owedBanner;

  @NonNull
  public final AppCompatImageView owedIcon;

  @NonNull
  public final AppCompatTextView owedTitle;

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

  /**
   * Like the delimiter fields, this needs only the base View type, so bind accepts any view class
   * placed under that ID.
   */
  @NonNull
  public final View shadow;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout using the
   * platform class under this ID would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only way to create an instance. It therefore only ever receives
   * references that bind has already checked for null.
   */
  private ActivityAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentConceptLabel,
      @NonNull AppCompatTextView appointmentConceptValue,
      @NonNull AppCompatTextView appointmentConsultationPrice,
      @NonNull ImageView appointmentForwardIcon,
      @NonNull AppCompatTextView appointmentForwardMessage,
      @NonNull AppCompatImageView appointmentImage,
      @NonNull ConstraintLayout appointmentInfoContainer,
      @NonNull AppCompatTextView appointmentPatientPriceLabel,
      @NonNull AppCompatTextView appointmentPatientPriceValue,
      @NonNull ImageView appointmentStatusImage,
      @NonNull AppCompatTextView appointmentStatusValue, @NonNull View bottomInfoDelimiter,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView cancelAppointmentButton,
      @NonNull View chargeDelimiter, @NonNull LinearLayout dateHeader,
      @NonNull AppCompatTextView dateHeaderLabel, @NonNull AppCompatTextView dateHeaderValue,
      @NonNull AppCompatTextView dateInfoCalendarButton,
      @NonNull ConstraintLayout dateInfoContainer, @NonNull View dateInfoDelimiter,
      @NonNull AppCompatTextView dateInfoEventAdded, @NonNull AppCompatImageView dateInfoImage,
      @NonNull AppCompatTextView dateInfoLabel, @NonNull AppCompatTextView dateInfoTimeValue,
      @NonNull AppCompatTextView dateInfoValue, @NonNull MaterialButton finishAppointmentButton,
      @NonNull AppCompatTextView modifyAppointmentButton,
      @NonNull ConstraintLayout owedBanner, @NonNull AppCompatImageView owedIcon,
      @NonNull AppCompatTextView owedTitle, @NonNull AppCompatImageView patientImage,
      @NonNull ConstraintLayout patientInfoContainer, @NonNull View patientInfoDelimiter,
      @NonNull AppCompatTextView patientNameLabel, @NonNull AppCompatTextView patientNameValue,
      @NonNull View shadow, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    // Plain field copies with no checks; the null checks have already happened in bind, and the
    // order of assignments has no effect.
    this.rootView = rootView;
    this.appointmentConceptLabel = appointmentConceptLabel;
    this.appointmentConceptValue = appointmentConceptValue;
    this.appointmentConsultationPrice = appointmentConsultationPrice;
    this.appointmentForwardIcon = appointmentForwardIcon;
    this.appointmentForwardMessage = appointmentForwardMessage;
    this.appointmentImage = appointmentImage;
    this.appointmentInfoContainer = appointmentInfoContainer;
    this.appointmentPatientPriceLabel = appointmentPatientPriceLabel;
    this.appointmentPatientPriceValue = appointmentPatientPriceValue;
    this.appointmentStatusImage = appointmentStatusImage;
    this.appointmentStatusValue = appointmentStatusValue;
    this.bottomInfoDelimiter = bottomInfoDelimiter;
    this.btnBack = btnBack;
    this.cancelAppointmentButton = cancelAppointmentButton;
    this.chargeDelimiter = chargeDelimiter;
    this.dateHeader = dateHeader;
    this.dateHeaderLabel = dateHeaderLabel;
    this.dateHeaderValue = dateHeaderValue;
    this.dateInfoCalendarButton = dateInfoCalendarButton;
    this.dateInfoContainer = dateInfoContainer;
    this.dateInfoDelimiter = dateInfoDelimiter;
    this.dateInfoEventAdded = dateInfoEventAdded;
    this.dateInfoImage = dateInfoImage;
    this.dateInfoLabel = dateInfoLabel;
    this.dateInfoTimeValue = dateInfoTimeValue;
    this.dateInfoValue = dateInfoValue;
    this.finishAppointmentButton = finishAppointmentButton;
    this.modifyAppointmentButton = modifyAppointmentButton;
    this.owedBanner = owedBanner;
    this.owedIcon = owedIcon;
    this.owedTitle = owedTitle;
    this.patientImage = patientImage;
    this.patientInfoContainer = patientInfoContainer;
    this.patientInfoDelimiter = patientInfoDelimiter;
    this.patientNameLabel = patientNameLabel;
    this.patientNameValue = patientNameValue;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Satisfies ViewBinding and returns the same object every time: the view that was passed to bind
   * or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a layout that will be attached later, for example by passing getRoot() to an
   * activity's setContentView. No parent is supplied, so the inflated root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with attachToParent false means the null parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView runs on it
   * directly. With false, parent may be null or may only supply layout parameters for the root.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to LayoutInflater is always false, whatever the caller asked for. Attaching
    // happens separately below, so inflate returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    // Attaching is done by hand here because inflating with attachToParent true would hand back
    // the parent instead of the inflated root, and bind needs the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after it has been added to the parent. A missing ID therefore throws
    // with the root already attached when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts a root created elsewhere, for example by setContentView with the same layout. That
   * root must be a ConstraintLayout and must contain every ID below, or this method throws.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the ID of the failed lookup after a break and
    // can be used in the error message.
    int id;
    // The labeled block works like a single error exit: each failed lookup breaks out of it, and
    // the normal path returns from inside it. Code after the block therefore runs only when some
    // required view is absent.
    missingId: {
      // Each step first stores the ID in id and then looks it up, so at any break id names exactly
      // the view that was not found.
      id = R.id.appointment_concept_label;
      // findChildViewById searches the views under rootView and does not check rootView itself.
      // The result is returned generically, so assigning it to a typed local adds an implicit
      // cast.
      AppCompatTextView appointmentConceptLabel = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so later IDs are not looked up at all. If several are
      // absent, only the earliest in this order is reported.
      if (appointmentConceptLabel == null) {
        break missingId;
      }

      id = R.id.appointment_concept_value;
      AppCompatTextView appointmentConceptValue = ViewBindings.findChildViewById(rootView, id);
      if (appointmentConceptValue == null) {
        break missingId;
      }

      id = R.id.appointment_consultation_price;
      AppCompatTextView appointmentConsultationPrice = ViewBindings.findChildViewById(rootView, id);
      if (appointmentConsultationPrice == null) {
        break missingId;
      }

      id = R.id.appointment_forward_icon;
      ImageView appointmentForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentForwardIcon == null) {
        break missingId;
      }

      id = R.id.appointment_forward_message;
      AppCompatTextView appointmentForwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentForwardMessage == null) {
        break missingId;
      }

      id = R.id.appointment_image;
      AppCompatImageView appointmentImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentImage == null) {
        break missingId;
      }

      id = R.id.appointment_info_container;
      ConstraintLayout appointmentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentInfoContainer == null) {
        break missingId;
      }

      id = R.id.appointment_patient_price_label;
      AppCompatTextView appointmentPatientPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPatientPriceLabel == null) {
        break missingId;
      }

      id = R.id.appointment_patient_price_value;
      AppCompatTextView appointmentPatientPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPatientPriceValue == null) {
        break missingId;
      }

      id = R.id.appointment_status_image;
      ImageView appointmentStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusImage == null) {
        break missingId;
      }

      id = R.id.appointment_status_value;
      AppCompatTextView appointmentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusValue == null) {
        break missingId;
      }

      // The lookups follow field order, which is alphabetical by name, not the visual order of the
      // layout. The reported ID depends on that sequence.
      id = R.id.bottom_info_delimiter;
      View bottomInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoDelimiter == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_button;
      AppCompatTextView cancelAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentButton == null) {
        break missingId;
      }

      id = R.id.charge_delimiter;
      View chargeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (chargeDelimiter == null) {
        break missingId;
      }

      // dateHeader is a LinearLayout, while its two text children are looked up separately from
      // rootView. Their lookups do not depend on dateHeader's position in the tree.
      id = R.id.date_header;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.date_header_label;
      AppCompatTextView dateHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderLabel == null) {
        break missingId;
      }

      id = R.id.date_header_value;
      AppCompatTextView dateHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderValue == null) {
        break missingId;
      }

      id = R.id.date_info_calendar_button;
      AppCompatTextView dateInfoCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoCalendarButton == null) {
        break missingId;
      }

      id = R.id.date_info_container;
      ConstraintLayout dateInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoContainer == null) {
        break missingId;
      }

      id = R.id.date_info_delimiter;
      View dateInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoDelimiter == null) {
        break missingId;
      }

      id = R.id.date_info_event_added;
      AppCompatTextView dateInfoEventAdded = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoEventAdded == null) {
        break missingId;
      }

      id = R.id.date_info_image;
      AppCompatImageView dateInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoImage == null) {
        break missingId;
      }

      id = R.id.date_info_label;
      AppCompatTextView dateInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoLabel == null) {
        break missingId;
      }

      id = R.id.date_info_time_value;
      AppCompatTextView dateInfoTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoTimeValue == null) {
        break missingId;
      }

      id = R.id.date_info_value;
      AppCompatTextView dateInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoValue == null) {
        break missingId;
      }

      id = R.id.finish_appointment_button;
      MaterialButton finishAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (finishAppointmentButton == null) {
        break missingId;
      }

      id = R.id.modify_appointment_button;
      AppCompatTextView modifyAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyAppointmentButton == null) {
        break missingId;
      }

      id = R.id.owed_banner;
      ConstraintLayout owedBanner = ViewBindings.findChildViewById(rootView, id);
      if (owedBanner == null) {
        break missingId;
      }

      id = R.id.owed_icon;
      AppCompatImageView owedIcon = ViewBindings.findChildViewById(rootView, id);
      if (owedIcon == null) {
        break missingId;
      }

      id = R.id.owed_title;
      AppCompatTextView owedTitle = ViewBindings.findChildViewById(rootView, id);
      if (owedTitle == null) {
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

      // A plain View is enough here because the field only needs a View; no specific widget
      // methods are used through this type.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // As with every step, a view whose ID matches but whose class differs fails at the
      // assignment with ClassCastException, not at the null check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last required view. Only when this check passes can control reach the
      // constructor call below.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups succeed. A root of
      // another class that contains all the IDs therefore fails with ClassCastException at this
      // point instead of the missing-ID exception.
      return new ActivityAppointmentDetailBinding((ConstraintLayout) rootView,
          appointmentConceptLabel, appointmentConceptValue, appointmentConsultationPrice,
          appointmentForwardIcon, appointmentForwardMessage, appointmentImage,
          appointmentInfoContainer, appointmentPatientPriceLabel, appointmentPatientPriceValue,
          appointmentStatusImage, appointmentStatusValue, bottomInfoDelimiter, btnBack,
          cancelAppointmentButton, chargeDelimiter, dateHeader, dateHeaderLabel, dateHeaderValue,
          dateInfoCalendarButton, dateInfoContainer, dateInfoDelimiter, dateInfoEventAdded,
          dateInfoImage, dateInfoLabel, dateInfoTimeValue, dateInfoValue, finishAppointmentButton,
          modifyAppointmentButton, owedBanner, owedIcon, owedTitle, patientImage,
          patientInfoContainer, patientInfoDelimiter, patientNameLabel, patientNameValue, shadow,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. For
    // example, if appointment_concept_label is found but appointment_concept_value is not, id
    // still holds the second ID and the name ends in id/appointment_concept_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see a failure instead of getting a binding with a
    // null field. The message carries the resolved name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
