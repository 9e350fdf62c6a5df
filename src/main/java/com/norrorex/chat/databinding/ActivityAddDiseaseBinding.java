/*
 * Binds the ten required views of R.layout.activity_add_disease to final fields. inflate always
 * inflates with attachment turned off, adds the root to parent only when attachToParent is true,
 * then calls bind. bind searches for each id in the fields' declared order and stops at the first
 * one that returns null, throwing with that id's resource name. Otherwise it hands every view to
 * the private constructor, and getRoot then returns the same view bind was given.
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

public final class ActivityAddDiseaseBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; a root of another class
     * fails that cast.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton addDiseaseButton;

    public final AppCompatImageButton backButton;

    public final ImageView diseaseIcon;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineTop;

    /**
     * Looked up under R.id.input_disease, while the edit text field uses R.id.inputtext_disease;
     * both are required.
     */
    public final TextInputLayout inputDisease;

    public final TextInputEditText inputtextDisease;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Private, so a binding exists only when bind has found all ten views.
     */
    private ActivityAddDiseaseBinding(ConstraintLayout rootView, MaterialButton addDiseaseButton,
            AppCompatImageButton backButton, ImageView diseaseIcon, Guideline guidelineLeft,
            Guideline guidelineRight, Guideline guidelineTop, TextInputLayout inputDisease,
            TextInputEditText inputtextDisease, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.addDiseaseButton = addDiseaseButton;
        this.backButton = backButton;
        this.diseaseIcon = diseaseIcon;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.inputDisease = inputDisease;
        this.inputtextDisease = inputtextDisease;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Fulfils ViewBinding by returning the root held since bind; no lookup happens here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching; the root comes back detached for the caller to
     * place.
     */
    public static ActivityAddDiseaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddDiseaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment off and adding the view by hand lets parent shape the layout
        // params without being required. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_add_disease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Even a freshly inflated root goes through bind, so a layout lacking any of the ten ids
        // fails here.
        return bind(root);
    }

    public static ActivityAddDiseaseBinding bind(View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // break jumps past the return to the error lines below, carrying in id the resource that
        // was missing.
        missingId: {
            // id is overwritten before every lookup; for example, if add_disease_button and
            // back_button exist but disease_icon does not, id ends as R.id.disease_icon.
            id = R.id.add_disease_button;
            MaterialButton addDiseaseButton = ViewBindings.findChildViewById(rootView, id);
            if (addDiseaseButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.disease_icon;
            ImageView diseaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (diseaseIcon == null) {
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

            id = R.id.input_disease;
            TextInputLayout inputDisease = ViewBindings.findChildViewById(rootView, id);
            if (inputDisease == null) {
                break missingId;
            }

            id = R.id.inputtext_disease;
            TextInputEditText inputtextDisease = ViewBindings.findChildViewById(rootView, id);
            if (inputtextDisease == null) {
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

            return new ActivityAddDiseaseBinding((ConstraintLayout) rootView, addDiseaseButton,
                    backButton, diseaseIcon, guidelineLeft, guidelineRight, guidelineTop,
                    inputDisease, inputtextDisease, toolbar, toolbarTitle);
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never hold a partly bound binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
