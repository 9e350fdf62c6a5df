/*
 * Keeps typed references to the root ConstraintLayout and its three children in the
 * content_user_legal_note layout: an AppCompatImageButton, an AppCompatImageView and an
 * AppCompatTextView. inflate builds the tree and passes its root to bind. bind resolves the
 * children by id, in the order dismiss_legal, image_info, verified_message. It returns a binding
 * only when all three resolve, and otherwise throws naming the first id that is absent.
 */
package com.norrorex.kit.databinding;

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
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageButton; a view with id dismiss_legal of another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton dismissLegal;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final AppCompatTextView verifiedMessage;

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
    // No parent, so root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserLegalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false; the addView below attaches instead and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_user_legal_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If image_info and verified_message are both absent, dismiss_legal is found, the search stops
   * at image_info, and only image_info is reported.
   */
  @NonNull
  public static ContentUserLegalNoteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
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

      // Reached only when all three lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new ContentUserLegalNoteBinding((ConstraintLayout) rootView, dismissLegal, imageInfo,
          verifiedMessage);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
