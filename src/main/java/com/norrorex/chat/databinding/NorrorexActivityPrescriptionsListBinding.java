/*
 * Binds the prescriptions list screen, a ConstraintLayout root with a back button, a toolbar with
 * its title, a RecyclerView and an included empty-list layout. Both inflate overloads lead to
 * bind, which looks up each view by id. The empty-list view is wrapped in its own binding class
 * through that class's bind method, so callers reach its children through emptyList. A missing
 * view makes bind throw a NullPointerException that names the first absent id.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexActivityPrescriptionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A nested binding rather than a View; the included layout's own views are accessed through this
   * object.
   */
  @NonNull
  public final NorrorexEmptyPrescriptionsListBinding emptyList;

  @NonNull
  public final RecyclerView prescriptionsList;

  /**
   * Fully qualified so the field is the AppCompat Toolbar rather than another class of that name.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private NorrorexActivityPrescriptionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack,
      @NonNull NorrorexEmptyPrescriptionsListBinding emptyList,
      @NonNull RecyclerView prescriptionsList,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyList = emptyList;
    this.prescriptionsList = prescriptionsList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.norrorex_activity_prescriptions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityPrescriptionsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_list;
      // Found as a plain View first, since the nested binding is built from it a few lines below.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. It is
      // called before the remaining lookups, so anything it does happens ahead of them.
      NorrorexEmptyPrescriptionsListBinding binding_emptyList = NorrorexEmptyPrescriptionsListBinding.bind(emptyList);

      id = R.id.prescriptions_list;
      RecyclerView prescriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is stored here; the root must be a ConstraintLayout
      // or the cast throws.
      return new NorrorexActivityPrescriptionsListBinding((ConstraintLayout) rootView, btnBack,
          binding_emptyList, prescriptionsList, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
