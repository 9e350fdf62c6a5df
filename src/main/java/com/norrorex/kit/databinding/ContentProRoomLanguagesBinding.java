/*
 * Binds the content_pro_room_languages layout: a root ConstraintLayout holding a title text view
 * and a RecyclerView. Instances are built only by bind, after both children have been found by id.
 */
package com.norrorex.kit.databinding;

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
   * References the root itself, filled by a cast in bind rather than by a child lookup.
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

  @NonNull
  public static ContentProRoomLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout root for bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_pro_room_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the id checks, so a root of the wrong class throws ClassCastException first.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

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
    // Resolves the id of the first failed lookup to its resource name for the message;
    // languages_list is checked before languages_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
