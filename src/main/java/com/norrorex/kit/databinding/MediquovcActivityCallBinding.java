/*
 * Binds the call screen layout to typed view references: inflate builds the tree from
 * R.layout.mediquovc_activity_call, and bind looks up each required child by id and passes all of
 * them to the private constructor. The result holds final references to buttons, text views, a
 * chronometer, a ComposeView, image views, containers and several nested bindings, so callers
 * reach views without repeating id lookups. bind is the only path to an instance, and it either
 * returns a binding with every field filled or throws naming the first id it could not find.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

/**
 * Every public field is final and set once in the constructor, and the binding never queries the
 * tree again, so if a caller later removes or replaces a child view, the field still points at the
 * old one.
 */
public final class MediquovcActivityCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed ConstraintLayout because bind casts the given view to that
   * type; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddEfectAction;

  @NonNull
  public final MaterialButton btnBgBlurredAction;

  @NonNull
  public final MaterialButton btnBgImageAction;

  @NonNull
  public final MaterialButton btnFlipcameraAction;

  @NonNull
  public final MaterialButton btnHangupAction;

  @NonNull
  public final MaterialButton btnMicAction;

  @NonNull
  public final MaterialButton btnMicvideoAction;

  @NonNull
  public final MaterialButton btnPickupAction;

  @NonNull
  public final MaterialButton btnSendvideoAction;

  @NonNull
  public final MaterialButton btnSpeakerAction;

  @NonNull
  public final MaterialButton btnVideoAction;

  @NonNull
  public final TextView callState;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ComposeView composeBanner;

  @NonNull
  public final AppCompatImageView contactAvatar;

  @NonNull
  public final AppCompatImageView contactIconBg;

  @NonNull
  public final TextView contactInitial;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNameVc;

  @NonNull
  public final ConstraintLayout contentCallActions;

  @NonNull
  public final ConstraintLayout contentCallContact;

  /**
   * A nested binding rather than a plain view: bind finds the included layout's root by id and
   * wraps it with ContentCreateFormBinding.bind, so that layout's children are reached through
   * this field.
   */
  @NonNull
  public final ContentCreateFormBinding contentCreateForm;

  @NonNull
  public final ContentEvaluateCallBinding contentEvaluateCall;

  @NonNull
  public final ConstraintLayout contentVideocallActions;

  @NonNull
  public final AppCompatImageView publisherBlurred;

  @NonNull
  public final CardView publisherContainer;

  @NonNull
  public final AppCompatImageView subscriberBlurred;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final TextView textHangupAction;

  @NonNull
  public final TextView textPickupAction;

  /**
   * Also a nested binding, built from the view found under toast_mic_off; the two toast fields
   * below it are filled the same way.
   */
  @NonNull
  public final ViewToastMicOffBinding toastMicOff;

  @NonNull
  public final ViewToastSpeakerOnBinding toastSpeakerOn;

  @NonNull
  public final ViewToastOffBinding toastSubscriberOff;

  @NonNull
  public final AppCompatImageView topGradient;

  /**
   * Private, so bind is the only way to build one; it only stores references and makes no checks
   * of its own, relying on bind having rejected every null first.
   */
  private MediquovcActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddEfectAction, @NonNull MaterialButton btnBgBlurredAction,
      @NonNull MaterialButton btnBgImageAction, @NonNull MaterialButton btnFlipcameraAction,
      @NonNull MaterialButton btnHangupAction, @NonNull MaterialButton btnMicAction,
      @NonNull MaterialButton btnMicvideoAction, @NonNull MaterialButton btnPickupAction,
      @NonNull MaterialButton btnSendvideoAction, @NonNull MaterialButton btnSpeakerAction,
      @NonNull MaterialButton btnVideoAction, @NonNull TextView callState,
      @NonNull Chronometer chronometer, @NonNull ComposeView composeBanner,
      @NonNull AppCompatImageView contactAvatar, @NonNull AppCompatImageView contactIconBg,
      @NonNull TextView contactInitial, @NonNull TextView contactName,
      @NonNull TextView contactNameVc, @NonNull ConstraintLayout contentCallActions,
      @NonNull ConstraintLayout contentCallContact, @NonNull ContentCreateFormBinding contentCreateForm,
      @NonNull ContentEvaluateCallBinding contentEvaluateCall,
      @NonNull ConstraintLayout contentVideocallActions,
      @NonNull AppCompatImageView publisherBlurred, @NonNull CardView publisherContainer,
      @NonNull AppCompatImageView subscriberBlurred, @NonNull FrameLayout subscriberContainer,
      @NonNull TextView textHangupAction, @NonNull TextView textPickupAction,
      @NonNull ViewToastMicOffBinding toastMicOff,
      @NonNull ViewToastSpeakerOnBinding toastSpeakerOn,
      @NonNull ViewToastOffBinding toastSubscriberOff,
      @NonNull AppCompatImageView topGradient) {
    this.rootView = rootView;
    this.btnAddEfectAction = btnAddEfectAction;
    this.btnBgBlurredAction = btnBgBlurredAction;
    this.btnBgImageAction = btnBgImageAction;
    this.btnFlipcameraAction = btnFlipcameraAction;
    this.btnHangupAction = btnHangupAction;
    this.btnMicAction = btnMicAction;
    this.btnMicvideoAction = btnMicvideoAction;
    this.btnPickupAction = btnPickupAction;
    this.btnSendvideoAction = btnSendvideoAction;
    this.btnSpeakerAction = btnSpeakerAction;
    this.btnVideoAction = btnVideoAction;
    this.callState = callState;
    this.chronometer = chronometer;
    this.composeBanner = composeBanner;
    this.contactAvatar = contactAvatar;
    this.contactIconBg = contactIconBg;
    this.contactInitial = contactInitial;
    this.contactName = contactName;
    this.contactNameVc = contactNameVc;
    this.contentCallActions = contentCallActions;
    this.contentCallContact = contentCallContact;
    this.contentCreateForm = contentCreateForm;
    this.contentEvaluateCall = contentEvaluateCall;
    this.contentVideocallActions = contentVideocallActions;
    this.publisherBlurred = publisherBlurred;
    this.publisherContainer = publisherContainer;
    this.subscriberBlurred = subscriberBlurred;
    this.subscriberContainer = subscriberContainer;
    this.textHangupAction = textHangupAction;
    this.textPickupAction = textPickupAction;
    this.toastMicOff = toastMicOff;
    this.toastSpeakerOn = toastSpeakerOn;
    this.toastSubscriberOff = toastSubscriberOff;
    this.topGradient = topGradient;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind, which is the view a caller sets as screen
   * content or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from; suited to a view that becomes a screen's whole content.
   */
  @NonNull
  public static MediquovcActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while keeping attachToRoot false lets the inflater build the root's
   * LayoutParams from parent, yet still returns the inflated root rather than parent; the root is
   * then added by hand only when asked. parent must be non-null when attachToParent is true, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static MediquovcActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mediquovc_activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and builds the binding only once all are found.
   * If rootView holds all the ids but is some ViewGroup other than ConstraintLayout, the cast in
   * the final return throws ClassCastException.
   */
  @NonNull
  public static MediquovcActivityCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was missing; success never falls out of the block because it ends in a
    // return. Example: if btn_mic_action is absent, the five buttons before it are found, id is
    // R.id.btn_mic_action at the break, and the exception names that id.
    missingId: {
      id = R.id.btn_add_efect_action;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing matches, which the check below turns into a break.
      MaterialButton btnAddEfectAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEfectAction == null) {
        break missingId;
      }

      id = R.id.btn_bg_blurred_action;
      MaterialButton btnBgBlurredAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBgBlurredAction == null) {
        break missingId;
      }

      id = R.id.btn_bg_image_action;
      MaterialButton btnBgImageAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBgImageAction == null) {
        break missingId;
      }

      id = R.id.btn_flipcamera_action;
      MaterialButton btnFlipcameraAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipcameraAction == null) {
        break missingId;
      }

      id = R.id.btn_hangup_action;
      MaterialButton btnHangupAction = ViewBindings.findChildViewById(rootView, id);
      if (btnHangupAction == null) {
        break missingId;
      }

      id = R.id.btn_mic_action;
      MaterialButton btnMicAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMicAction == null) {
        break missingId;
      }

      id = R.id.btn_micvideo_action;
      MaterialButton btnMicvideoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMicvideoAction == null) {
        break missingId;
      }

      id = R.id.btn_pickup_action;
      MaterialButton btnPickupAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPickupAction == null) {
        break missingId;
      }

      id = R.id.btn_sendvideo_action;
      MaterialButton btnSendvideoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSendvideoAction == null) {
        break missingId;
      }

      id = R.id.btn_speaker_action;
      MaterialButton btnSpeakerAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerAction == null) {
        break missingId;
      }

      id = R.id.btn_video_action;
      MaterialButton btnVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAction == null) {
        break missingId;
      }

      id = R.id.call_state;
      TextView callState = ViewBindings.findChildViewById(rootView, id);
      if (callState == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.compose_banner;
      ComposeView composeBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeBanner == null) {
        break missingId;
      }

      id = R.id.contact_avatar;
      AppCompatImageView contactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contact_icon_bg;
      AppCompatImageView contactIconBg = ViewBindings.findChildViewById(rootView, id);
      if (contactIconBg == null) {
        break missingId;
      }

      id = R.id.contact_initial;
      TextView contactInitial = ViewBindings.findChildViewById(rootView, id);
      if (contactInitial == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_name_vc;
      TextView contactNameVc = ViewBindings.findChildViewById(rootView, id);
      if (contactNameVc == null) {
        break missingId;
      }

      id = R.id.content_call_actions;
      ConstraintLayout contentCallActions = ViewBindings.findChildViewById(rootView, id);
      if (contentCallActions == null) {
        break missingId;
      }

      id = R.id.content_call_contact;
      ConstraintLayout contentCallContact = ViewBindings.findChildViewById(rootView, id);
      if (contentCallContact == null) {
        break missingId;
      }

      id = R.id.content_create_form;
      // Typed as View because only the included layout's root is needed here; its own children are
      // bound by the nested binding built just below.
      View contentCreateForm = ViewBindings.findChildViewById(rootView, id);
      if (contentCreateForm == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before the later lookups, so any
      // exception it throws leaves this method before the remaining ids are checked.
      ContentCreateFormBinding binding_contentCreateForm = ContentCreateFormBinding.bind(contentCreateForm);

      id = R.id.content_evaluate_call;
      View contentEvaluateCall = ViewBindings.findChildViewById(rootView, id);
      if (contentEvaluateCall == null) {
        break missingId;
      }
      ContentEvaluateCallBinding binding_contentEvaluateCall = ContentEvaluateCallBinding.bind(contentEvaluateCall);

      id = R.id.content_videocall_actions;
      ConstraintLayout contentVideocallActions = ViewBindings.findChildViewById(rootView, id);
      if (contentVideocallActions == null) {
        break missingId;
      }

      id = R.id.publisher_blurred;
      AppCompatImageView publisherBlurred = ViewBindings.findChildViewById(rootView, id);
      if (publisherBlurred == null) {
        break missingId;
      }

      id = R.id.publisher_container;
      CardView publisherContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.subscriber_blurred;
      AppCompatImageView subscriberBlurred = ViewBindings.findChildViewById(rootView, id);
      if (subscriberBlurred == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.text_hangup_action;
      TextView textHangupAction = ViewBindings.findChildViewById(rootView, id);
      if (textHangupAction == null) {
        break missingId;
      }

      id = R.id.text_pickup_action;
      TextView textPickupAction = ViewBindings.findChildViewById(rootView, id);
      if (textPickupAction == null) {
        break missingId;
      }

      id = R.id.toast_mic_off;
      View toastMicOff = ViewBindings.findChildViewById(rootView, id);
      if (toastMicOff == null) {
        break missingId;
      }
      ViewToastMicOffBinding binding_toastMicOff = ViewToastMicOffBinding.bind(toastMicOff);

      id = R.id.toast_speaker_on;
      View toastSpeakerOn = ViewBindings.findChildViewById(rootView, id);
      if (toastSpeakerOn == null) {
        break missingId;
      }
      ViewToastSpeakerOnBinding binding_toastSpeakerOn = ViewToastSpeakerOnBinding.bind(toastSpeakerOn);

      id = R.id.toast_subscriber_off;
      View toastSubscriberOff = ViewBindings.findChildViewById(rootView, id);
      if (toastSubscriberOff == null) {
        break missingId;
      }
      ViewToastOffBinding binding_toastSubscriberOff = ViewToastOffBinding.bind(toastSubscriberOff);

      id = R.id.top_gradient;
      AppCompatImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The nested bindings, not their raw root
      // views, go into the constructor slots for contentCreateForm, contentEvaluateCall and the
      // three toasts.
      return new MediquovcActivityCallBinding((ConstraintLayout) rootView, btnAddEfectAction,
          btnBgBlurredAction, btnBgImageAction, btnFlipcameraAction, btnHangupAction, btnMicAction,
          btnMicvideoAction, btnPickupAction, btnSendvideoAction, btnSpeakerAction, btnVideoAction,
          callState, chronometer, composeBanner, contactAvatar, contactIconBg, contactInitial,
          contactName, contactNameVc, contentCallActions, contentCallContact, binding_contentCreateForm,
          binding_contentEvaluateCall, contentVideocallActions, publisherBlurred, publisherContainer,
          subscriberBlurred, subscriberContainer, textHangupAction, textPickupAction, binding_toastMicOff,
          binding_toastSpeakerOn, binding_toastSubscriberOff, topGradient);
    }
    // Only reached through a break, so id is the first missing one in lookup order;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so it surfaces when the
    // layout is inflated or bound rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
