/*
 * Inflates norrorex_activity_three_d_s, or binds an existing tree, and exposes its one WebView as
 * a final field. With a single required view, bind needs no labeled block. It checks R.id.webView
 * once and either throws with that id's resource name or builds the binding around the root cast
 * to ConstraintLayout.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Binds the single WebView of norrorex_activity_three_d_s under a ConstraintLayout root.
 */
public final class NorrorexActivityThreeDSBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private NorrorexActivityThreeDSBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityThreeDSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityThreeDSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.norrorex_activity_three_d_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityThreeDSBinding bind(@NonNull View rootView) {
    // The terms binding looks up the same R.id.webView. Each binding searches only within its own
    // rootView, so the two never pick up each other's WebView.
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      // Same message form as the other bindings, so code catching the NullPointerException sees
      // one format for every layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NorrorexActivityThreeDSBinding((ConstraintLayout) rootView, webView);
  }
}
