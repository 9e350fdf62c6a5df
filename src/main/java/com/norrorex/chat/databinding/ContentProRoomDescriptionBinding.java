/*
 * Binds the content_pro_room_description layout, with the root, a description text and a title
 * text. Either inflate overload inflates the layout and defers to bind. bind reuses the root as
 * aboutContent and requires both text views to be present, throwing with the missing id otherwise.
 * Any caller holding the instance can reach the root through either aboutContent or getRoot.
 */
package com.norrorex.chat.databinding;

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
   * Same object as rootView: bind casts the root once and passes it for both parameters.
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
    return inflate(inflater, null, false);
  }

  /**
   * The tree is built with parent for layout params but attached only when attachToParent is true;
   * a true flag with a null parent fails at addView.
   */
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
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before either
      // text view is searched.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      // content_description is checked first; with both ids absent the error names
      // content_description, and description_title is not searched.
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
    // id was last set to the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
