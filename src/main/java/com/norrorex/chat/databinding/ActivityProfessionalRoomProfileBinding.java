/*
 * Wraps the room profile layout, which is built mostly from eight sections, each exposed as its
 * own nested binding, plus a back button, progress bar, separator, toolbar and toolbar title. Both
 * inflate overloads call bind after inflating R.layout.activity_professional_room_profile. bind
 * checks 13 ids in a fixed order, and for each of the eight section views it hands the found view
 * straight to that section's own bind before going on. The first id that comes back null stops the
 * search and is reported by resource name in a NullPointerException, so a returned instance holds
 * no null fields.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * All fields are final and filled once by the private constructor from bind's results; getRoot
 * returns the root that was bound.
 */
public final class ActivityProfessionalRoomProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Each contentProRoom field holds a binding, not a view: it was created from the view found
   * under the matching content_pro_room id, and that section's views are reached through it.
   */
  @NonNull
  public final ContentProRoomAddressBinding contentProRoomAddress;

  @NonNull
  public final ContentProRoomButtonsBinding contentProRoomButtons;

  @NonNull
  public final ContentProRoomCenterBinding contentProRoomCenter;

  @NonNull
  public final ContentProRoomDescriptionBinding contentProRoomDescription;

  @NonNull
  public final ContentProRoomHeaderBinding contentProRoomHeader;

  @NonNull
  public final ContentProRoomLanguagesBinding contentProRoomLanguages;

  @NonNull
  public final ContentProRoomOwnConsultationBinding contentProRoomOwnConsultation;

  @NonNull
  public final ContentProRoomServicesBinding contentProRoomServices;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as plain View, so no cast is applied on lookup, and any view class under
   * separator_service_view is accepted.
   */
  @NonNull
  public final View separatorServiceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only caller, and every argument has already been checked non-null
   * there.
   */
  private ActivityProfessionalRoomProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull ContentProRoomAddressBinding contentProRoomAddress,
      @NonNull ContentProRoomButtonsBinding contentProRoomButtons,
      @NonNull ContentProRoomCenterBinding contentProRoomCenter,
      @NonNull ContentProRoomDescriptionBinding contentProRoomDescription,
      @NonNull ContentProRoomHeaderBinding contentProRoomHeader,
      @NonNull ContentProRoomLanguagesBinding contentProRoomLanguages,
      @NonNull ContentProRoomOwnConsultationBinding contentProRoomOwnConsultation,
      @NonNull ContentProRoomServicesBinding contentProRoomServices, @NonNull ProgressBar progress,
      @NonNull View separatorServiceView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentProRoomAddress = contentProRoomAddress;
    this.contentProRoomButtons = contentProRoomButtons;
    this.contentProRoomCenter = contentProRoomCenter;
    this.contentProRoomDescription = contentProRoomDescription;
    this.contentProRoomHeader = contentProRoomHeader;
    this.contentProRoomLanguages = contentProRoomLanguages;
    this.contentProRoomOwnConsultation = contentProRoomOwnConsultation;
    this.contentProRoomServices = contentProRoomServices;
    this.progress = progress;
    this.separatorServiceView = separatorServiceView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionalRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionalRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root; a given parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_professional_room_profile, parent, false);
    // With attachToParent true, parent must be non-null; the root is added as its last child
    // before bind runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in written order and sets id before each lookup, so a null result breaks out of
   * the labelled block with the failing id in hand.
   */
  @NonNull
  public static ActivityProfessionalRoomProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_pro_room_address;
      View contentProRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomAddress == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its section is found, so anything it throws comes before
      // the remaining section ids, progress and the toolbar views are checked.
      ContentProRoomAddressBinding binding_contentProRoomAddress = ContentProRoomAddressBinding.bind(contentProRoomAddress);

      id = R.id.content_pro_room_buttons;
      View contentProRoomButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomButtons == null) {
        break missingId;
      }
      ContentProRoomButtonsBinding binding_contentProRoomButtons = ContentProRoomButtonsBinding.bind(contentProRoomButtons);

      id = R.id.content_pro_room_center;
      View contentProRoomCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomCenter == null) {
        break missingId;
      }
      ContentProRoomCenterBinding binding_contentProRoomCenter = ContentProRoomCenterBinding.bind(contentProRoomCenter);

      id = R.id.content_pro_room_description;
      View contentProRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomDescription == null) {
        break missingId;
      }
      ContentProRoomDescriptionBinding binding_contentProRoomDescription = ContentProRoomDescriptionBinding.bind(contentProRoomDescription);

      id = R.id.content_pro_room_header;
      View contentProRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomHeader == null) {
        break missingId;
      }
      ContentProRoomHeaderBinding binding_contentProRoomHeader = ContentProRoomHeaderBinding.bind(contentProRoomHeader);

      id = R.id.content_pro_room_languages;
      View contentProRoomLanguages = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomLanguages == null) {
        break missingId;
      }
      ContentProRoomLanguagesBinding binding_contentProRoomLanguages = ContentProRoomLanguagesBinding.bind(contentProRoomLanguages);

      id = R.id.content_pro_room_own_consultation;
      View contentProRoomOwnConsultation = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomOwnConsultation == null) {
        break missingId;
      }
      ContentProRoomOwnConsultationBinding binding_contentProRoomOwnConsultation = ContentProRoomOwnConsultationBinding.bind(contentProRoomOwnConsultation);

      id = R.id.content_pro_room_services;
      View contentProRoomServices = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomServices == null) {
        break missingId;
      }
      ContentProRoomServicesBinding binding_contentProRoomServices = ContentProRoomServicesBinding.bind(contentProRoomServices);

      // Assigning to ProgressBar casts the found view, so a view of another class under progress
      // throws ClassCastException instead of being reported as missing.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator_service_view;
      View separatorServiceView = ViewBindings.findChildViewById(rootView, id);
      if (separatorServiceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only once all 13 lookups succeed; the root itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityProfessionalRoomProfileBinding((ConstraintLayout) rootView, backButton,
          binding_contentProRoomAddress, binding_contentProRoomButtons, binding_contentProRoomCenter,
          binding_contentProRoomDescription, binding_contentProRoomHeader,
          binding_contentProRoomLanguages, binding_contentProRoomOwnConsultation,
          binding_contentProRoomServices, progress, separatorServiceView, toolbar, toolbarTitle);
    }
    // id here is the first one that came back null, for example R.id.toolbar when back_button and
    // every section were found but toolbar was not; getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
