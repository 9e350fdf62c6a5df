/*
 * Binds the views of the camera-and-mic-off toast layout: two icons and a message. inflate creates
 * R.layout.view_toast_off and passes the root to bind, which resolves the three children in a
 * fixed order and returns a binding that holds them with the root. A root with any of the IDs
 * missing makes bind throw instead of returning a partial binding.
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

public final class ViewToastOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView toastIcCamera;

  @NonNull
  public final AppCompatImageView toastIcMic;

  @NonNull
  public final TextView toastMessage;

  private ViewToastOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView toastIcCamera, @NonNull AppCompatImageView toastIcMic,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastIcCamera = toastIcCamera;
    this.toastIcMic = toastIcMic;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to get layout params; it is added to parent
    // separately, and only when attachToParent is true, so a null parent is allowed only with
    // false.
    View root = inflater.inflate(R.layout.view_toast_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastOffBinding bind(@NonNull View rootView) {
    int id;
    // Checks run camera, then mic, then message; for example, if only toast_ic_mic is absent, the
    // break leaves id equal to R.id.toast_ic_mic and the exception names that resource.
    missingId: {
      id = R.id.toast_ic_camera;
      AppCompatImageView toastIcCamera = ViewBindings.findChildViewById(rootView, id);
      if (toastIcCamera == null) {
        break missingId;
      }

      id = R.id.toast_ic_mic;
      AppCompatImageView toastIcMic = ViewBindings.findChildViewById(rootView, id);
      if (toastIcMic == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new ViewToastOffBinding((ConstraintLayout) rootView, toastIcCamera, toastIcMic,
          toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
