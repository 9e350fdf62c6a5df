/*
 * Binds the content_pro_room_center layout, whose root ConstraintLayout holds a title text view
 * and a RecyclerView. The inflate overloads create the tree and pass it to bind, which checks both
 * children by id before building the instance.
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

public final class ContentProRoomCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root itself rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout aboutContent;

  @NonNull
  public final RecyclerView centerList;

  @NonNull
  public final AppCompatTextView centerTitle;

  private ContentProRoomCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutContent, @NonNull RecyclerView centerList,
      @NonNull AppCompatTextView centerTitle) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.centerList = centerList;
    this.centerTitle = centerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProRoomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params and inflate returns the
    // layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_pro_room_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      id = R.id.center_list;
      RecyclerView centerList = ViewBindings.findChildViewById(rootView, id);
      if (centerList == null) {
        break missingId;
      }

      id = R.id.center_title;
      AppCompatTextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      return new ContentProRoomCenterBinding((ConstraintLayout) rootView, aboutContent, centerList,
          centerTitle);
    }
    // Reached only when a lookup broke out; id then holds center_list or center_title, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
