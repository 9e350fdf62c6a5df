/*
 * Holds typed references to the item_report layout: three text views for date, objective summary
 * and visibility label, and three image views for the report, download and visibility icons. Both
 * inflate methods inflate the layout and pass the root to bind. bind finds the six views by id in
 * the order they are declared. It builds the holder only when every one is present; the first
 * absent view's id ends the search and is named in a NullPointerException.
 */
package com.norrorex.chat.databinding;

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

public final class ItemReportBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout only after all six lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportDate;

  /**
   * Image and text fields are interleaved; each lookup's declared type must match the view the
   * layout gives that id.
   */
  @NonNull
  public final AppCompatImageView reportDownloadIcon;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final AppCompatTextView reportObjectiveSummary;

  @NonNull
  public final AppCompatImageView reportVisibilityIcon;

  @NonNull
  public final AppCompatTextView reportVisibilityLabel;

  /**
   * Private and called only from bind, so the six view fields are always the non-null results of
   * its lookups.
   */
  private ItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportDate, @NonNull AppCompatImageView reportDownloadIcon,
      @NonNull AppCompatImageView reportIcon,
      @NonNull AppCompatTextView reportObjectiveSummary,
      @NonNull AppCompatImageView reportVisibilityIcon,
      @NonNull AppCompatTextView reportVisibilityLabel) {
    this.rootView = rootView;
    this.reportDate = reportDate;
    this.reportDownloadIcon = reportDownloadIcon;
    this.reportIcon = reportIcon;
    this.reportObjectiveSummary = reportObjectiveSummary;
    this.reportVisibilityIcon = reportVisibilityIcon;
    this.reportVisibilityLabel = reportVisibilityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does so when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The search stops at the first absent view: if report_icon is missing, the summary and both
    // visibility views are never looked up.
    missingId: {
      id = R.id.report_date;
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

      id = R.id.report_visibility_icon;
      AppCompatImageView reportVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportVisibilityIcon == null) {
        break missingId;
      }

      id = R.id.report_visibility_label;
      AppCompatTextView reportVisibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportVisibilityLabel == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type fails only when all six children were
      // found.
      return new ItemReportBinding((ConstraintLayout) rootView, reportDate, reportDownloadIcon,
          reportIcon, reportObjectiveSummary, reportVisibilityIcon, reportVisibilityLabel);
    }
    // id holds whichever id failed; with report_visibility_label absent, this resolves that id to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
