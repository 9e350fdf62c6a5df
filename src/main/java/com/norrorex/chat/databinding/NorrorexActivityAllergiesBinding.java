/*
 * Gives typed access to the views of the norrorex_activity_allergies layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind searches for seven child views by
 * ID, one after another, and builds an instance only when every one is found; if any is absent it
 * throws, naming the first ID that failed.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Holds direct references to the views of the norrorex_activity_allergies layout. Every field is
 * non-null once an instance exists, because bind never constructs one with a missing view.
 */
public final class NorrorexActivityAllergiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButtonEmpty;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyLayoutMessage;

  @NonNull
  public final ListView listview;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final View separator;

  private NorrorexActivityAllergiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButtonEmpty, @NonNull TextView description,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyLayoutMessage,
      @NonNull ListView listview, @NonNull FrameLayout loadingView, @NonNull View separator) {
    this.rootView = rootView;
    this.addButtonEmpty = addButtonEmpty;
    this.description = description;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutMessage = emptyLayoutMessage;
    this.listview = listview;
    this.loadingView = loadingView;
    this.separator = separator;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself rather than
    // the parent; parent is only used here for the root's layout params.
    View root = inflater.inflate(R.layout.norrorex_activity_allergies, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityAllergiesBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the value set before the failing lookup is still
    // readable after a break.
    int id;
    missingId: {
      id = R.id.add_button_empty;
      AppCompatButton addButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addButtonEmpty == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout_message;
      TextView emptyLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutMessage == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; rootView must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new NorrorexActivityAllergiesBinding((RelativeLayout) rootView, addButtonEmpty,
          description, emptyLayout, emptyLayoutMessage, listview, loadingView, separator);
    }
    // Example: if both description and listview are absent, the break at the description check
    // fires first, so id is R.id.description and the message names only that resource; listview is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
