/*
 * Binds the content_pro_room_own_consultation layout: an icon, a subtitle and a title inside a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks up the
 * three children by id. If any is missing, bind throws a NullPointerException that names it. Once
 * all are found, bind casts the root and constructs the instance. The colsultation spelling is
 * part of both the ids and the field names, so a lookup or layout change must keep it as written.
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

public final class ContentProRoomOwnConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled only by bind, so it is non-null whenever an instance exists; the same holds for the two
   * texts below.
   */
  @NonNull
  public final AppCompatImageView contactOwnColsultationIcon;

  @NonNull
  public final AppCompatTextView contactOwnColsultationSubtitle;

  @NonNull
  public final AppCompatTextView contactOwnColsultationTitle;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks always run first.
   */
  private ContentProRoomOwnConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactOwnColsultationIcon,
      @NonNull AppCompatTextView contactOwnColsultationSubtitle,
      @NonNull AppCompatTextView contactOwnColsultationTitle) {
    this.rootView = rootView;
    this.contactOwnColsultationIcon = contactOwnColsultationIcon;
    this.contactOwnColsultationSubtitle = contactOwnColsultationSubtitle;
    this.contactOwnColsultationTitle = contactOwnColsultationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomOwnConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null since addView is called on it; the root
   * is added before bind checks its children.
   */
  @NonNull
  public static ContentProRoomOwnConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_own_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if a view has the wrong type or the root is not a ConstraintLayout;
   * the root is cast only after all three lookups pass.
   */
  @NonNull
  public static ContentProRoomOwnConsultationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    missingId: {
      // The icon is checked first, then subtitle, then title; with subtitle and title both
      // missing, the message names the subtitle id.
      id = R.id.contact_own_colsultation_icon;
      AppCompatImageView contactOwnColsultationIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactOwnColsultationIcon == null) {
        break missingId;
      }

      id = R.id.contact_own_colsultation_subtitle;
      AppCompatTextView contactOwnColsultationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactOwnColsultationSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_own_colsultation_title;
      AppCompatTextView contactOwnColsultationTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactOwnColsultationTitle == null) {
        break missingId;
      }

      return new ContentProRoomOwnConsultationBinding((ConstraintLayout) rootView,
          contactOwnColsultationIcon, contactOwnColsultationSubtitle, contactOwnColsultationTitle);
    }
    // id holds the value set just before the failing lookup, so the message matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
