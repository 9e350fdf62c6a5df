/*
 * Wraps one inflated doctor-list layout and holds typed references to its compose host, content
 * frame, banner sub-binding, empty-state image, list and swipe-refresh container. Callers get an
 * instance from inflate, which builds the view tree from the layout resource and passes its root
 * to bind, or by calling bind on a tree they already have. bind looks up the children by id in a
 * fixed order and stops at the first missing one, so a returned instance has every child reference
 * filled. All fields are final, so an instance stays tied to the tree it was bound from.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexLayoutDoctorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NorrorexLayoutDoctorListBannerBinding doctorListBannerContainer;

  @NonNull
  public final AppCompatImageView emptyProfessionalListView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NorrorexLayoutDoctorListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout content,
      @NonNull NorrorexLayoutDoctorListBannerBinding doctorListBannerContainer,
      @NonNull AppCompatImageView emptyProfessionalListView, @NonNull ListView listview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.content = content;
    this.doctorListBannerContainer = doctorListBannerContainer;
    this.emptyProfessionalListView = emptyProfessionalListView;
    this.listview = listview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still supplies layout params, and the inflater returns
    // the inflated root instead of the parent. Attaching is done by hand on the next lines, and a
    // true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.norrorex_layout_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutDoctorListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doctor_list_banner_container;
      View doctorListBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorListBannerContainer == null) {
        break missingId;
      }
      // The banner is bound before the remaining ids are searched, so this nested binding is built
      // even when a later lookup then breaks out.
      NorrorexLayoutDoctorListBannerBinding binding_doctorListBannerContainer = NorrorexLayoutDoctorListBannerBinding.bind(doctorListBannerContainer);

      id = R.id.empty_professional_list_view;
      AppCompatImageView emptyProfessionalListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfessionalListView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // FrameLayout, and any other type throws ClassCastException here.
      return new NorrorexLayoutDoctorListBinding((FrameLayout) rootView, composeView, content,
          binding_doctorListBannerContainer, emptyProfessionalListView, listview,
          swipeRefreshLayout);
    }
    // Example: if composeView and content are found but the banner container is absent, the break
    // leaves id at R.id.doctor_list_banner_container and the message names that entry. The
    // empty-state image, list and refresh layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
