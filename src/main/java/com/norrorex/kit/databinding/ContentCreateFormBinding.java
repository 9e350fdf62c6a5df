/*
 * Binds the form-creation layout, which combines contact details (avatar, icon background,
 * initial, name), a call-state label with a Chronometer, a question text, a background image and
 * three action buttons. Inflate builds the layout and hands its root to bind, which resolves all
 * eleven children by id in a fixed order and passes them to the private constructor, so an
 * existing instance has every reference set. The first id that cannot be found aborts binding with
 * a NullPointerException carrying that id's resource name.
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

public final class ContentCreateFormBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; none of the eleven public fields refers to
   * it, so code that needs the root must call getRoot.
   */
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
   * A Chronometer counts from its base time once started; the binding only hands out the reference
   * and starts nothing.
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
   * Called only from bind, with references already checked for null and passed in the same order
   * as the fields.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes have nothing to resolve against, so the
    // caller sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build matching layout params while
    // leaving attachment to the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_create_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_go_documentation to form_question and id always holds the one being
   * tried, so the report names the first gap: form_chronometer when it and form_question are both
   * absent. The root must be a ConstraintLayout, because it is cast when the holder is built.
   */
  @NonNull
  public static ContentCreateFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.btn_go_documentation;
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

      return new ContentCreateFormBinding((ConstraintLayout) rootView, btnGoDocumentation, btnLeave,
          btnMakeForm, formBg, formCallState, formChronometer, formContactAvatar, formContactIconBg,
          formContactInitial, formContactName, formQuestion);
    }
    // getResourceName yields a name like package:id/form_question; an id unknown to the resources
    // makes it throw Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
