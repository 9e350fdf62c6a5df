/*
 * Binds the layout activity_professional_room_profile: five plain views and eight included
 * sub-layouts, each of the latter wrapped in its own binding object. inflate builds the tree and
 * hands it to bind. bind looks up each id in a fixed order and passes every included view to its
 * nested binding's bind as soon as it is found. Only after all lookups succeed does it call the
 * private constructor. A missing id stops the process with a NullPointerException naming that id,
 * so no partly filled binding is ever returned.
 */
package com.norrorex.kit.databinding;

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
 * Eight of the public fields hold objects returned by other bindings' bind methods rather than
 * views; the other five, and the private root, are views from this layout.
 */
public final class ActivityProfessionalRoomProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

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
   * Typed as View, so any widget type found at separator_service_view satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View separatorServiceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Called only from bind, once every lookup and nested bind has succeeded, so each argument is
   * non-null.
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
    // Returns the view passed to bind, narrowed to ConstraintLayout, on every call.
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent; the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityProfessionalRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the result is this layout's own top view.
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityProfessionalRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_professional_room_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the written order and stops at the first null, leaving id set to the failed one
   * for the message after the block.
   */
  @NonNull
  public static ActivityProfessionalRoomProfileBinding bind(@NonNull View rootView) {
    int id;
    // Example of the order rule: if content_pro_room_header and progress are both absent, the
    // break happens at content_pro_room_header, and the message names only that id.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Included sections are found as plain View because a binding type, not a widget class,
      // describes them; each null check runs before the nested bind, so that bind never receives
      // null.
      id = R.id.content_pro_room_address;
      View contentProRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentProRoomAddress == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup; if it throws, the exception propagates, and
      // the ids from content_pro_room_buttons on are never checked.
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

      // The cast requires the top view to be a ConstraintLayout; any other type raises
      // ClassCastException rather than the missing-id NullPointerException. The eight binding_
      // locals are passed in place of the raw included views.
      return new ActivityProfessionalRoomProfileBinding((ConstraintLayout) rootView, backButton,
          binding_contentProRoomAddress, binding_contentProRoomButtons, binding_contentProRoomCenter,
          binding_contentProRoomDescription, binding_contentProRoomHeader,
          binding_contentProRoomLanguages, binding_contentProRoomOwnConsultation,
          binding_contentProRoomServices, progress, separatorServiceView, toolbar, toolbarTitle);
    }
    // getResourceName turns the failed id into package:type/entry form; a failure at
    // toolbar_title, for example, yields a message ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
