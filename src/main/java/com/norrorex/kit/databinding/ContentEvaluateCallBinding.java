/*
 * Binds the content_evaluate_call layout to a holder of eleven typed views: two buttons, three
 * image views, five text views and a Chronometer. inflate builds the tree from the layout and
 * always finishes in bind. bind resolves every child by id in a fixed order and passes them all,
 * together with the root, to the private constructor. The resulting fields are final, non-null
 * references into that one tree, so the holder stays valid for as long as the tree is in use.
 */
package com.norrorex.kit.databinding;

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

/**
 * getRoot exposes the tree's ConstraintLayout root; the public final fields expose its children
 * directly.
 */
public final class ContentEvaluateCallBinding implements ViewBinding {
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
   * Takes the root first and then the children in the same order bind finds them.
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
    // Delegates with no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEvaluateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, which bind needs, and
    // never the parent.
    View root = inflater.inflate(R.layout.content_evaluate_call, parent, false);
    // Attaching is done by hand only when asked; in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEvaluateCallBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as a single exit for failures: any null lookup breaks out past the
    // return, and the code after the block reports whichever id was set last.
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

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout to
      // match the field type.
      return new ContentEvaluateCallBinding((ConstraintLayout) rootView, btnBad, btnGood,
          closeEval, evalBg, evalCallState, evalChronometer, evalContactAvatar, evalContactIconBg,
          evalContactInitial, evalContactName, evalQuestion);
    }
    // The thrown exception names the first required view that could not be found, for example the
    // eval_chronometer entry if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
