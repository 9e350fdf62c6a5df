/*
 * Binds the activity_patient_data layout: a list, a swipe-to-refresh container, a visibility
 * group, toolbar views, several images, and an included empty-state section. The inflate overloads
 * create the layout and hand its root to bind, and bind resolves each id in turn. The included
 * section is wrapped in its own ContentEmptyPatientDataBinding rather than stored as a raw view.
 * The first id that cannot be found ends the lookups with an exception that names it. Otherwise
 * all eleven references are fixed in a new instance.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ActivityPatientDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ImageView calendarView;

  @NonNull
  public final RecyclerView dataList;

  /**
   * A nested binding for the included empty-state content, built from the view found under
   * empty_list.
   */
  @NonNull
  public final ContentEmptyPatientDataBinding emptyList;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupList;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imcShadow;

  @NonNull
  public final ImageView imcView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView weightView;

  private ActivityPatientDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ImageView calendarView,
      @NonNull RecyclerView dataList, @NonNull ContentEmptyPatientDataBinding emptyList,
      @NonNull Group groupList, @NonNull View imcShadow, @NonNull ImageView imcView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView weightView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.calendarView = calendarView;
    this.dataList = dataList;
    this.emptyList = emptyList;
    this.groupList = groupList;
    this.imcShadow = imcShadow;
    this.imcView = imcView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the layout params of the root while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_patient_data, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error
    // report, carrying the id of the view that was absent.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      ImageView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.empty_list;
      // Fetched as plain View because it is handed to another binding's bind rather than stored
      // directly.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly out of this method instead of
      // going through the missing-id report, and the lookups after it never run.
      ContentEmptyPatientDataBinding binding_emptyList = ContentEmptyPatientDataBinding.bind(emptyList);

      id = R.id.group_list;
      Group groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.imc_shadow;
      View imcShadow = ViewBindings.findChildViewById(rootView, id);
      if (imcShadow == null) {
        break missingId;
      }

      id = R.id.imc_view;
      ImageView imcView = ViewBindings.findChildViewById(rootView, id);
      if (imcView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.weight_view;
      ImageView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout and throws ClassCastException otherwise,
      // even though every child was found.
      return new ActivityPatientDataBinding((ConstraintLayout) rootView, backButton, calendarView,
          dataList, binding_emptyList, groupList, imcShadow, imcView, swipeRefresh, toolbar,
          toolbarTitle, weightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example the name of group_list when that
    // lookup was the first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
