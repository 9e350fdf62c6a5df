/*
 * Binds the content_evaluate_call layout: eleven required views, among them two MaterialButtons, a
 * Chronometer and several image and text views, are looked up once and kept as public final
 * fields. Both inflate overloads inflate the layout and delegate to bind. bind checks the children
 * one by one in declaration order and either builds the binding or throws a NullPointerException
 * naming the first absent ID. Callers then work only through the fields and getRoot, which returns
 * the ConstraintLayout that bind received.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ContentEvaluateCallBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout. A root of another type throws
   * ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBad;

  @NonNull
  public final MaterialButton btnGood;

  @NonNull
  public final AppCompatImageView closeEval;

  @NonNull
  public final AppCompatImageView evalBg;

  @NonNull
  public final TextView evalCallState;

  @NonNull
  public final Chronometer evalChronometer;

  @NonNull
  public final AppCompatImageView evalContactAvatar;

  @NonNull
  public final AppCompatImageView evalContactIconBg;

  @NonNull
  public final TextView evalContactInitial;

  @NonNull
  public final TextView evalContactName;

  @NonNull
  public final TextView evalQuestion;

  /**
   * Private, so the only path to an instance goes through bind's null checks, and each field here
   * therefore refers to a real view.
   */
  private ContentEvaluateCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBad, @NonNull MaterialButton btnGood,
      @NonNull AppCompatImageView closeEval, @NonNull AppCompatImageView evalBg,
      @NonNull TextView evalCallState, @NonNull Chronometer evalChronometer,
      @NonNull AppCompatImageView evalContactAvatar, @NonNull AppCompatImageView evalContactIconBg,
      @NonNull TextView evalContactInitial, @NonNull TextView evalContactName,
      @NonNull TextView evalQuestion) {
    this.rootView = rootView;
    this.btnBad = btnBad;
    this.btnGood = btnGood;
    this.closeEval = closeEval;
    this.evalBg = evalBg;
    this.evalCallState = evalCallState;
    this.evalChronometer = evalChronometer;
    this.evalContactAvatar = evalContactAvatar;
    this.evalContactIconBg = evalContactIconBg;
    this.evalContactInitial = evalContactInitial;
    this.evalContactName = evalContactName;
    this.evalQuestion = evalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEvaluateCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The parent only shapes the root's layout params, and
   * addView does the attaching when requested. If attachToParent is true and parent is null,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ContentEvaluateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_evaluate_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEvaluateCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still set to the
    // ID just searched. An ID assignment must precede every lookup for the error message to name
    // the right view.
    missingId: {
      id = R.id.btn_bad;
      MaterialButton btnBad = ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btn_good;
      MaterialButton btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.close_eval;
      AppCompatImageView closeEval = ViewBindings.findChildViewById(rootView, id);
      if (closeEval == null) {
        break missingId;
      }

      id = R.id.eval_bg;
      AppCompatImageView evalBg = ViewBindings.findChildViewById(rootView, id);
      if (evalBg == null) {
        break missingId;
      }

      id = R.id.eval_call_state;
      TextView evalCallState = ViewBindings.findChildViewById(rootView, id);
      if (evalCallState == null) {
        break missingId;
      }

      id = R.id.eval_chronometer;
      Chronometer evalChronometer = ViewBindings.findChildViewById(rootView, id);
      if (evalChronometer == null) {
        break missingId;
      }

      id = R.id.eval_contact_avatar;
      AppCompatImageView evalContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (evalContactAvatar == null) {
        break missingId;
      }

      id = R.id.eval_contact_icon_bg;
      AppCompatImageView evalContactIconBg = ViewBindings.findChildViewById(rootView, id);
      if (evalContactIconBg == null) {
        break missingId;
      }

      id = R.id.eval_contact_initial;
      TextView evalContactInitial = ViewBindings.findChildViewById(rootView, id);
      if (evalContactInitial == null) {
        break missingId;
      }

      id = R.id.eval_contact_name;
      TextView evalContactName = ViewBindings.findChildViewById(rootView, id);
      if (evalContactName == null) {
        break missingId;
      }

      id = R.id.eval_question;
      TextView evalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (evalQuestion == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded.
      return new ContentEvaluateCallBinding((ConstraintLayout) rootView, btnBad, btnGood, closeEval,
          evalBg, evalCallState, evalChronometer, evalContactAvatar, evalContactIconBg,
          evalContactInitial, evalContactName, evalQuestion);
    }
    // For example, if every view through eval_chronometer is found but eval_contact_avatar is not,
    // id holds R.id.eval_contact_avatar, the exception message ends in id/eval_contact_avatar, and
    // the four later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
