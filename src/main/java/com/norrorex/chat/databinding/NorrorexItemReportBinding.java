/*
 * Inflates the report list item layout, or wraps an already inflated one, and returns one object
 * with typed handles to its root and five child views. Both inflate overloads end in bind, which
 * looks up each child by id under the root. A caller therefore gets either a complete binding or
 * an exception that names the first id it could not find. An instance holds only these final
 * references and can be built only through bind.
 */
package com.norrorex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Holds direct references to the views of norrorex_item_report. Every field is non-null once an
 * instance exists, because bind throws when any view is absent.
 */
public final class NorrorexItemReportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportDate;

  @NonNull
  public final AppCompatImageView reportDownloadIcon;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final AppCompatTextView reportObjectiveSummary;

  @NonNull
  public final AppCompatTextView reportProfessionalName;

  private NorrorexItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportDate, @NonNull AppCompatImageView reportDownloadIcon,
      @NonNull AppCompatImageView reportIcon, @NonNull AppCompatTextView reportObjectiveSummary,
      @NonNull AppCompatTextView reportProfessionalName) {
    this.rootView = rootView;
    this.reportDate = reportDate;
    this.reportDownloadIcon = reportDownloadIcon;
    this.reportIcon = reportIcon;
    this.reportObjectiveSummary = reportObjectiveSummary;
    this.reportProfessionalName = reportProfessionalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done below, because inflating with attach set to true would return the
    // parent rather than the item root.
    View root = inflater.inflate(R.layout.norrorex_item_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block while id still holds the id that failed. The
    // lookups run in this order, so if report_date is found but report_download_icon is not, the
    // message names report_download_icon.
    missingId: {
      id = R.id.report_date;
      // findChildViewById searches below the root but not the root itself, and yields null when
      // the id is absent.
      AppCompatTextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_download_icon;
      AppCompatImageView reportDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportDownloadIcon == null) {
        break missingId;
      }

      id = R.id.report_icon;
      AppCompatImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.report_objective_summary;
      AppCompatTextView reportObjectiveSummary = ViewBindings.findChildViewById(rootView, id);
      if (reportObjectiveSummary == null) {
        break missingId;
      }

      id = R.id.report_professional_name;
      AppCompatTextView reportProfessionalName = ViewBindings.findChildViewById(rootView, id);
      if (reportProfessionalName == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of any other type throws
      // ClassCastException here, even after all five lookups have succeeded.
      return new NorrorexItemReportBinding((ConstraintLayout) rootView, reportDate,
          reportDownloadIcon, reportIcon, reportObjectiveSummary, reportProfessionalName);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
