/*
 * Exposes the content_empty_image_gallery layout as three typed views, an image, a title and a
 * subtitle, held inside a ConstraintLayout root. Both inflate overloads create the views from the
 * layout and rely on bind to resolve them. bind accepts any root, requires all three children to
 * be present beneath it, and otherwise throws with the missing child's resource name.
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

public final class ContentEmptyImageGalleryBinding implements ViewBinding {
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
    // There is no parent, so the new view starts detached and without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching LayoutParams. Attaching goes through addView, so
    // passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.content_empty_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyImageGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_images_gallery_image;
      AppCompatImageView emptyImagesGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImagesGalleryImage == null) {
        break missingId;
      }

      // The subtitle is checked before the title. If both are absent, the exception therefore
      // names empty_images_gallery_subtitle.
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

      // All three children are non-null at this point. The root is cast rather than looked up, so
      // a root that is not a ConstraintLayout throws a ClassCastException.
      return new ContentEmptyImageGalleryBinding((ConstraintLayout) rootView,
          emptyImagesGalleryImage, emptyImagesGallerySubtitle, emptyImagesGalleryTitle);
    }
    // id holds the constant that was being looked up when the break happened. getResourceName
    // turns it into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
