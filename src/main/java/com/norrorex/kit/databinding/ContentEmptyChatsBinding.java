/*
 * Wraps the content_empty_chats layout so callers reach its title text, description text and
 * horizontal guideline through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and end in bind, which can also take a root that was inflated elsewhere;
 * bind finds each child, casts the root to ConstraintLayout and fills the immutable fields. The
 * root also serves as emptyGroupsContainerView, so getRoot and that field return one object.
 */
package com.norrorex.kit.databinding;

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
   * This is the same object as rootView: bind assigns the cast root to both, and makes no child
   * lookup for it.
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
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the layout's outer element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its LayoutParams type is used, and attachment is left to
    // the explicit addView below. If attachToParent is true and parent is null, that addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_empty_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyChatsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      ConstraintLayout emptyGroupsContainerView = (ConstraintLayout) rootView;

      return new ContentEmptyChatsBinding((ConstraintLayout) rootView,
          emptyChatsDescriptionTextView, emptyChatsHorizontalGuideline,
          emptyChatsTitleTextView, emptyGroupsContainerView);
    }
    // This line is reached only through a break, so id still holds the constant of the view that
    // was not found. For example, it holds R.id.empty_chats_title_text_view when the first two
    // lookups succeeded and the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
