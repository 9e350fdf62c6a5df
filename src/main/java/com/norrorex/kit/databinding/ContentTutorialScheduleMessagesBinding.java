/*
 * Keeps typed references to the root ConstraintLayout and seven children of the
 * content_tutorial_schedule_messages layout: a Guideline, four ImageViews, a plain View and a
 * TextView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order, returning a binding only when all seven are present.
 * Otherwise it throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor.
 */
package com.norrorex.kit.databinding;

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
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is looked up and checked like any other child, so a layout without one fails
   * binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView tutorialArrow;

  /**
   * Typed only as View, so a view of any class with id tutorial_background satisfies this lookup.
   */
  @NonNull
  public final View tutorialBackground;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tutorialLabel;

  /**
   * tutorialOverflow and tutorialOverflowBg are separate ImageViews with their own ids, each
   * required by bind.
   */
  @NonNull
  public final ImageView tutorialOverflow;

  @NonNull
  public final ImageView tutorialOverflowBg;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTutorialScheduleMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for root's layout params; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_tutorial_schedule_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups in order: guideline, arrow, background, icon, label, overflow, overflow bg. If
   * tutorial_label and tutorial_overflow_bg are both absent, the first four succeed and the search
   * stops at tutorial_label, so only that id is reported.
   */
  @NonNull
  public static ContentTutorialScheduleMessagesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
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
      // A view with id tutorial_label that is not a TextView fails here with ClassCastException
      // rather than the missing-view message.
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

      // Runs only after all seven lookups succeed; rootView must be a ConstraintLayout for the
      // cast to pass.
      return new ContentTutorialScheduleMessagesBinding((ConstraintLayout) rootView, guideline,
          tutorialArrow, tutorialBackground, tutorialIcon, tutorialLabel, tutorialOverflow,
          tutorialOverflowBg);
    }
    // id holds whichever lookup broke out, converted here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
