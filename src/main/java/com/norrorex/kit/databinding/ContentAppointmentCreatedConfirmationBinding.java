/*
 * Holds typed references to every view of the appointment-confirmation layout, so callers reach
 * its buttons, texts, animation and two section containers without repeated id lookups. Either
 * inflate overload creates the layout and hands the root to bind; bind can also be called directly
 * on a view that already holds this layout. bind finds fifteen children by id in a fixed order,
 * takes the root itself as container, and builds the holder through the private constructor. A
 * missing id stops construction with a NullPointerException naming that id, so any instance that
 * exists has all sixteen public fields set and none of them ever changes.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ContentAppointmentCreatedConfirmationBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot, so callers attach
   * or show the whole layout through one reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCalendarButton;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final ConstraintLayout appointmentDoneContainer;

  @NonNull
  public final ImageView appointmentDoneImage;

  @NonNull
  public final AppCompatTextView appointmentDoneSubtitle;

  @NonNull
  public final AppCompatTextView appointmentDoneTitle;

  @NonNull
  public final MaterialButton backToChatButton;

  @NonNull
  public final AppCompatTextView confirmEventAddedTextView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child,
   * so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout receiveChargeContainer;

  @NonNull
  public final ImageView receiveChargeImage;

  @NonNull
  public final AppCompatTextView receiveChargeSubtitle;

  @NonNull
  public final AppCompatTextView receiveChargeTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView serviceHeaderLabel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null
   * here.
   */
  private ContentAppointmentCreatedConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCalendarButton, @NonNull LottieAnimationView anim,
      @NonNull ConstraintLayout appointmentDoneContainer, @NonNull ImageView appointmentDoneImage,
      @NonNull AppCompatTextView appointmentDoneSubtitle,
      @NonNull AppCompatTextView appointmentDoneTitle, @NonNull MaterialButton backToChatButton,
      @NonNull AppCompatTextView confirmEventAddedTextView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout receiveChargeContainer, @NonNull ImageView receiveChargeImage,
      @NonNull AppCompatTextView receiveChargeSubtitle,
      @NonNull AppCompatTextView receiveChargeTitle, @NonNull View separator,
      @NonNull AppCompatTextView serviceHeaderLabel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.anim = anim;
    this.appointmentDoneContainer = appointmentDoneContainer;
    this.appointmentDoneImage = appointmentDoneImage;
    this.appointmentDoneSubtitle = appointmentDoneSubtitle;
    this.appointmentDoneTitle = appointmentDoneTitle;
    this.backToChatButton = backToChatButton;
    this.confirmEventAddedTextView = confirmEventAddedTextView;
    this.container = container;
    this.receiveChargeContainer = receiveChargeContainer;
    this.receiveChargeImage = receiveChargeImage;
    this.receiveChargeSubtitle = receiveChargeSubtitle;
    this.receiveChargeTitle = receiveChargeTitle;
    this.separator = separator;
    this.serviceHeaderLabel = serviceHeaderLabel;
    this.title = title;
  }

  /**
   * Returns the layout's outermost ConstraintLayout, the same object held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout_ attributes have no parent to resolve against, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ContentAppointmentCreatedConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * itself when asked; the result is bound either way. With attachToParent true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ContentAppointmentCreatedConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_appointment_created_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in declaration order and keeps the id of the current lookup in id, so the
   * first absent view decides the error: if both anim and title are missing, anim is reported.
   * rootView must be a ConstraintLayout, since it is cast for both the root and container.
   */
  @NonNull
  public static ContentAppointmentCreatedConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.add_to_calendar_button;
      MaterialButton addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.appointment_done_container;
      ConstraintLayout appointmentDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDoneContainer == null) {
        break missingId;
      }

      id = R.id.appointment_done_image;
      ImageView appointmentDoneImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDoneImage == null) {
        break missingId;
      }

      id = R.id.appointment_done_subtitle;
      AppCompatTextView appointmentDoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.appointment_done_title;
      AppCompatTextView appointmentDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDoneTitle == null) {
        break missingId;
      }

      id = R.id.back_to_chat_button;
      MaterialButton backToChatButton = ViewBindings.findChildViewById(rootView, id);
      if (backToChatButton == null) {
        break missingId;
      }

      id = R.id.confirm_event_added_text_view;
      AppCompatTextView confirmEventAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmEventAddedTextView == null) {
        break missingId;
      }

      // The root is taken as container by cast, not by lookup, so no missing-id check is needed
      // for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.receive_charge_container;
      ConstraintLayout receiveChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveChargeContainer == null) {
        break missingId;
      }

      id = R.id.receive_charge_image;
      ImageView receiveChargeImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveChargeImage == null) {
        break missingId;
      }

      id = R.id.receive_charge_subtitle;
      AppCompatTextView receiveChargeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveChargeSubtitle == null) {
        break missingId;
      }

      id = R.id.receive_charge_title;
      AppCompatTextView receiveChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveChargeTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.service_header_label;
      AppCompatTextView serviceHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeaderLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The rootView argument and container are the same root object, cast twice.
      return new ContentAppointmentCreatedConfirmationBinding((ConstraintLayout) rootView,
          addToCalendarButton, anim, appointmentDoneContainer, appointmentDoneImage,
          appointmentDoneSubtitle, appointmentDoneTitle, backToChatButton,
          confirmEventAddedTextView, container, receiveChargeContainer, receiveChargeImage,
          receiveChargeSubtitle, receiveChargeTitle, separator, serviceHeaderLabel, title);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // ending in id/separator when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
