/*
 * Inflates the norrorex_activity_report_detail layout, or takes an already inflated root, and
 * resolves its 38 required child views into final fields in one pass. Both inflate overloads lead
 * into bind. bind looks up each id in a fixed order, then either passes every view to the private
 * constructor or throws on the first one that is absent. Callers then reach the views through the
 * public fields and the root through getRoot. Nothing changes after construction, so a binding
 * stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Holds direct references to the views of the norrorex_activity_report_detail layout, looked up
 * once in bind so callers avoid repeated findViewById. Every public field is final and non-null
 * once an instance exists, because bind throws before construction if any view is absent.
 */
public final class NorrorexActivityReportDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after a cast to ConstraintLayout; getRoot hands back this
   * same object rather than a fresh inflation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_back, the first id bind checks, so its absence is the one reported even
   * when later views are also missing.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as plain View, so any widget class at R.id.date_view satisfies the lookup; patientView,
   * proView and the report section View fields work the same way.
   */
  @NonNull
  public final View dateView;

  @NonNull
  public final ConstraintLayout patientDataLayout;

  @NonNull
  public final AppCompatTextView patientNameLabel;

  @NonNull
  public final AppCompatTextView patientNameValue;

  @NonNull
  public final View patientView;

  @NonNull
  public final ConstraintLayout proDataLayout;

  @NonNull
  public final AppCompatTextView proNameLabel;

  @NonNull
  public final AppCompatTextView proNameValue;

  @NonNull
  public final View proView;

  @NonNull
  public final AppCompatTextView reportAnalysisLabel;

  @NonNull
  public final ConstraintLayout reportAnalysisLayout;

  @NonNull
  public final AppCompatTextView reportAnalysisValue;

  @NonNull
  public final View reportAnalysisView;

  /**
   * Bound from R.id.report_date, an id distinct from R.id.report_date_value, so these are two
   * separate text views and both must be present.
   */
  @NonNull
  public final AppCompatTextView reportDate;

  @NonNull
  public final AppCompatTextView reportDateLabel;

  @NonNull
  public final ConstraintLayout reportDateLayout;

  @NonNull
  public final AppCompatTextView reportDateValue;

  @NonNull
  public final ConstraintLayout reportDayLayout;

  /**
   * The only image view here; if the view at R.id.report_download_icon is not an
   * AppCompatImageView or subclass, bind fails with a ClassCastException at the assignment rather
   * than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView reportDownloadIcon;

  @NonNull
  public final AppCompatTextView reportHourLabel;

  @NonNull
  public final ConstraintLayout reportHourLayout;

  @NonNull
  public final AppCompatTextView reportHourValue;

  @NonNull
  public final View reportHourView;

  @NonNull
  public final AppCompatTextView reportLabel;

  @NonNull
  public final AppCompatTextView reportObjectiveLabel;

  @NonNull
  public final ConstraintLayout reportObjectiveLayout;

  @NonNull
  public final AppCompatTextView reportObjectiveValue;

  @NonNull
  public final View reportObjectiveView;

  @NonNull
  public final AppCompatTextView reportPlanLabel;

  @NonNull
  public final ConstraintLayout reportPlanLayout;

  @NonNull
  public final AppCompatTextView reportPlanValue;

  @NonNull
  public final View reportPlanView;

  @NonNull
  public final AppCompatTextView reportSubjectiveLabel;

  @NonNull
  public final ConstraintLayout reportSubjectiveLayout;

  @NonNull
  public final AppCompatTextView reportSubjectiveValue;

  @NonNull
  public final View reportSubjectiveView;

  /**
   * Bound from R.id.toolbar, the last id bind checks, so a missing toolbar is reported only after
   * all 37 earlier lookups succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already tested every argument for
   * null. Many parameters share the type AppCompatTextView or ConstraintLayout, so the call in
   * bind must list arguments in exactly this order. Swapping two of the same type would still
   * compile, but each field would then point at the other's view.
   */
  private NorrorexActivityReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull View dateView,
      @NonNull ConstraintLayout patientDataLayout, @NonNull AppCompatTextView patientNameLabel,
      @NonNull AppCompatTextView patientNameValue, @NonNull View patientView,
      @NonNull ConstraintLayout proDataLayout, @NonNull AppCompatTextView proNameLabel,
      @NonNull AppCompatTextView proNameValue, @NonNull View proView,
      @NonNull AppCompatTextView reportAnalysisLabel,
      @NonNull ConstraintLayout reportAnalysisLayout,
      @NonNull AppCompatTextView reportAnalysisValue, @NonNull View reportAnalysisView,
      @NonNull AppCompatTextView reportDate, @NonNull AppCompatTextView reportDateLabel,
      @NonNull ConstraintLayout reportDateLayout, @NonNull AppCompatTextView reportDateValue,
      @NonNull ConstraintLayout reportDayLayout, @NonNull AppCompatImageView reportDownloadIcon,
      @NonNull AppCompatTextView reportHourLabel, @NonNull ConstraintLayout reportHourLayout,
      @NonNull AppCompatTextView reportHourValue, @NonNull View reportHourView,
      @NonNull AppCompatTextView reportLabel, @NonNull AppCompatTextView reportObjectiveLabel,
      @NonNull ConstraintLayout reportObjectiveLayout,
      @NonNull AppCompatTextView reportObjectiveValue, @NonNull View reportObjectiveView,
      @NonNull AppCompatTextView reportPlanLabel, @NonNull ConstraintLayout reportPlanLayout,
      @NonNull AppCompatTextView reportPlanValue, @NonNull View reportPlanView,
      @NonNull AppCompatTextView reportSubjectiveLabel,
      @NonNull ConstraintLayout reportSubjectiveLayout,
      @NonNull AppCompatTextView reportSubjectiveValue, @NonNull View reportSubjectiveView,
      @NonNull Toolbar toolbar) {
    // Plain assignments with no checks; the non-null guarantee of every field rests on bind having
    // tested each lookup first.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dateView = dateView;
    this.patientDataLayout = patientDataLayout;
    this.patientNameLabel = patientNameLabel;
    this.patientNameValue = patientNameValue;
    this.patientView = patientView;
    this.proDataLayout = proDataLayout;
    this.proNameLabel = proNameLabel;
    this.proNameValue = proNameValue;
    this.proView = proView;
    this.reportAnalysisLabel = reportAnalysisLabel;
    this.reportAnalysisLayout = reportAnalysisLayout;
    this.reportAnalysisValue = reportAnalysisValue;
    this.reportAnalysisView = reportAnalysisView;
    this.reportDate = reportDate;
    this.reportDateLabel = reportDateLabel;
    this.reportDateLayout = reportDateLayout;
    this.reportDateValue = reportDateValue;
    this.reportDayLayout = reportDayLayout;
    this.reportDownloadIcon = reportDownloadIcon;
    this.reportHourLabel = reportHourLabel;
    this.reportHourLayout = reportHourLayout;
    this.reportHourValue = reportHourValue;
    this.reportHourView = reportHourView;
    this.reportLabel = reportLabel;
    this.reportObjectiveLabel = reportObjectiveLabel;
    this.reportObjectiveLayout = reportObjectiveLayout;
    this.reportObjectiveValue = reportObjectiveValue;
    this.reportObjectiveView = reportObjectiveView;
    this.reportPlanLabel = reportPlanLabel;
    this.reportPlanLayout = reportPlanLayout;
    this.reportPlanValue = reportPlanValue;
    this.reportPlanView = reportPlanView;
    this.reportSubjectiveLabel = reportSubjectiveLabel;
    this.reportSubjectiveLayout = reportSubjectiveLayout;
    this.reportSubjectiveValue = reportSubjectiveValue;
    this.reportSubjectiveView = reportSubjectiveView;
    this.toolbar = toolbar;
  }

  /**
   * The covariant return type narrows the root to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no parent to build
   * layout params from. Use the three-argument form when the view goes into a container.
   */
  @NonNull
  public static NorrorexActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns the new root itself rather than the parent. Passing parent still lets it build
    // layout params for that root.
    View root = inflater.inflate(R.layout.norrorex_activity_report_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id, whether freshly inflated or already on
   * screen. rootView must be a ConstraintLayout or the final cast throws ClassCastException. A
   * child found under the right id but of an incompatible class also throws ClassCastException at
   * its assignment, not the NullPointerException below.
   */
  @NonNull
  public static NorrorexActivityReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared throw, with id
    // still holding the failing value. Control can leave the block only by break or by the return
    // at its end.
    missingId: {
      // id is reassigned before every lookup, which is what lets the single throw name the right
      // view. Example: if btn_back and date_view exist but patient_data_layout does not, id holds
      // R.id.patient_data_layout when the break fires. Nothing from patient_name_label onward is
      // looked up.
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.date_view;
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.patient_data_layout;
      ConstraintLayout patientDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientDataLayout == null) {
        break missingId;
      }

      id = R.id.patient_name_label;
      AppCompatTextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = R.id.patient_name_value;
      AppCompatTextView patientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (patientNameValue == null) {
        break missingId;
      }

      id = R.id.patient_view;
      View patientView = ViewBindings.findChildViewById(rootView, id);
      if (patientView == null) {
        break missingId;
      }

      id = R.id.pro_data_layout;
      ConstraintLayout proDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (proDataLayout == null) {
        break missingId;
      }

      id = R.id.pro_name_label;
      AppCompatTextView proNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (proNameLabel == null) {
        break missingId;
      }

      id = R.id.pro_name_value;
      AppCompatTextView proNameValue = ViewBindings.findChildViewById(rootView, id);
      if (proNameValue == null) {
        break missingId;
      }

      id = R.id.pro_view;
      View proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.report_analysis_label;
      AppCompatTextView reportAnalysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisLabel == null) {
        break missingId;
      }

      id = R.id.report_analysis_layout;
      ConstraintLayout reportAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisLayout == null) {
        break missingId;
      }

      id = R.id.report_analysis_value;
      AppCompatTextView reportAnalysisValue = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisValue == null) {
        break missingId;
      }

      id = R.id.report_analysis_view;
      View reportAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisView == null) {
        break missingId;
      }

      id = R.id.report_date;
      AppCompatTextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_date_label;
      AppCompatTextView reportDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportDateLabel == null) {
        break missingId;
      }

      id = R.id.report_date_layout;
      ConstraintLayout reportDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportDateLayout == null) {
        break missingId;
      }

      id = R.id.report_date_value;
      AppCompatTextView reportDateValue = ViewBindings.findChildViewById(rootView, id);
      if (reportDateValue == null) {
        break missingId;
      }

      id = R.id.report_day_layout;
      ConstraintLayout reportDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportDayLayout == null) {
        break missingId;
      }

      // The generic lookup infers AppCompatImageView from the declared type, so the type check
      // happens here, before the null check.
      id = R.id.report_download_icon;
      AppCompatImageView reportDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportDownloadIcon == null) {
        break missingId;
      }

      id = R.id.report_hour_label;
      AppCompatTextView reportHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportHourLabel == null) {
        break missingId;
      }

      id = R.id.report_hour_layout;
      ConstraintLayout reportHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportHourLayout == null) {
        break missingId;
      }

      id = R.id.report_hour_value;
      AppCompatTextView reportHourValue = ViewBindings.findChildViewById(rootView, id);
      if (reportHourValue == null) {
        break missingId;
      }

      id = R.id.report_hour_view;
      View reportHourView = ViewBindings.findChildViewById(rootView, id);
      if (reportHourView == null) {
        break missingId;
      }

      id = R.id.report_label;
      AppCompatTextView reportLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportLabel == null) {
        break missingId;
      }

      id = R.id.report_objective_label;
      AppCompatTextView reportObjectiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportObjectiveLabel == null) {
        break missingId;
      }

      id = R.id.report_objective_layout;
      ConstraintLayout reportObjectiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportObjectiveLayout == null) {
        break missingId;
      }

      id = R.id.report_objective_value;
      AppCompatTextView reportObjectiveValue = ViewBindings.findChildViewById(rootView, id);
      if (reportObjectiveValue == null) {
        break missingId;
      }

      id = R.id.report_objective_view;
      View reportObjectiveView = ViewBindings.findChildViewById(rootView, id);
      if (reportObjectiveView == null) {
        break missingId;
      }

      id = R.id.report_plan_label;
      AppCompatTextView reportPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportPlanLabel == null) {
        break missingId;
      }

      id = R.id.report_plan_layout;
      ConstraintLayout reportPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportPlanLayout == null) {
        break missingId;
      }

      id = R.id.report_plan_value;
      AppCompatTextView reportPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (reportPlanValue == null) {
        break missingId;
      }

      id = R.id.report_plan_view;
      View reportPlanView = ViewBindings.findChildViewById(rootView, id);
      if (reportPlanView == null) {
        break missingId;
      }

      id = R.id.report_subjective_label;
      AppCompatTextView reportSubjectiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportSubjectiveLabel == null) {
        break missingId;
      }

      id = R.id.report_subjective_layout;
      ConstraintLayout reportSubjectiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportSubjectiveLayout == null) {
        break missingId;
      }

      id = R.id.report_subjective_value;
      AppCompatTextView reportSubjectiveValue = ViewBindings.findChildViewById(rootView, id);
      if (reportSubjectiveValue == null) {
        break missingId;
      }

      id = R.id.report_subjective_view;
      View reportSubjectiveView = ViewBindings.findChildViewById(rootView, id);
      if (reportSubjectiveView == null) {
        break missingId;
      }

      // Reached only when all 37 earlier views were found; a toolbar of another class at this id
      // fails the assignment rather than the null check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null. The root cast happens here, after the
      // lookups, so a root of the wrong type is reported only once every child has been found.
      return new NorrorexActivityReportDetailBinding((ConstraintLayout) rootView, btnBack, dateView,
          patientDataLayout, patientNameLabel, patientNameValue, patientView, proDataLayout,
          proNameLabel, proNameValue, proView, reportAnalysisLabel, reportAnalysisLayout,
          reportAnalysisValue, reportAnalysisView, reportDate, reportDateLabel, reportDateLayout,
          reportDateValue, reportDayLayout, reportDownloadIcon, reportHourLabel, reportHourLayout,
          reportHourValue, reportHourView, reportLabel, reportObjectiveLabel, reportObjectiveLayout,
          reportObjectiveValue, reportObjectiveView, reportPlanLabel, reportPlanLayout,
          reportPlanValue, reportPlanView, reportSubjectiveLabel, reportSubjectiveLayout,
          reportSubjectiveValue, reportSubjectiveView, toolbar);
    }
    // getResourceName gives the full package:type/entry form, e.g. "com.norrorex.chat:id/btn_back"
    // when btn_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so that is the type
    // to catch. The message ends with the resource name of the first absent id, for instance
    // report_plan_view's entry when every view before it in the order above exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
