/*
 * Binds the user images gallery layout, R.layout.activity_user_images, to typed references for its
 * views. inflate creates the hierarchy and hands its root to bind, and bind can also wrap a root
 * that was inflated elsewhere. bind checks six ids in order and throws a NullPointerException
 * naming the first missing one. It wraps the empty-gallery include in
 * ContentEmptyImageGalleryBinding.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.placeholderanimation.PlaceholderAnimationView;

public final class ActivityUserImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientNotesToolbarTitle;

  @NonNull
  public final AppCompatImageButton userImagesBackButton;

  @NonNull
  public final ContentEmptyImageGalleryBinding userImagesEmptyGallery;

  @NonNull
  public final PlaceholderAnimationView userImagesPlaceholderAnimation;

  @NonNull
  public final RecyclerView userImagesRecyclerView;

  @NonNull
  public final Toolbar userImagesToolbar;

  private ActivityUserImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientNotesToolbarTitle,
      @NonNull AppCompatImageButton userImagesBackButton,
      @NonNull ContentEmptyImageGalleryBinding userImagesEmptyGallery,
      @NonNull PlaceholderAnimationView userImagesPlaceholderAnimation,
      @NonNull RecyclerView userImagesRecyclerView, @NonNull Toolbar userImagesToolbar) {
    this.rootView = rootView;
    this.patientNotesToolbarTitle = patientNotesToolbarTitle;
    this.userImagesBackButton = userImagesBackButton;
    this.userImagesEmptyGallery = userImagesEmptyGallery;
    this.userImagesPlaceholderAnimation = userImagesPlaceholderAnimation;
    this.userImagesRecyclerView = userImagesRecyclerView;
    this.userImagesToolbar = userImagesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns this
    // layout's root and not the parent. bind relies on receiving that root.
    View root = inflater.inflate(R.layout.activity_user_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The toolbar title is checked first, so if several views are missing the error names
    // patient_notes_toolbar_title before any other.
    missingId: {
      id = R.id.patient_notes_toolbar_title;
      TextView patientNotesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesToolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_images_back_button;
      AppCompatImageButton userImagesBackButton = ViewBindings.findChildViewById(rootView, id);
      if (userImagesBackButton == null) {
        break missingId;
      }

      id = R.id.user_images_empty_gallery;
      View userImagesEmptyGallery = ViewBindings.findChildViewById(rootView, id);
      if (userImagesEmptyGallery == null) {
        break missingId;
      }
      // The empty-gallery include is wrapped as soon as its root is found, before the remaining
      // three lookups run.
      ContentEmptyImageGalleryBinding binding_userImagesEmptyGallery = ContentEmptyImageGalleryBinding.bind(userImagesEmptyGallery);

      id = R.id.user_images_placeholder_animation;
      // The lookup is typed by assignment, so a view of another class under this id fails with
      // ClassCastException instead of returning null.
      PlaceholderAnimationView userImagesPlaceholderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (userImagesPlaceholderAnimation == null) {
        break missingId;
      }

      id = R.id.user_images_recycler_view;
      RecyclerView userImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_images_toolbar;
      Toolbar userImagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userImagesToolbar == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root. The cast happens only after all six lookups have succeeded.
      return new ActivityUserImagesBinding((ConstraintLayout) rootView, patientNotesToolbarTitle,
          userImagesBackButton, binding_userImagesEmptyGallery, userImagesPlaceholderAnimation,
          userImagesRecyclerView, userImagesToolbar);
    }
    // If only user_images_recycler_view is absent, id still holds R.id.user_images_recycler_view
    // here, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
