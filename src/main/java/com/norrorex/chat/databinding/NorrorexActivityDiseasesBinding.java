/*
 * Holds typed references to the views of the diseases list layout, with a RelativeLayout root, a
 * ListView and an empty-state region. inflate builds the layout and passes its root to bind. bind
 * resolves seven ids in order and builds an instance only when all seven resolve. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class NorrorexActivityDiseasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButtonEmpty;

  /**
   * Held as a plain TextView, so any TextView subclass with this id satisfies the lookup.
   */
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

  /**
   * Typed as View, so this lookup only requires the id to be present.
   */
  @NonNull
  public final View separator;

  private NorrorexActivityDiseasesBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attachment, if asked for, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.norrorex_activity_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityDiseasesBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run top to bottom and the first null leaves this block, so later ids are
    // not checked once one is absent.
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

      // The RelativeLayout cast applies to the root itself, separate from the emptyLayout child
      // that shares that type.
      return new NorrorexActivityDiseasesBinding((RelativeLayout) rootView, addButtonEmpty,
          description, emptyLayout, emptyLayoutMessage, listview, loadingView, separator);
    }
    // Reached only through a break, so id holds the failed lookup; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
