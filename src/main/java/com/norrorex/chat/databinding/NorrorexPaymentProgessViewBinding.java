/*
 * Binds the payment progress layout: inflate creates the view tree from the layout resource and
 * hands its root to bind, which finds thirteen child views by id in a fixed order and fails on the
 * first one it cannot find. The found views fall into a group prefixed paymentConfirmView, a group
 * prefixed paymentProgressView, and animationLayout. The root is held twice, behind getRoot and in
 * paymentLoadingRootContainer, so callers can use either reference to reach the whole view. Each
 * lookup happens once, when bind runs.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

/**
 * Typed references to the views of norrorex_payment_progess_view. All fields are set once by bind
 * and are never null. paymentLoadingRootContainer is the same object as the root.
 */
public final class NorrorexPaymentProgessViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it points to the same object as paymentLoadingRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final MaterialButton paymentConfirmViewAddToCalendarButton;

  @NonNull
  public final ImageView paymentConfirmViewCloseButton;

  @NonNull
  public final ConstraintLayout paymentConfirmViewContainer;

  @NonNull
  public final AppCompatTextView paymentConfirmViewEventAddedTextView;

  @NonNull
  public final MaterialButton paymentConfirmViewGoToChatButton;

  @NonNull
  public final AppCompatImageView paymentConfirmViewImage;

  @NonNull
  public final AppCompatTextView paymentConfirmViewMessage;

  @NonNull
  public final AppCompatTextView paymentConfirmViewSubMessage;

  /**
   * Not found by id: bind fills this field by casting the root, so it can never be the cause of a
   * missing-id exception.
   */
  @NonNull
  public final ConstraintLayout paymentLoadingRootContainer;

  @NonNull
  public final LottieAnimationView paymentProgressViewAnimation;

  @NonNull
  public final ConstraintLayout paymentProgressViewContainer;

  @NonNull
  public final AppCompatTextView paymentProgressViewMessage;

  @NonNull
  public final AppCompatTextView paymentProgressViewSubMessage;

  /**
   * Only bind calls this, and only after every lookup has returned a view; rootView and
   * paymentLoadingRootContainer receive the same reference.
   */
  private NorrorexPaymentProgessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull MaterialButton paymentConfirmViewAddToCalendarButton,
      @NonNull ImageView paymentConfirmViewCloseButton,
      @NonNull ConstraintLayout paymentConfirmViewContainer,
      @NonNull AppCompatTextView paymentConfirmViewEventAddedTextView,
      @NonNull MaterialButton paymentConfirmViewGoToChatButton,
      @NonNull AppCompatImageView paymentConfirmViewImage,
      @NonNull AppCompatTextView paymentConfirmViewMessage,
      @NonNull AppCompatTextView paymentConfirmViewSubMessage,
      @NonNull ConstraintLayout paymentLoadingRootContainer,
      @NonNull LottieAnimationView paymentProgressViewAnimation,
      @NonNull ConstraintLayout paymentProgressViewContainer,
      @NonNull AppCompatTextView paymentProgressViewMessage,
      @NonNull AppCompatTextView paymentProgressViewSubMessage) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.paymentConfirmViewAddToCalendarButton = paymentConfirmViewAddToCalendarButton;
    this.paymentConfirmViewCloseButton = paymentConfirmViewCloseButton;
    this.paymentConfirmViewContainer = paymentConfirmViewContainer;
    this.paymentConfirmViewEventAddedTextView = paymentConfirmViewEventAddedTextView;
    this.paymentConfirmViewGoToChatButton = paymentConfirmViewGoToChatButton;
    this.paymentConfirmViewImage = paymentConfirmViewImage;
    this.paymentConfirmViewMessage = paymentConfirmViewMessage;
    this.paymentConfirmViewSubMessage = paymentConfirmViewSubMessage;
    this.paymentLoadingRootContainer = paymentLoadingRootContainer;
    this.paymentProgressViewAnimation = paymentProgressViewAnimation;
    this.paymentProgressViewContainer = paymentProgressViewContainer;
    this.paymentProgressViewMessage = paymentProgressViewMessage;
    this.paymentProgressViewSubMessage = paymentProgressViewSubMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not turned into layout
   * params, so the root has none until it is added to a container.
   */
  @NonNull
  public static NorrorexPaymentProgessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexPaymentProgessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, because attachToRoot is false
    // here; the addView below does the attaching, so the root is never added twice. A true
    // attachToParent with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_payment_progess_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches the root's descendants; the first one
   * that comes back null breaks out, so when several views are missing, only the earliest in this
   * order is named. Example: with the close button and the progress message both absent,
   * animation_layout and the calendar button are found, id is then set to
   * R.id.payment_confirm_view_close_button, that lookup returns null, and the exception names the
   * close button, not the progress message.
   */
  @NonNull
  public static NorrorexPaymentProgessViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_layout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_add_to_calendar_button;
      MaterialButton paymentConfirmViewAddToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewAddToCalendarButton == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_close_button;
      ImageView paymentConfirmViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewCloseButton == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_container;
      ConstraintLayout paymentConfirmViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewContainer == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_event_added_text_view;
      AppCompatTextView paymentConfirmViewEventAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewEventAddedTextView == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_go_to_chat_button;
      MaterialButton paymentConfirmViewGoToChatButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewGoToChatButton == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_image;
      AppCompatImageView paymentConfirmViewImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewImage == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_message;
      AppCompatTextView paymentConfirmViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewMessage == null) {
        break missingId;
      }

      id = R.id.payment_confirm_view_sub_message;
      AppCompatTextView paymentConfirmViewSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmViewSubMessage == null) {
        break missingId;
      }

      // This step casts the root and leaves id unchanged. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, after the nine lookups above have succeeded and before
      // any of the four lookups below run.
      ConstraintLayout paymentLoadingRootContainer = (ConstraintLayout) rootView;

      id = R.id.payment_progress_view_animation;
      LottieAnimationView paymentProgressViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressViewAnimation == null) {
        break missingId;
      }

      id = R.id.payment_progress_view_container;
      ConstraintLayout paymentProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressViewContainer == null) {
        break missingId;
      }

      id = R.id.payment_progress_view_message;
      AppCompatTextView paymentProgressViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressViewMessage == null) {
        break missingId;
      }

      id = R.id.payment_progress_view_sub_message;
      AppCompatTextView paymentProgressViewSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressViewSubMessage == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as paymentLoadingRootContainer,
      // because the cast result above is that root.
      return new NorrorexPaymentProgessViewBinding((ConstraintLayout) rootView, animationLayout,
          paymentConfirmViewAddToCalendarButton, paymentConfirmViewCloseButton,
          paymentConfirmViewContainer, paymentConfirmViewEventAddedTextView,
          paymentConfirmViewGoToChatButton, paymentConfirmViewImage, paymentConfirmViewMessage,
          paymentConfirmViewSubMessage, paymentLoadingRootContainer, paymentProgressViewAnimation,
          paymentProgressViewContainer, paymentProgressViewMessage,
          paymentProgressViewSubMessage);
    }
    // getResourceName returns the full package:type/entry name, so the message shows both the
    // package and the id entry of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
