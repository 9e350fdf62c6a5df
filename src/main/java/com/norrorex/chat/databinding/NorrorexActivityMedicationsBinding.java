/*
 * Binds the medications list screen: a RelativeLayout root holding a ListView with its description
 * and separator, an empty-state layout with a message and an add button, and a FrameLayout loading
 * view. Both inflate overloads end in bind, which finds all seven views by id in the same order as
 * the fields are declared and passes them to the private constructor. The binding only holds
 * references and toggles no visibility itself. If a view is missing, bind throws a
 * NullPointerException naming the first absent id.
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

public final class NorrorexActivityMedicationsBinding implements ViewBinding {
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

  /**
   * A plain View, the only field not narrowed to a widget subclass.
   */
  @NonNull
  public final View separator;

  private NorrorexActivityMedicationsBinding(@NonNull RelativeLayout rootView,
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
  public static NorrorexActivityMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.norrorex_activity_medications, parent, false);
    // parent must be non-null when attachToParent is true; addView then attaches the root after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityMedicationsBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, break leaves this block with id set to that lookup's id; the success
    // path returns from within.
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

      // Casting the root fails with ClassCastException unless bind was given a RelativeLayout.
      return new NorrorexActivityMedicationsBinding((RelativeLayout) rootView, addButtonEmpty,
          description, emptyLayout, emptyLayoutMessage, listview, loadingView, separator);
    }
    // For a missing loading view the resolved name ends in id/loading_view, so the message
    // identifies exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
