/*
 * Binds the activity_create_prescription layout to typed fields for its back button, toolbar,
 * title text, web view and progress view. Either inflate overload creates the view tree and passes
 * it to bind, which looks up the five children by id in a fixed order. The binding is constructed
 * only when all five are found; the first missing id is reported by name in a
 * NullPointerException. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.norrorex.chat.databinding;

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

public final class ActivityCreatePrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Declared as WebView, so the view with id create_prescription_webview must be a WebView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final WebView createPrescriptionWebview;

  @NonNull
  public final NorroRexProgress progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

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
    // parent supplies layout params only; false defers attaching, which is done explicitly below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the five required children under rootView and builds the binding only when all are
   * present with their declared types.
   */
  @NonNull
  public static ActivityCreatePrescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks out here with id still set to that view's id, skipping the
    // return: if both toolbar and progress_bar are missing, the message names progress_bar because
    // it is checked first.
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
      NorroRexProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityCreatePrescriptionBinding((ConstraintLayout) rootView, btnBack,
          createPrescriptionWebview, progressBar, toolbar, userProfileTitleTextView);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
