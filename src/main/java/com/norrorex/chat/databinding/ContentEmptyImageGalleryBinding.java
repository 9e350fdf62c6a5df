/*
 * Binds the content_empty_image_gallery layout, which has an image, a subtitle and a title
 * directly under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind finds the three children by id in order and either returns the holder or throws,
 * naming the first child it could not find.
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

public final class ContentEmptyImageGalleryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while the three children are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImagesGalleryImage;

  @NonNull
  public final AppCompatTextView emptyImagesGallerySubtitle;

  @NonNull
  public final AppCompatTextView emptyImagesGalleryTitle;

  private ContentEmptyImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyImagesGalleryImage,
      @NonNull AppCompatTextView emptyImagesGallerySubtitle,
      @NonNull AppCompatTextView emptyImagesGalleryTitle) {
    this.rootView = rootView;
    this.emptyImagesGalleryImage = emptyImagesGalleryImage;
    this.emptyImagesGallerySubtitle = emptyImagesGallerySubtitle;
    this.emptyImagesGalleryTitle = emptyImagesGalleryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.content_empty_image_gallery fixes which layout this binding reads. Binding a view
    // from any other layout fails unless it holds the same ids and root type.
    View root = inflater.inflate(R.layout.content_empty_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyImageGalleryBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // Checks image, then subtitle, then title. If only the title is absent, the first two lookups
    // pass, id ends at empty_images_gallery_title, and the break leads to the throw.
    missingId: {
      id = R.id.empty_images_gallery_image;
      AppCompatImageView emptyImagesGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImagesGalleryImage == null) {
        break missingId;
      }

      id = R.id.empty_images_gallery_subtitle;
      AppCompatTextView emptyImagesGallerySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyImagesGallerySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_images_gallery_title;
      AppCompatTextView emptyImagesGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyImagesGalleryTitle == null) {
        break missingId;
      }

      // The root is cast only after all three views are found; a non-ConstraintLayout root raises
      // ClassCastException here.
      return new ContentEmptyImageGalleryBinding((ConstraintLayout) rootView,
          emptyImagesGalleryImage, emptyImagesGallerySubtitle, emptyImagesGalleryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the numeric id, so it stays readable
    // across builds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
