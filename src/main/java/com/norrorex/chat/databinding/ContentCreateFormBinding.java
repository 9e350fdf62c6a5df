/*
 * Binds the form layout under a ConstraintLayout root to typed fields: three MaterialButtons,
 * three AppCompatImageViews, four TextViews and a Chronometer. Callers either inflate the layout,
 * which ends in bind, or pass an already inflated root straight to bind, so both paths run the
 * same checks. bind requires all eleven children, looks them up in a fixed order and throws on the
 * first one that is absent, naming it. No field holds the root, so it is reached only through
 * getRoot.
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

public final class ContentCreateFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoDocumentation;

  @NonNull
  public final MaterialButton btnLeave;

  @NonNull
  public final MaterialButton btnMakeForm;

  @NonNull
  public final AppCompatImageView formBg;

  @NonNull
  public final TextView formCallState;

  /**
   * The binding only holds this Chronometer; starting it, stopping it and setting its base are
   * left to the caller.
   */
  @NonNull
  public final Chronometer formChronometer;

  @NonNull
  public final AppCompatImageView formContactAvatar;

  @NonNull
  public final AppCompatImageView formContactIconBg;

  @NonNull
  public final TextView formContactInitial;

  @NonNull
  public final TextView formContactName;

  @NonNull
  public final TextView formQuestion;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references without checks.
   */
  private ContentCreateFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoDocumentation, @NonNull MaterialButton btnLeave,
      @NonNull MaterialButton btnMakeForm, @NonNull AppCompatImageView formBg,
      @NonNull TextView formCallState, @NonNull Chronometer formChronometer,
      @NonNull AppCompatImageView formContactAvatar, @NonNull AppCompatImageView formContactIconBg,
      @NonNull TextView formContactInitial, @NonNull TextView formContactName,
      @NonNull TextView formQuestion) {
    this.rootView = rootView;
    this.btnGoDocumentation = btnGoDocumentation;
    this.btnLeave = btnLeave;
    this.btnMakeForm = btnMakeForm;
    this.formBg = formBg;
    this.formCallState = formCallState;
    this.formChronometer = formChronometer;
    this.formContactAvatar = formContactAvatar;
    this.formContactIconBg = formContactIconBg;
    this.formContactInitial = formContactInitial;
    this.formContactName = formContactName;
    this.formQuestion = formQuestion;
  }

  /**
   * Returns the root already typed as ConstraintLayout; bind guarantees that type with its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params; the caller adds getRoot to
   * a container itself.
   */
  @NonNull
  public static ContentCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.content_create_form, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_go_documentation;
      // findChildViewById returns null when nothing under rootView has this id; the result is cast
      // to MaterialButton at assignment.
      MaterialButton btnGoDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDocumentation == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      MaterialButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_make_form;
      MaterialButton btnMakeForm = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeForm == null) {
        break missingId;
      }

      id = R.id.form_bg;
      AppCompatImageView formBg = ViewBindings.findChildViewById(rootView, id);
      if (formBg == null) {
        break missingId;
      }

      id = R.id.form_call_state;
      TextView formCallState = ViewBindings.findChildViewById(rootView, id);
      if (formCallState == null) {
        break missingId;
      }

      id = R.id.form_chronometer;
      // A view with this id that is not a Chronometer throws ClassCastException here rather than
      // breaking out.
      Chronometer formChronometer = ViewBindings.findChildViewById(rootView, id);
      if (formChronometer == null) {
        break missingId;
      }

      id = R.id.form_contact_avatar;
      AppCompatImageView formContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (formContactAvatar == null) {
        break missingId;
      }

      id = R.id.form_contact_icon_bg;
      AppCompatImageView formContactIconBg = ViewBindings.findChildViewById(rootView, id);
      if (formContactIconBg == null) {
        break missingId;
      }

      id = R.id.form_contact_initial;
      TextView formContactInitial = ViewBindings.findChildViewById(rootView, id);
      if (formContactInitial == null) {
        break missingId;
      }

      id = R.id.form_contact_name;
      TextView formContactName = ViewBindings.findChildViewById(rootView, id);
      if (formContactName == null) {
        break missingId;
      }

      id = R.id.form_question;
      TextView formQuestion = ViewBindings.findChildViewById(rootView, id);
      if (formQuestion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ContentCreateFormBinding((ConstraintLayout) rootView, btnGoDocumentation, btnLeave,
          btnMakeForm, formBg, formCallState, formChronometer, formContactAvatar, formContactIconBg,
          formContactInitial, formContactName, formQuestion);
    }
    // id still holds the failing lookup, so a missing form_question yields a message ending in
    // id/form_question.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause or
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
