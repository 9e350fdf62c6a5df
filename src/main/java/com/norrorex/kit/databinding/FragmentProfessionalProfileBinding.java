/*
 * Binds the fragment_professional_profile layout, whose only bound child is a ComposeView under
 * the composeView id. inflate creates the detached root, optionally adds it to a parent and passes
 * it to bind, which finds that child and casts the root to ConstraintLayout.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class FragmentProfessionalProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound; it is a ComposeView, so any content shown in it is set on this view
   * rather than through other fields.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentProfessionalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_professional_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionalProfileBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is composeView in camel case, unlike the snake_case ids of the other layouts, and
      // bind looks it up by exactly that name.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only if the child exists; the root must be a ConstraintLayout or the cast throws.
      return new FragmentProfessionalProfileBinding((ConstraintLayout) rootView, composeView);
    }
    // Always reports composeView, the only id that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
