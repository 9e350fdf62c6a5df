/*
 * Binds the activity_create_prescription layout's five child views, among them a WebView and a
 * NorroRexProgress, to final fields on a ConstraintLayout root. inflate creates the tree and hands
 * it to bind. bind looks up each view in order and, before building any instance, throws with the
 * first absent id's name. Callers may also bind an existing tree directly, and getRoot returns the
 * root to display.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.NorroRexProgress;

@SuppressWarnings("all")
public final class ActivityCreatePrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A platform WebView, so a layout element with this id must be WebView or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final WebView createPrescriptionWebview;

  @NonNull
  public final NorroRexProgress progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * The arguments are positional and match the alphabetical field order; bind is the only caller
   * and passes views that have all been checked for null.
   */
  private ActivityCreatePrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull WebView createPrescriptionWebview,
      @NonNull NorroRexProgress progressBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.createPrescriptionWebview = createPrescriptionWebview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive fitting layout params; attaching
    // happens in the branch below, and the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_create_prescription, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, with id left at the view
    // that was not found.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.create_prescription_webview;
      WebView createPrescriptionWebview = ViewBindings.findChildViewById(rootView, id);
      if (createPrescriptionWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Throws ClassCastException on assignment if progress_bar is declared with a type other than
      // NorroRexProgress.
      NorroRexProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup; if it and an earlier one are both missing, the earlier id is the one
      // reported.
      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityCreatePrescriptionBinding((ConstraintLayout) rootView, btnBack,
          createPrescriptionWebview, progressBar, toolbar, userProfileTitleTextView);
    }
    // Resolves the saved id to its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
