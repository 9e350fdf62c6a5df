/*
 * Builds a typed holder for the profile title bar layout: inflate turns the layout resource into a
 * view tree and passes its root to bind, which finds the back button, profile button and title by
 * id and stores them with the root. A caller that already has the view tree can call bind directly
 * and skip inflate. Each view is looked up only once, when bind runs, and the fields are read
 * after that with no further searching.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Holds typed references to the views of norrorex_layout_profile_title_bar. Every field is set once
 * by bind and is never null afterwards.
 */
public final class NorrorexLayoutProfileTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout profileButton2;

  @NonNull
  public final TextView title;

  private NorrorexLayoutProfileTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout profileButton2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.profileButton2 = profileButton2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutProfileTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutProfileTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, while
    // attachToRoot stays false; attaching happens in the next step, so the root is added to the
    // parent at most once. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_layout_profile_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutProfileTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.profile_button_2;
      LinearLayout profileButton2 = ViewBindings.findChildViewById(rootView, id);
      if (profileButton2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // children were found.
      return new NorrorexLayoutProfileTitleBarBinding((FrameLayout) rootView, backButton,
          profileButton2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
