/*
 * Binds the item_report layout to typed references for its ConstraintLayout root, three image
 * views and three text views. These cover the date, the icons, the objective summary and the
 * visibility label. Callers get an instance through inflate, which inflates the layout and calls
 * bind, or through bind on a view they already hold. bind resolves all six children before the
 * private constructor runs, so the fields are assigned exactly once and a partly bound instance
 * cannot exist.
 */
package com.norrorex.kit.databinding;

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
  public final AppCompatImageView reportVisibilityIcon;

  @NonNull
  public final AppCompatTextView reportVisibilityLabel;

  /**
   * Only bind calls this constructor, and only after it has checked that every argument is
   * non-null.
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
    // No parent is given, so the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Six lookups run in a fixed order: date, download icon, icon, objective summary, visibility
    // icon, visibility label. If report_icon and report_visibility_label are both missing, the
    // break happens at report_icon. Only that name is reported, and the last three ids are never
    // searched.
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

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemReportBinding((ConstraintLayout) rootView, reportDate, reportDownloadIcon,
          reportIcon, reportObjectiveSummary, reportVisibilityIcon, reportVisibilityLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
