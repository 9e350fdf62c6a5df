/*
 * Binds the views of the download-file toast layout. inflate builds the view tree from
 * R.layout.view_toast_download_file and passes its root to bind, which finds the icon and message
 * children by ID and returns a binding holding them with the root. bind can also be called
 * directly on a root that is already inflated.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ViewToastDownloadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final TextView message;

  private ViewToastDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_toast_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastDownloadFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so breaking out of this block
    // leaves id naming the first missing child for the exception below.
    missingId: {
      id = R.id.download_icon;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ViewToastDownloadFileBinding((ConstraintLayout) rootView, downloadIcon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
