/*
 * Binds the views of the appointment confirmation layout to typed fields, so callers reach each
 * one without doing their own lookups. Both entry points end in bind: inflate builds the root from
 * the layout first, while bind on its own accepts a root that is already inflated. bind finds
 * fifteen required children by id, checks that each is present, casts the root for the container
 * field and passes everything to the private constructor. The object holds only these references
 * and the root, which never change after construction.
 */
package com.norrorex.chat.databinding;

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

/**
 * Implements ViewBinding so that code knowing only that interface can still reach the layout
 * through getRoot.
 */
public final class ContentAppointmentCreatedConfirmationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object as container.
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
   * Not found by a child lookup: bind fills it by casting the root, so it and getRoot return one
   * ConstraintLayout.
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

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView serviceHeaderLabel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ContentAppointmentCreatedConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCalendarButton, @NonNull LottieAnimationView anim,
      @NonNull ConstraintLayout appointmentDoneContainer, @NonNull ImageView appointmentDoneImage,
      @NonNull AppCompatTextView appointmentDoneSubtitle,
      @NonNull AppCompatTextView appointmentDoneTitle, @NonNull MaterialButton backToChatButton,
      @NonNull AppCompatTextView confirmEventAddedTextView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout receiveChargeContainer, @NonNull ImageView receiveChargeImage,
      @NonNull AppCompatTextView receiveChargeSubtitle, @NonNull AppCompatTextView receiveChargeTitle,
      @NonNull View separator, @NonNull AppCompatTextView serviceHeaderLabel,
      @NonNull AppCompatTextView title) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent; the caller
   * must add getRoot to a container.
   */
  @NonNull
  public static ContentAppointmentCreatedConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppointmentCreatedConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lets it build layout params for the
    // root. Attaching, when asked, is the separate addView below.
    View root = inflater.inflate(R.layout.content_appointment_created_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used here without a
    // check; the root is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppointmentCreatedConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id before it searches, and a successful bind returns from inside the
    // block, so the throw after the block runs only after a break.
    missingId: {
      id = R.id.add_to_calendar_button;
      // findChildViewById returns null when no view under rootView has this id; the result is cast
      // to the variable's type, so a view of another class throws ClassCastException.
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

      // The container is the root itself, so it is cast rather than searched for; a root of any
      // other type throws ClassCastException here, after the first eight lookups have passed.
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

      // Typed only as View, so a widget of any class with this id is accepted.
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

      // The root is cast again for the rootView argument, so the private root and container refer
      // to one object.
      return new ContentAppointmentCreatedConfirmationBinding((ConstraintLayout) rootView,
          addToCalendarButton, anim, appointmentDoneContainer, appointmentDoneImage,
          appointmentDoneSubtitle, appointmentDoneTitle, backToChatButton, confirmEventAddedTextView,
          container, receiveChargeContainer, receiveChargeImage, receiveChargeSubtitle,
          receiveChargeTitle, separator, serviceHeaderLabel, title);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing anim view yields a message ending in id/anim.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the order checked above, is named, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
