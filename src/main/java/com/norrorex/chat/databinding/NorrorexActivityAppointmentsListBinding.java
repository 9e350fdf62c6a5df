/*
 * Holds typed references to the views of the appointments list layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind resolves ten child ids in a fixed order and creates an instance
 * only when all of them resolve. Otherwise it throws a NullPointerException that names the first
 * id it could not find. Every field is final and set once, so a binding always points at one fixed
 * view tree.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexActivityAppointmentsListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout; bind casts
   * the root it receives to this type, so a root of any other class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentsList;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView emptyIconImage;

  @NonNull
  public final AppCompatTextView emptySubtitle;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shadowToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private NorrorexActivityAppointmentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentsList, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageView emptyIconImage, @NonNull AppCompatTextView emptySubtitle,
      @NonNull AppCompatTextView emptyTitle, @NonNull ConstraintLayout emptyView,
      @NonNull View shadowToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appointmentsList = appointmentsList;
    this.backButton = backButton;
    this.emptyIconImage = emptyIconImage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.shadowToolbar = shadowToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to build layout parameters,
    // and attaching is done separately below so that bind still receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.norrorex_activity_appointments_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityAppointmentsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as one lookup returns null, which skips the
    // constructor call and falls through to the throw after the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; if back_button and empty_title were both absent, the report would name
      // back_button, because lookups run top to bottom and stop at the first gap.
      id = R.id.appointments_list;
      RecyclerView appointmentsList = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsList == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_icon_image;
      AppCompatImageView emptyIconImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconImage == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      AppCompatTextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.shadow_toolbar;
      View shadowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shadowToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new NorrorexActivityAppointmentsListBinding((ConstraintLayout) rootView,
          appointmentsList, backButton, emptyIconImage, emptySubtitle, emptyTitle, emptyView,
          shadowToolbar, swipeRefreshLayout, toolbar, toolbarTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message ends
    // with something like id/back_button rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
