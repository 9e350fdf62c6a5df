/*
 * Wraps the layout mediquovc_activity_call in an object that holds one typed, non-null reference
 * to each call-screen view it names: eleven buttons, text labels, a chronometer, a ComposeView,
 * image views, containers and five nested bindings. Callers get one either from an inflate method,
 * both of which end in bind, or by handing an already inflated root to bind directly. bind looks
 * up every view by id once, in a fixed order, and the private constructor only stores the results,
 * so all fields are final and set together. If any id is absent, no binding is returned; a
 * NullPointerException names the first missing id instead.
 */
package com.norrorex.chat.databinding;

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
import com.norrorex.kit.databinding.ViewToastMicOffBinding;
import com.norrorex.kit.databinding.ViewToastOffBinding;
import com.norrorex.kit.databinding.ViewToastSpeakerOnBinding;

/**
 * Only bind creates instances, so a caller never holds a partly filled binding: either every field
 * refers to a found view or construction never happened.
 */
public final class MediquovcActivityCallBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; getRoot hands back this same
   * reference, and a root of any other type fails that cast with ClassCastException before a
   * binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields from here on are public and final, so callers can change the views' state
   * through them but cannot replace a reference after bind has set it.
   */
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
   * Held as a nested binding rather than a raw view: bind finds the included view by id and passes
   * it to ContentCreateFormBinding.bind, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final ContentCreateFormBinding contentCreateForm;

  /**
   * Built the same way as contentCreateForm, from the view found under content_evaluate_call, so
   * its children are reached through this nested binding.
   */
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
   * The three toast fields are nested bindings of classes imported from the
   * com.norrorex.kit.databinding package, each built from the view found under its own id.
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
   * Stores each argument exactly as given, with no checks of its own; bind is the only caller and
   * passes only references it has already tested for null.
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
      @NonNull ConstraintLayout contentCallContact,
      @NonNull ContentCreateFormBinding contentCreateForm,
      @NonNull ContentEvaluateCallBinding contentEvaluateCall,
      @NonNull ConstraintLayout contentVideocallActions,
      @NonNull AppCompatImageView publisherBlurred, @NonNull CardView publisherContainer,
      @NonNull AppCompatImageView subscriberBlurred, @NonNull FrameLayout subscriberContainer,
      @NonNull TextView textHangupAction, @NonNull TextView textPickupAction,
      @NonNull ViewToastMicOffBinding toastMicOff,
      @NonNull ViewToastSpeakerOnBinding toastSpeakerOn,
      @NonNull ViewToastOffBinding toastSubscriberOff, @NonNull AppCompatImageView topGradient) {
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
   * Satisfies ViewBinding by returning the root that bind received, the same view the whole layout
   * hangs from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against and the view is left unattached.
   */
  @NonNull
  public static MediquovcActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root to parent itself; a
   * non-null parent still supplies the layout params either way.
   */
  @NonNull
  public static MediquovcActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout attributes be resolved against it even when the
    // view is not attached.
    View root = inflater.inflate(R.layout.mediquovc_activity_call, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById, which searches the descendants of
   * rootView; the fixed order of the lookups decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static MediquovcActivityCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept in `id` for the error message below.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // view that was not found; for example, if btn_mic_action is the first absent view, the five
    // buttons before it are found and the message names btn_mic_action.
    missingId: {
      id = R.id.btn_add_efect_action;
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
      // Included layouts are found as plain View and then passed to their own binding's bind,
      // which checks that layout's children; a child missing there throws from the nested bind
      // rather than through this block's break.
      View contentCreateForm = ViewBindings.findChildViewById(rootView, id);
      if (contentCreateForm == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run, so an error inside the included
      // form is raised even if a view further down this list is also missing.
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

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new MediquovcActivityCallBinding((ConstraintLayout) rootView, btnAddEfectAction,
          btnBgBlurredAction, btnBgImageAction, btnFlipcameraAction, btnHangupAction, btnMicAction,
          btnMicvideoAction, btnPickupAction, btnSendvideoAction, btnSpeakerAction, btnVideoAction,
          callState, chronometer, composeBanner, contactAvatar, contactIconBg, contactInitial,
          contactName, contactNameVc, contentCallActions, contentCallContact,
          binding_contentCreateForm, binding_contentEvaluateCall, contentVideocallActions,
          publisherBlurred, publisherContainer, subscriberBlurred, subscriberContainer,
          textHangupAction, textPickupAction, binding_toastMicOff, binding_toastSpeakerOn,
          binding_toastSubscriberOff, topGradient);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and itself throws Resources.NotFoundException if the id cannot be resolved
    // in rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
