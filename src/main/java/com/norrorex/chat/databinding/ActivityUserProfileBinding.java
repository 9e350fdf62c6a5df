/*
 * Gives typed access to the views of the user profile screen, whose root is a CoordinatorLayout.
 * The two inflate overloads create the hierarchy without letting the inflater attach it, then pass
 * the root to bind. bind checks ten ids in a fixed order and fails fast with a
 * NullPointerException naming the first one absent. Two included layouts, the legal note and the
 * banned-user view, are wrapped in their own binding classes as they are found. A ComposeView host
 * is exposed alongside the classic views. The returned object only holds references and changes no
 * visibility or content.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * A view binding class for the views in {@code R.layout.activity_user_profile}.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This uses the same id, btn_back, as the scheduled-messages binding, but here it must resolve
   * to an AppCompatImageView rather than an image button.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout historyList;

  @NonNull
  public final ContentUserLegalNoteBinding legalNote;

  @NonNull
  public final ComposeView profileComposeView;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final ContentPatientBannedBinding userProfileBannedView;

  /**
   * Guidelines are looked up like any other view, so a layout without them fails bind even though
   * they draw nothing.
   */
  @NonNull
  public final Guideline userProfileGuidelineEnd;

  @NonNull
  public final Guideline userProfileGuidelineStart;

  @NonNull
  public final AppCompatTextView userProfileHistoryTextView;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout historyList,
      @NonNull ContentUserLegalNoteBinding legalNote, @NonNull ComposeView profileComposeView,
      @NonNull Toolbar profileToolbar, @NonNull ContentPatientBannedBinding userProfileBannedView,
      @NonNull Guideline userProfileGuidelineEnd, @NonNull Guideline userProfileGuidelineStart,
      @NonNull AppCompatTextView userProfileHistoryTextView,
      @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.historyList = historyList;
    this.legalNote = legalNote;
    this.profileComposeView = profileComposeView;
    this.profileToolbar = profileToolbar;
    this.userProfileBannedView = userProfileBannedView;
    this.userProfileGuidelineEnd = userProfileGuidelineEnd;
    this.userProfileGuidelineStart = userProfileGuidelineStart;
    this.userProfileHistoryTextView = userProfileHistoryTextView;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately, so bind always
    // receives the CoordinatorLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Inside this block every failed check breaks to the shared error path; only the return at its
    // end exits normally.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.history_list;
      LinearLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.legal_note;
      View legalNote = ViewBindings.findChildViewById(rootView, id);
      if (legalNote == null) {
        break missingId;
      }
      // This is bound right after its root is found, so the legal note wrapper is created even
      // when a later lookup then fails.
      ContentUserLegalNoteBinding binding_legalNote = ContentUserLegalNoteBinding.bind(legalNote);

      // Unlike the other ids, this one is camelCase in the layout, and the field name matches it
      // unchanged.
      id = R.id.profileComposeView;
      ComposeView profileComposeView = ViewBindings.findChildViewById(rootView, id);
      if (profileComposeView == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_banned_view;
      View userProfileBannedView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBannedView == null) {
        break missingId;
      }
      // This is the second nested binding. Both wrappers are passed to the constructor instead of
      // their root Views.
      ContentPatientBannedBinding binding_userProfileBannedView = ContentPatientBannedBinding.bind(userProfileBannedView);

      id = R.id.user_profile_guideline_end;
      Guideline userProfileGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (userProfileGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.user_profile_guideline_start;
      Guideline userProfileGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (userProfileGuidelineStart == null) {
        break missingId;
      }

      id = R.id.user_profile_history_text_view;
      AppCompatTextView userProfileHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileHistoryTextView == null) {
        break missingId;
      }

      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, btnBack, historyList,
          binding_legalNote, profileComposeView, profileToolbar, binding_userProfileBannedView,
          userProfileGuidelineEnd, userProfileGuidelineStart, userProfileHistoryTextView,
          userProfileTitleTextView);
    }
    // Example: if the layout drops user_profile_guideline_start, the seven earlier lookups
    // succeed, id is left at that guideline's id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
