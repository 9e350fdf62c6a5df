/*
 * Wraps the content_scheduled_messages_empty_list layout, a ConstraintLayout holding one image
 * view and two text views, and exposes each of them as a final field. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the three children by id and returns a
 * binding only if all of them are found; otherwise it throws, so every field of an existing
 * instance is non-null.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentScheduledMessagesEmptyListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final AppCompatTextView emptyViewMessageSubtitle;

  @NonNull
  public final AppCompatTextView emptyViewMessageTitle;

  private ContentScheduledMessagesEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyView, @NonNull AppCompatTextView emptyViewMessageSubtitle,
      @NonNull AppCompatTextView emptyViewMessageTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewMessageSubtitle = emptyViewMessageSubtitle;
    this.emptyViewMessageTitle = emptyViewMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScheduledMessagesEmptyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScheduledMessagesEmptyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, LayoutInflater returns parent rather than the new view, so false is
    // passed to keep root pointing at the layout's own top view, which bind expects. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.content_scheduled_messages_empty_list, parent, false);
    // parent must be non-null when attachToParent is true; a null parent makes the addView call
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScheduledMessagesEmptyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // empty_view is checked first, so it is the id reported when it and later children are all
      // absent.
      AppCompatImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_message_subtitle;
      AppCompatTextView emptyViewMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_view_message_title;
      AppCompatTextView emptyViewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // three children were found.
      return new ContentScheduledMessagesEmptyListBinding((ConstraintLayout) rootView, emptyView,
          emptyViewMessageSubtitle, emptyViewMessageTitle);
    }
    // id still holds the last value assigned before the break. If only the subtitle is absent, id
    // is R.id.empty_view_message_subtitle, the title is never looked up, and the message ends with
    // a name of the form package:id/empty_view_message_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
