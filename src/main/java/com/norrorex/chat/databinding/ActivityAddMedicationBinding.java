/*
 * Wraps R.layout.activity_add_medication in an object whose public final fields are its ten
 * required views. Control runs from inflate to bind to the private constructor. inflate creates
 * the views unattached and may add the root to parent, bind checks every id in declaration order,
 * and the constructor just stores what bind found. A single missing id ends bind with a
 * NullPointerException naming that id, so no binding is created.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;

public final class ActivityAddMedicationBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout by the cast in bind and handed back unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton addMedicationButton;

    public final AppCompatImageButton backButton;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineTop;

    /**
     * inputMedication and inputtextMedication use distinct ids, input_medication and
     * inputtext_medication, and each must be present.
     */
    public final TextInputLayout inputMedication;

    public final TextInputEditText inputtextMedication;

    public final ImageView medicationIcon;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Only bind calls this, and only once all ten lookups have returned non-null views.
     */
    private ActivityAddMedicationBinding(ConstraintLayout rootView,
            MaterialButton addMedicationButton, AppCompatImageButton backButton,
            Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
            TextInputLayout inputMedication, TextInputEditText inputtextMedication,
            ImageView medicationIcon, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.addMedicationButton = addMedicationButton;
        this.backButton = backButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.inputMedication = inputMedication;
        this.inputtextMedication = inputtextMedication;
        this.medicationIcon = medicationIcon;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
     */
    public static ActivityAddMedicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent; with true and a null parent, addView throws
     * NullPointerException after inflation.
     */
    public static ActivityAddMedicationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so the single addView below is the only place
        // the root joins parent.
        View root = inflater.inflate(R.layout.activity_add_medication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, and if it fails the root stays attached
        // in parent.
        return bind(root);
    }

    /**
     * Returns a complete binding or throws; there is no null result. Lookups go in the order the
     * fields are declared. If both add_medication_button and guideline_top are absent, the error
     * names add_medication_button, the earlier one.
     */
    public static ActivityAddMedicationBinding bind(View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Labelled block ending in return: control falls out of it only through a break, which
        // means a lookup failed.
        missingId: {
            id = R.id.add_medication_button;
            MaterialButton addMedicationButton = ViewBindings.findChildViewById(rootView, id);
            if (addMedicationButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.input_medication;
            TextInputLayout inputMedication = ViewBindings.findChildViewById(rootView, id);
            if (inputMedication == null) {
                break missingId;
            }

            id = R.id.inputtext_medication;
            TextInputEditText inputtextMedication = ViewBindings.findChildViewById(rootView, id);
            if (inputtextMedication == null) {
                break missingId;
            }

            id = R.id.medication_icon;
            ImageView medicationIcon = ViewBindings.findChildViewById(rootView, id);
            if (medicationIcon == null) {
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

            // The root cast happens last, after the ten child checks.
            return new ActivityAddMedicationBinding((ConstraintLayout) rootView,
                    addMedicationButton, backButton, guidelineLeft, guidelineRight, guidelineTop,
                    inputMedication, inputtextMedication, medicationIcon, toolbar, toolbarTitle);
        }
        // Resolved name of the id left by the failing step; an id missing from resources would
        // throw here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
