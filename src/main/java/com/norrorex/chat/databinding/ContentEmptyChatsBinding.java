/*
 * Wraps the content_empty_chats layout so callers reach its title, description and guideline as
 * typed fields instead of repeated lookups. Both inflate overloads lead to bind. bind resolves
 * each required child by id, stops at the first one that is absent and reports it by resource
 * name, and otherwise builds the immutable holder. The root must be a ConstraintLayout; it is
 * exposed through getRoot and again as emptyGroupsContainerView.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentEmptyChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyChatsDescriptionTextView;

  @NonNull
  public final Guideline emptyChatsHorizontalGuideline;

  @NonNull
  public final AppCompatTextView emptyChatsTitleTextView;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout emptyGroupsContainerView;

  private ContentEmptyChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyChatsDescriptionTextView,
      @NonNull Guideline emptyChatsHorizontalGuideline,
      @NonNull AppCompatTextView emptyChatsTitleTextView,
      @NonNull ConstraintLayout emptyGroupsContainerView) {
    this.rootView = rootView;
    this.emptyChatsDescriptionTextView = emptyChatsDescriptionTextView;
    this.emptyChatsHorizontalGuideline = emptyChatsHorizontalGuideline;
    this.emptyChatsTitleTextView = emptyChatsTitleTextView;
    this.emptyGroupsContainerView = emptyGroupsContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit the
    // parent's type, while attaching is left to the next step. This is also why attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_empty_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyChatsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // Each break jumps past the return to the throw below. Only the first missing id is reported,
    // and ids after it are never looked up.
    missingId: {
      id = R.id.empty_chats_description_text_view;
      AppCompatTextView emptyChatsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.empty_chats_horizontal_guideline;
      Guideline emptyChatsHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatsHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.empty_chats_title_text_view;
      AppCompatTextView emptyChatsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatsTitleTextView == null) {
        break missingId;
      }

      // No lookup is done here because this view is the root itself. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout emptyGroupsContainerView = (ConstraintLayout) rootView;

      return new ContentEmptyChatsBinding((ConstraintLayout) rootView,
          emptyChatsDescriptionTextView, emptyChatsHorizontalGuideline, emptyChatsTitleTextView,
          emptyGroupsContainerView);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in id/empty_chats_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
