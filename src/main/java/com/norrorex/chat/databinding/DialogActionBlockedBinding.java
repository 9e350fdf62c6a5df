/*
 * Binds the action-blocked dialog layout to typed final fields under a ConstraintLayout root. Both
 * inflate overloads pass the inflated root to bind, and bind can also wrap an existing view.
 * Unlike the row bindings, no field aliases the root, and all seven fields come from child
 * lookups. bind casts the root only when constructing the instance, after every lookup succeeds,
 * and throws for the first missing ID.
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

public final class DialogActionBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatTextView blockActionContent;

  @NonNull
  public final AppCompatTextView blockActionTitle;

  @NonNull
  public final ImageView blockIcon;

  /**
   * Guidelines are required children like any widget, so a layout lacking one fails bind even
   * though a Guideline is only a ConstraintLayout positioning helper.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private DialogActionBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull AppCompatTextView blockActionContent,
      @NonNull AppCompatTextView blockActionTitle, @NonNull ImageView blockIcon,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.blockActionContent = blockActionContent;
    this.blockActionTitle = blockActionTitle;
    this.blockIcon = blockIcon;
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
  public static DialogActionBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the dialog's own root rather than the parent, which
    // bind requires. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_action_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBlockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from accept_button to guideline_top, and id keeps the ID being searched. If
    // block_icon is missing, the message names block_icon and the three guidelines are never
    // searched.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.block_action_content;
      AppCompatTextView blockActionContent = ViewBindings.findChildViewById(rootView, id);
      if (blockActionContent == null) {
        break missingId;
      }

      id = R.id.block_action_title;
      AppCompatTextView blockActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockActionTitle == null) {
        break missingId;
      }

      id = R.id.block_icon;
      ImageView blockIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockIcon == null) {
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

      // The root is cast only here, so a missing child is reported before a wrong root type would
      // throw ClassCastException.
      return new DialogActionBlockedBinding((ConstraintLayout) rootView, acceptButton,
          blockActionContent, blockActionTitle, blockIcon, guidelineLeft, guidelineRight,
          guidelineTop);
    }
    // Turns the failing numeric ID into its package:type/entry name, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
