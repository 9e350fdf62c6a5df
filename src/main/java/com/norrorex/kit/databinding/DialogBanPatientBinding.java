/*
 * Binds an inflated dialog_ban_patient layout to fourteen typed public fields covering its
 * buttons, close icon, text views, a ConstraintLayout Group, a RadioGroup with three reason
 * RadioButtons, and three guidelines. Both inflate overloads create the view tree and delegate to
 * bind. bind performs fourteen id lookups in a fixed sequence and throws a NullPointerException
 * naming the first id it fails to find. The private constructor runs only after every lookup
 * succeeds, so callers never see a null field.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * same view tree it was built from.
 */
public final class DialogBanPatientBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the supplied root to ConstraintLayout, so a different root
   * type ends in a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton banPatientBlockButton;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once. Which
   * views those are is decided by the layout.
   */
  @NonNull
  public final Group banPatientButtonsGroup;

  @NonNull
  public final AppCompatImageView banPatientCloseDialog;

  /**
   * The confirm button is an AppCompatButton, while the block and no buttons are MaterialButtons.
   * findChildViewById is generic, so a type mismatch in the layout shows up as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatButton banPatientConfirmButton;

  @NonNull
  public final AppCompatTextView banPatientDialogTitle;

  @NonNull
  public final AppCompatTextView banPatientMessage;

  @NonNull
  public final MaterialButton banPatientNoButton;

  /**
   * The RadioGroup and the three reason RadioButtons are bound as separate fields. bind does not
   * check whether the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup banPatientRadioGroup;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RadioButton reasonFirst;

  @NonNull
  public final RadioButton reasonSecond;

  @NonNull
  public final RadioButton reasonThird;

  /**
   * Assigns without checks, because bind has already confirmed that each argument is non-null.
   */
  private DialogBanPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton banPatientBlockButton, @NonNull Group banPatientButtonsGroup,
      @NonNull AppCompatImageView banPatientCloseDialog,
      @NonNull AppCompatButton banPatientConfirmButton,
      @NonNull AppCompatTextView banPatientDialogTitle,
      @NonNull AppCompatTextView banPatientMessage, @NonNull MaterialButton banPatientNoButton,
      @NonNull RadioGroup banPatientRadioGroup, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull RadioButton reasonFirst, @NonNull RadioButton reasonSecond,
      @NonNull RadioButton reasonThird) {
    this.rootView = rootView;
    this.banPatientBlockButton = banPatientBlockButton;
    this.banPatientButtonsGroup = banPatientButtonsGroup;
    this.banPatientCloseDialog = banPatientCloseDialog;
    this.banPatientConfirmButton = banPatientConfirmButton;
    this.banPatientDialogTitle = banPatientDialogTitle;
    this.banPatientMessage = banPatientMessage;
    this.banPatientNoButton = banPatientNoButton;
    this.banPatientRadioGroup = banPatientRadioGroup;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.reasonFirst = reasonFirst;
    this.reasonSecond = reasonSecond;
    this.reasonThird = reasonThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A given parent only shapes the layout parameters, and attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_ban_patient, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanPatientBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // When several views are missing, the lookup order decides which one is reported. If both
    // ban_patient_no_button and reason_third are absent, the exception names ban_patient_no_button
    // because it is looked up earlier.
    missingId: {
      id = R.id.ban_patient_block_button;
      MaterialButton banPatientBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (banPatientBlockButton == null) {
        break missingId;
      }

      id = R.id.ban_patient_buttons_group;
      Group banPatientButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (banPatientButtonsGroup == null) {
        break missingId;
      }

      id = R.id.ban_patient_close_dialog;
      AppCompatImageView banPatientCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (banPatientCloseDialog == null) {
        break missingId;
      }

      id = R.id.ban_patient_confirm_button;
      AppCompatButton banPatientConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (banPatientConfirmButton == null) {
        break missingId;
      }

      id = R.id.ban_patient_dialog_title;
      AppCompatTextView banPatientDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (banPatientDialogTitle == null) {
        break missingId;
      }

      id = R.id.ban_patient_message;
      AppCompatTextView banPatientMessage = ViewBindings.findChildViewById(rootView, id);
      if (banPatientMessage == null) {
        break missingId;
      }

      id = R.id.ban_patient_no_button;
      MaterialButton banPatientNoButton = ViewBindings.findChildViewById(rootView, id);
      if (banPatientNoButton == null) {
        break missingId;
      }

      id = R.id.ban_patient_radio_group;
      RadioGroup banPatientRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (banPatientRadioGroup == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.reason_first;
      RadioButton reasonFirst = ViewBindings.findChildViewById(rootView, id);
      if (reasonFirst == null) {
        break missingId;
      }

      id = R.id.reason_second;
      RadioButton reasonSecond = ViewBindings.findChildViewById(rootView, id);
      if (reasonSecond == null) {
        break missingId;
      }

      id = R.id.reason_third;
      RadioButton reasonThird = ViewBindings.findChildViewById(rootView, id);
      if (reasonThird == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters, which is also the
      // lookup order above.
      return new DialogBanPatientBinding((ConstraintLayout) rootView, banPatientBlockButton,
          banPatientButtonsGroup, banPatientCloseDialog, banPatientConfirmButton,
          banPatientDialogTitle, banPatientMessage, banPatientNoButton, banPatientRadioGroup,
          guidelineLeft, guidelineRight, guidelineTop, reasonFirst, reasonSecond, reasonThird);
    }
    // Converts the last attempted id to its package-qualified resource name for the exception
    // message, for example package:id/reason_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
