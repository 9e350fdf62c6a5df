/*
 * Binds the content_pro_room_description layout: a root ConstraintLayout with a title and a
 * description text view. inflate creates the tree and delegates to bind, which verifies both text
 * views by id before the private constructor runs.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentProRoomDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so aboutContent and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout aboutContent;

  @NonNull
  public final AppCompatTextView contentDescription;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  private ContentProRoomDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutContent, @NonNull AppCompatTextView contentDescription,
      @NonNull AppCompatTextView descriptionTitle) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.contentDescription = contentDescription;
    this.descriptionTitle = descriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProRoomDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if both children exist.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      // id is set before each lookup so the throw below can name the view that was not found.
      id = R.id.content_description;
      AppCompatTextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.description_title;
      AppCompatTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      return new ContentProRoomDescriptionBinding((ConstraintLayout) rootView, aboutContent,
          contentDescription, descriptionTitle);
    }
    // If description_title is absent but content_description exists, id holds
    // R.id.description_title here and the message ends with id/description_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
