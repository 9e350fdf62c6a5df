/*
 * Binds the content_pro_room_own_consultation layout: a root ConstraintLayout with an icon and a
 * title and subtitle text view. inflate creates the tree and passes it to bind. bind resolves the
 * three children by id in the order icon, subtitle, title and throws on the first missing one, so
 * the public fields are never null once an instance exists. The ids are matched exactly as
 * written, so a layout id that differs from the one here makes bind throw.
 */
package com.norrorex.kit.databinding;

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

  @NonNull
  public final AppCompatImageView contactOwnColsultationIcon;

  @NonNull
  public final AppCompatTextView contactOwnColsultationSubtitle;

  @NonNull
  public final AppCompatTextView contactOwnColsultationTitle;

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
    // Inflates detached; the root is attached to nothing until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProRoomOwnConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.content_pro_room_own_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomOwnConsultationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so the message names the view that broke out.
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

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after the three lookups succeed.
      return new ContentProRoomOwnConsultationBinding((ConstraintLayout) rootView,
          contactOwnColsultationIcon, contactOwnColsultationSubtitle, contactOwnColsultationTitle);
    }
    // For example, a layout lacking contact_own_colsultation_title passes the first two checks and
    // breaks at the third. The message then ends with id/contact_own_colsultation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
