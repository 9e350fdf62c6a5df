/*
 * Holds typed references to the views of the activity_prescriptions_validation_error layout, so
 * callers can reach them without repeated id lookups. A caller either calls inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a view tree that is
 * already inflated. bind resolves eight views by id in a fixed order and throws on the first one
 * that is absent; it builds an instance only when all eight are found. Every field is final and
 * set once in the private constructor, so a binding keeps pointing at the same view objects for
 * its whole life.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.norrorex.chat.R;

public final class ActivityPrescriptionsValidationErrorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageButton, so the view with id btn_back in this layout must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayout prescriptionsValidationErrorBtnChat;

  @NonNull
  public final AppCompatImageView prescriptionsValidationErrorImg;

  @NonNull
  public final AppCompatTextView prescriptionsValidationErrorLabel1;

  @NonNull
  public final AppCompatTextView prescriptionsValidationErrorLabel2;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private ActivityPrescriptionsValidationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayout prescriptionsValidationErrorBtnChat,
      @NonNull AppCompatImageView prescriptionsValidationErrorImg,
      @NonNull AppCompatTextView prescriptionsValidationErrorLabel1,
      @NonNull AppCompatTextView prescriptionsValidationErrorLabel2, @NonNull View separator,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.prescriptionsValidationErrorBtnChat = prescriptionsValidationErrorBtnChat;
    this.prescriptionsValidationErrorImg = prescriptionsValidationErrorImg;
    this.prescriptionsValidationErrorLabel1 = prescriptionsValidationErrorLabel1;
    this.prescriptionsValidationErrorLabel2 = prescriptionsValidationErrorLabel2;
    this.separator = separator;
    this.toolbar = toolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  /**
   * Fulfils the ViewBinding contract by returning the view tree that bind searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPrescriptionsValidationErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsValidationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets LayoutInflater build the root's layout params
    // from parent without adding it; the add happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_prescriptions_validation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsValidationErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which the error path below reports; only the success path returns from inside the block.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__btn__chat;
      LinearLayout prescriptionsValidationErrorBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorBtnChat == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__img;
      AppCompatImageView prescriptionsValidationErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorImg == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__label_1;
      AppCompatTextView prescriptionsValidationErrorLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorLabel1 == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__label_2;
      AppCompatTextView prescriptionsValidationErrorLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorLabel2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPrescriptionsValidationErrorBinding((ConstraintLayout) rootView, btnBack,
          prescriptionsValidationErrorBtnChat, prescriptionsValidationErrorImg,
          prescriptionsValidationErrorLabel1, prescriptionsValidationErrorLabel2, separator, toolbar,
          userProfileTitleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // btn_back is reported by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
