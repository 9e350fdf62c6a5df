/*
 * Binds the dialog_ban_patient layout, exposing its block, no and confirm buttons, the close icon,
 * the title and message, a radio group with three reason choices, a ConstraintLayout Group and
 * three guidelines. Both inflate overloads funnel into bind, which resolves fourteen children
 * under the root in a fixed sequence and only then calls the private constructor. Callers work
 * with the resulting public final fields. A layout lacking any of these IDs makes binding throw
 * rather than yield nulls.
 */
package com.norrorex.chat.databinding;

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

public final class DialogBanPatientBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view whose children were searched in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton banPatientBlockButton;

  /**
   * A ConstraintLayout Group is a helper rather than a container: it controls the visibility of
   * the views it references, so changing its visibility changes theirs together.
   */
  @NonNull
  public final Group banPatientButtonsGroup;

  @NonNull
  public final AppCompatImageView banPatientCloseDialog;

  @NonNull
  public final AppCompatButton banPatientConfirmButton;

  @NonNull
  public final AppCompatTextView banPatientDialogTitle;

  @NonNull
  public final AppCompatTextView banPatientMessage;

  @NonNull
  public final MaterialButton banPatientNoButton;

  /**
   * The radio group and its three reason buttons are bound as separate fields; the binding tracks
   * no selection, so the checked state has to be read from the views.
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

  private DialogBanPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton banPatientBlockButton, @NonNull Group banPatientButtonsGroup,
      @NonNull AppCompatImageView banPatientCloseDialog,
      @NonNull AppCompatButton banPatientConfirmButton,
      @NonNull AppCompatTextView banPatientDialogTitle, @NonNull AppCompatTextView banPatientMessage,
      @NonNull MaterialButton banPatientNoButton, @NonNull RadioGroup banPatientRadioGroup,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull RadioButton reasonFirst,
      @NonNull RadioButton reasonSecond, @NonNull RadioButton reasonThird) {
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
    // Inflates without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself, not parent;
    // when parent is supplied it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_ban_patient, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanPatientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The sequence runs from ban_patient_block_button to reason_third; e.g. if only reason_second
    // and reason_third are missing, the break occurs at reason_second and the exception names that
    // ID alone.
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

      // These guideline IDs use the same names as in the other dialog layouts here, and an ID name
      // maps to one R.id value across the app, but the lookup still searches only beneath this
      // rootView.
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

      // Reached only when all fourteen lookups succeed; the cast needs the layout's root element
      // to be a ConstraintLayout or it throws ClassCastException.
      return new DialogBanPatientBinding((ConstraintLayout) rootView, banPatientBlockButton,
          banPatientButtonsGroup, banPatientCloseDialog, banPatientConfirmButton,
          banPatientDialogTitle, banPatientMessage, banPatientNoButton, banPatientRadioGroup,
          guidelineLeft, guidelineRight, guidelineTop, reasonFirst, reasonSecond, reasonThird);
    }
    // getResourceName converts the int ID to its full resource name so the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
