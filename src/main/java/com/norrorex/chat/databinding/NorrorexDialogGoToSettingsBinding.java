/*
 * Gives typed access to the go-to-settings dialog layout so callers can reach its two buttons, its
 * message text and its root without calling findViewById. inflate builds the view tree and passes
 * its root to bind. bind resolves btn_after, btn_now and settings_message in that order and throws
 * a NullPointerException naming the first of them that is absent. settingsRootView is not looked
 * up by id: bind casts the root and stores it, so settingsRootView and getRoot() return the same
 * ConstraintLayout.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

/**
 * Typed handles to the views of the norrorex_dialog_go_to_settings layout. Every field is non-null
 * once bind has returned.
 */
public final class NorrorexDialogGoToSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAfter;

  @NonNull
  public final MaterialButton btnNow;

  @NonNull
  public final AppCompatTextView settingsMessage;

  /**
   * Holds the same reference as rootView, because bind fills it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout settingsRootView;

  private NorrorexDialogGoToSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAfter, @NonNull MaterialButton btnNow,
      @NonNull AppCompatTextView settingsMessage,
      @NonNull ConstraintLayout settingsRootView) {
    this.rootView = rootView;
    this.btnAfter = btnAfter;
    this.btnNow = btnNow;
    this.settingsMessage = settingsMessage;
    this.settingsRootView = settingsRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexDialogGoToSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexDialogGoToSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens through
    // addView below, so passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.norrorex_dialog_go_to_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexDialogGoToSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_after;
      AppCompatTextView btnAfter = ViewBindings.findChildViewById(rootView, id);
      if (btnAfter == null) {
        break missingId;
      }

      id = R.id.btn_now;
      MaterialButton btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.settings_message;
      AppCompatTextView settingsMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsMessage == null) {
        break missingId;
      }

      // This cast runs only after all three children were found. A root that is not a
      // ConstraintLayout then fails with a ClassCastException rather than a missing-view error.
      ConstraintLayout settingsRootView = (ConstraintLayout) rootView;

      return new NorrorexDialogGoToSettingsBinding((ConstraintLayout) rootView, btnAfter, btnNow,
          settingsMessage, settingsRootView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
