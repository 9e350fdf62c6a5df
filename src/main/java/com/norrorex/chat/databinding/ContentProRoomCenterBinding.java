/*
 * Binds the content_pro_room_center layout. inflate builds the tree and bind finds a RecyclerView
 * and a title text under its root, throwing with the name of any missing id. The root itself
 * serves as aboutContent, so that field and getRoot return one object.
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

public final class ContentProRoomCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root here, so this is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout aboutContent;

  @NonNull
  public final RecyclerView centerList;

  @NonNull
  public final AppCompatTextView centerTitle;

  /**
   * Called only from bind, so rootView and aboutContent always arrive as the same instance.
   */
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

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ContentProRoomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomCenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before any child is checked.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      // center_list is looked up before center_title, so if both are missing the message names
      // center_list.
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
    // id still holds the failed lookup's id when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
