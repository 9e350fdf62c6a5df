/*
 * Gives typed access to the patient data layout: a toolbar with its title, a back button, a
 * RecyclerView, a swipe-to-refresh container, a constraint Group, three images, a plain View and a
 * nested binding for the empty state. Both inflate overloads end in bind, which resolves eleven
 * ids in order and throws a NullPointerException naming the first one that is absent. The
 * empty-state view is wrapped by ContentEmptyPatientDataBinding.bind, so this class stores that
 * binding object rather than the raw view.
 */
package com.norrorex.kit.databinding;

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
   * Built from the view found under R.id.empty_list and stored as a binding, so callers reach the
   * empty-state views through this object.
   */
  @NonNull
  public final ContentEmptyPatientDataBinding emptyList;

  /**
   * A ConstraintLayout Group, a helper that can set the visibility of its referenced views
   * together; which views it references is set in the layout.
   */
  @NonNull
  public final Group groupList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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

  /**
   * Private and assigns only; it takes the nested empty-state binding, not a view, in the
   * emptyList slot.
   */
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
    // A null parent and no attachment leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here; parent only lets the inflater shape layout params, and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_patient_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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
      // Fetched as a plain View because only the nested binding built from it is kept.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The nested bind runs at once, before group_list and the later ids are checked, so anything
      // it throws surfaces ahead of those lookups.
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

      // The cast is the only type check on the root, and it happens after all eleven lookups have
      // passed.
      return new ActivityPatientDataBinding((ConstraintLayout) rootView, backButton, calendarView,
          dataList, binding_emptyList, groupList, imcShadow, imcView, swipeRefresh, toolbar,
          toolbarTitle, weightView);
    }
    // For example, a root lacking swipe_refresh breaks out with id set to R.id.swipe_refresh, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
