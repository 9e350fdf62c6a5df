/*
 * Holds direct references to the image and the two text views of the empty scheduled-messages
 * layout, so callers read fields instead of searching the view tree. Both inflate overloads end in
 * bind. bind looks up each required view once and either returns a binding with every field set or
 * throws, naming the first view it could not find.
 */
package com.norrorex.chat.databinding;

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
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final AppCompatTextView emptyViewMessageSubtitle;

  @NonNull
  public final AppCompatTextView emptyViewMessageTitle;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after all three
   * lookups succeed.
   */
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
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but is told not to attach, so the parent's layout parameters
   * apply while adding stays under this method's control. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ContentScheduledMessagesEmptyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scheduled_messages_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScheduledMessagesEmptyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    // spotless:off
    int id;
    // The labeled block is an early exit. A lookup that returns null breaks out with id still
    // holding that view's ID. For example, if empty_view is found but the subtitle is not, id
    // stays R.id.empty_view_message_subtitle and the exception below names it.
    missingId: {
      id = R.id.empty_view;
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

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even when all
      // three children were found.
      return new ContentScheduledMessagesEmptyListBinding((ConstraintLayout) rootView, emptyView,
          emptyViewMessageSubtitle, emptyViewMessageTitle);
    }
    // spotless:on

    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, built from the id left by the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
