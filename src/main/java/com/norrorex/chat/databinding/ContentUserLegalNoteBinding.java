/*
 * Inflates or wraps the content_user_legal_note layout and keeps typed references to its root
 * ConstraintLayout, a dismiss image button, an info image and a message text. Both inflate
 * overloads end in bind, which finds each of the three children by id and builds the binding only
 * if all exist; otherwise it throws naming the first missing id. Callers use the fields to set the
 * text and handle dismissal.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentUserLegalNoteBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton dismissLegal;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final AppCompatTextView verifiedMessage;

  /**
   * Private, so only bind constructs it, after all three views were found.
   */
  private ContentUserLegalNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton dismissLegal, @NonNull AppCompatImageView imageInfo,
      @NonNull AppCompatTextView verifiedMessage) {
    this.rootView = rootView;
    this.dismissLegal = dismissLegal;
    this.imageInfo = imageInfo;
    this.verifiedMessage = verifiedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserLegalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserLegalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below handles it, and a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.content_user_legal_note, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserLegalNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Checked in order dismiss_legal, image_info, verified_message; with the last two missing,
    // image_info is reported.
    missingId: {
      id = R.id.dismiss_legal;
      AppCompatImageButton dismissLegal = ViewBindings.findChildViewById(rootView, id);
      if (dismissLegal == null) {
        break missingId;
      }

      id = R.id.image_info;
      AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.verified_message;
      AppCompatTextView verifiedMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedMessage == null) {
        break missingId;
      }

      return new ContentUserLegalNoteBinding((ConstraintLayout) rootView, dismissLegal, imageInfo,
          verifiedMessage);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
