/*
 * Binds the content_pro_room_languages layout, a ConstraintLayout root holding a RecyclerView list
 * and a title text. inflate builds the tree and bind checks for both children, throwing with the
 * first missing id. bind passes the root as aboutContent, so the field and getRoot share one
 * object.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentProRoomLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout aboutContent;

  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final AppCompatTextView languagesTitle;

  private ContentProRoomLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutContent, @NonNull RecyclerView languagesList,
      @NonNull AppCompatTextView languagesTitle) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.languagesList = languagesList;
    this.languagesTitle = languagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; otherwise addView is called on
   * it.
   */
  @NonNull
  public static ContentProRoomLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomLanguagesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    missingId: {
      // A wrong root type fails here with ClassCastException, before any child lookup.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      // languages_list is searched before languages_title; if both are missing, only
      // languages_list appears in the message.
      id = R.id.languages_list;
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.languages_title;
      AppCompatTextView languagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (languagesTitle == null) {
        break missingId;
      }

      return new ContentProRoomLanguagesBinding((ConstraintLayout) rootView, aboutContent,
          languagesList, languagesTitle);
    }
    // Only a break from the block reaches this point, with id naming the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
