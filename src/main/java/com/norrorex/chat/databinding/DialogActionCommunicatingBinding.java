/*
 * Ties the dialog_action_communicating layout to typed references: an inflate call builds the view
 * tree, and bind searches it for the accept button, the title and content texts, the icon and
 * three guidelines. The resulting object holds those references immutably beside the
 * ConstraintLayout root, so code that fills in the dialog reads fields instead of looking views up
 * by ID. Both inflate overloads end in bind, which is the only place an instance is constructed.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogActionCommunicatingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view whose children bind
   * searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatTextView communicatingActionContent;

  @NonNull
  public final AppCompatTextView communicatingActionTitle;

  @NonNull
  public final ImageView communicatingIcon;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  private DialogActionCommunicatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull AppCompatTextView communicatingActionContent,
      @NonNull AppCompatTextView communicatingActionTitle, @NonNull ImageView communicatingIcon,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.communicatingActionContent = communicatingActionContent;
    this.communicatingActionTitle = communicatingActionTitle;
    this.communicatingIcon = communicatingIcon;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionCommunicatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionCommunicatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_action_communicating, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionCommunicatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // offending ID; e.g. if accept_button exists but communicating_action_content does not, id is
    // R.id.communicating_action_content at the break and that name appears in the message.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.communicating_action_content;
      AppCompatTextView communicatingActionContent = ViewBindings.findChildViewById(rootView, id);
      if (communicatingActionContent == null) {
        break missingId;
      }

      id = R.id.communicating_action_title;
      AppCompatTextView communicatingActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (communicatingActionTitle == null) {
        break missingId;
      }

      id = R.id.communicating_icon;
      ImageView communicatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (communicatingIcon == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new DialogActionCommunicatingBinding((ConstraintLayout) rootView, acceptButton,
          communicatingActionContent, communicatingActionTitle, communicatingIcon, guidelineLeft,
          guidelineRight, guidelineTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; the String can share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
