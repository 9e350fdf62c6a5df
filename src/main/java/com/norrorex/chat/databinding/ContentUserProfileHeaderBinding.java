/*
 * Binds the header layout's view tree to typed final fields, so callers reach each widget without
 * repeated lookups. Both inflate overloads end in bind, and a caller with an already-inflated root
 * can call bind directly. bind resolves every required child by ID, casts the root to
 * AppBarLayout, and only then runs the private constructor. An instance therefore exists only when
 * all eleven views were found, and its fields keep the tree as it was when bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norrorex.chat.R;

public final class ContentUserProfileHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it as the AppBarLayout subtype, so callers need no
   * cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView endSubtitle;

  @NonNull
  public final AppCompatImageButton imageProfile;

  @NonNull
  public final AppCompatTextView patientId;

  @NonNull
  public final AppCompatTextView premiumLabel;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final AppCompatTextView startSubtitle;

  @NonNull
  public final AppCompatTextView textProfileName;

  /**
   * Filled from the root itself rather than by a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final AppBarLayout userProfileAppBar;

  @NonNull
  public final CollapsingToolbarLayout userProfileCollapsingToolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked
   * against null.
   */
  private ContentUserProfileHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView endSubtitle,
      @NonNull AppCompatImageButton imageProfile, @NonNull AppCompatTextView patientId,
      @NonNull AppCompatTextView premiumLabel, @NonNull Toolbar profileToolbar,
      @NonNull AppCompatTextView startSubtitle, @NonNull AppCompatTextView textProfileName,
      @NonNull AppBarLayout userProfileAppBar,
      @NonNull CollapsingToolbarLayout userProfileCollapsingToolbar,
      @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.endSubtitle = endSubtitle;
    this.imageProfile = imageProfile;
    this.patientId = patientId;
    this.premiumLabel = premiumLabel;
    this.profileToolbar = profileToolbar;
    this.startSubtitle = startSubtitle;
    this.textProfileName = textProfileName;
    this.userProfileAppBar = userProfileAppBar;
    this.userProfileCollapsingToolbar = userProfileCollapsingToolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root and not the parent,
    // which bind needs as its search root. The parent still supplies layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.content_user_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if btn_back resolves but end_subtitle does not, the message names
    // end_subtitle and the later IDs are never searched.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.end_subtitle;
      AppCompatTextView endSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (endSubtitle == null) {
        break missingId;
      }

      id = R.id.image_profile;
      AppCompatImageButton imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.patient_id;
      AppCompatTextView patientId = ViewBindings.findChildViewById(rootView, id);
      if (patientId == null) {
        break missingId;
      }

      id = R.id.premium_label;
      AppCompatTextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.start_subtitle;
      AppCompatTextView startSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (startSubtitle == null) {
        break missingId;
      }

      id = R.id.text_profile_name;
      AppCompatTextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      // A root that is not an AppBarLayout fails here with ClassCastException rather than the
      // missing-view error.
      AppBarLayout userProfileAppBar = (AppBarLayout) rootView;

      id = R.id.user_profile_collapsing_toolbar;
      CollapsingToolbarLayout userProfileCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      return new ContentUserProfileHeaderBinding((AppBarLayout) rootView, btnBack, endSubtitle,
          imageProfile, patientId, premiumLabel, profileToolbar, startSubtitle, textProfileName,
          userProfileAppBar, userProfileCollapsingToolbar, userProfileTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in id/end_subtitle rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
