/*
 * Gives typed access to a labelled text-input layout: a container, a label, an editable value, a
 * right-hand icon, and an error icon and message. inflate builds the tree and hands its root to
 * bind. bind looks up the six children in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException that names it. The returned binding holds direct references, so
 * callers can read the value field or show the error views without searching again.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Typed handles to the views of the norrorex_input_text_layout layout: a label, a value field, a
 * right icon and an error icon and message. All of them are non-null once bind has returned.
 */
public final class NorrorexInputTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by its own id under the root. It is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout norrorexInputTextContainer;

  @NonNull
  public final AppCompatImageView norrorexInputTextErrorIcon;

  @NonNull
  public final AppCompatTextView norrorexInputTextErrorMessage;

  @NonNull
  public final AppCompatTextView norrorexInputTextLabel;

  /**
   * Icon shown at the right of the field. The field name and its id keep the spelling "righ", so
   * any rename must change both the layout id and every caller.
   */
  @NonNull
  public final AppCompatImageView norrorexInputTextRighIcon;

  /**
   * The only editable view in the binding. Callers read and write the input through it.
   */
  @NonNull
  public final AppCompatEditText norrorexInputTextValue;

  private NorrorexInputTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout norrorexInputTextContainer,
      @NonNull AppCompatImageView norrorexInputTextErrorIcon,
      @NonNull AppCompatTextView norrorexInputTextErrorMessage,
      @NonNull AppCompatTextView norrorexInputTextLabel,
      @NonNull AppCompatImageView norrorexInputTextRighIcon,
      @NonNull AppCompatEditText norrorexInputTextValue) {
    this.rootView = rootView;
    this.norrorexInputTextContainer = norrorexInputTextContainer;
    this.norrorexInputTextErrorIcon = norrorexInputTextErrorIcon;
    this.norrorexInputTextErrorMessage = norrorexInputTextErrorMessage;
    this.norrorexInputTextLabel = norrorexInputTextLabel;
    this.norrorexInputTextRighIcon = norrorexInputTextRighIcon;
    this.norrorexInputTextValue = norrorexInputTextValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexInputTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout params are not taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexInputTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching goes through addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_input_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexInputTextLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id an error names. For example, if both the error icon and
      // the value are absent, the error icon is reported, because its lookup runs third and the
      // value's runs sixth.
      id = R.id.norrorex_input_text_container;
      ConstraintLayout norrorexInputTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (norrorexInputTextContainer == null) {
        break missingId;
      }

      id = R.id.norrorex_input_text_error_icon;
      AppCompatImageView norrorexInputTextErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (norrorexInputTextErrorIcon == null) {
        break missingId;
      }

      id = R.id.norrorex_input_text_error_message;
      AppCompatTextView norrorexInputTextErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (norrorexInputTextErrorMessage == null) {
        break missingId;
      }

      id = R.id.norrorex_input_text_label;
      AppCompatTextView norrorexInputTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (norrorexInputTextLabel == null) {
        break missingId;
      }

      id = R.id.norrorex_input_text_righ_icon;
      AppCompatImageView norrorexInputTextRighIcon = ViewBindings.findChildViewById(rootView, id);
      if (norrorexInputTextRighIcon == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call means all six children were found.
      id = R.id.norrorex_input_text_value;
      AppCompatEditText norrorexInputTextValue = ViewBindings.findChildViewById(rootView, id);
      if (norrorexInputTextValue == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeded. A root that is not a
      // ConstraintLayout fails with a ClassCastException.
      return new NorrorexInputTextLayoutBinding((ConstraintLayout) rootView,
          norrorexInputTextContainer, norrorexInputTextErrorIcon, norrorexInputTextErrorMessage,
          norrorexInputTextLabel, norrorexInputTextRighIcon, norrorexInputTextValue);
    }
    // id still holds the failing lookup, e.g. "<package>:id/norrorex_input_text_label" when the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
