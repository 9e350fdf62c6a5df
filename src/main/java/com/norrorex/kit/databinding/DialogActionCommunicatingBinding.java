/*
 * Wraps an inflated dialog_action_communicating view tree and exposes its button, two text views,
 * icon and three guidelines as typed fields. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. An instance is created only after all seven lookups
 * succeed, so no field is null once a binding exists.
 */
package com.norrorex.kit.databinding;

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

/**
 * The constructor is private, so the static bind and inflate methods are the only way to obtain an
 * instance.
 */
public final class DialogActionCommunicatingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a layout with a different
   * root type fails there with a ClassCastException.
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

  /**
   * The guidelines are checked the same way as the visible views, so removing any one of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Does no checks of its own, because bind calls it only after every lookup has returned a view.
   */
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
    // With no parent, the root is inflated without a parent's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionCommunicatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. Attaching happens
    // in the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_action_communicating, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionCommunicatingBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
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

      return new DialogActionCommunicatingBinding((ConstraintLayout) rootView, acceptButton,
          communicatingActionContent, communicatingActionTitle, communicatingIcon, guidelineLeft,
          guidelineRight, guidelineTop);
    }
    // Turns the numeric id into its package-qualified resource name. For example, if only
    // communicating_icon is missing, the message ends with that entry in the
    // package:id/communicating_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
