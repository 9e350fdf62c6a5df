/*
 * Inflates or wraps the content_tutorial_schedule_messages layout and keeps typed references to
 * its root ConstraintLayout and seven children: a guideline, an arrow image, a background view, an
 * icon image, a label text, an overflow image and an overflow background image. Both inflate
 * overloads end in bind, which finds every child by id and returns a binding only when all seven
 * exist; otherwise it throws naming the first missing id. Callers position or animate these views
 * through the public fields.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentTutorialScheduleMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, looked up and required like the other children even though it
   * only serves as a layout anchor.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView tutorialArrow;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View tutorialBackground;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tutorialLabel;

  @NonNull
  public final ImageView tutorialOverflow;

  @NonNull
  public final ImageView tutorialOverflowBg;

  /**
   * Private: bind is the only caller, and it passes seven views already checked non-null.
   */
  private ContentTutorialScheduleMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView tutorialArrow,
      @NonNull View tutorialBackground, @NonNull ImageView tutorialIcon,
      @NonNull TextView tutorialLabel, @NonNull ImageView tutorialOverflow,
      @NonNull ImageView tutorialOverflowBg) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tutorialArrow = tutorialArrow;
    this.tutorialBackground = tutorialBackground;
    this.tutorialIcon = tutorialIcon;
    this.tutorialLabel = tutorialLabel;
    this.tutorialOverflow = tutorialOverflow;
    this.tutorialOverflowBg = tutorialOverflowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTutorialScheduleMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTutorialScheduleMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; only addView below attaches, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.content_tutorial_schedule_messages, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTutorialScheduleMessagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups follow field order, guideline first and overflow background last; if tutorial_label
    // and tutorial_overflow_bg are both missing, tutorial_label is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow;
      ImageView tutorialArrow = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrow == null) {
        break missingId;
      }

      id = R.id.tutorial_background;
      View tutorialBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground == null) {
        break missingId;
      }

      id = R.id.tutorial_icon;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_label;
      TextView tutorialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLabel == null) {
        break missingId;
      }

      id = R.id.tutorial_overflow;
      ImageView tutorialOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOverflow == null) {
        break missingId;
      }

      id = R.id.tutorial_overflow_bg;
      ImageView tutorialOverflowBg = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOverflowBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ContentTutorialScheduleMessagesBinding((ConstraintLayout) rootView, guideline,
          tutorialArrow, tutorialBackground, tutorialIcon, tutorialLabel, tutorialOverflow,
          tutorialOverflowBg);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
