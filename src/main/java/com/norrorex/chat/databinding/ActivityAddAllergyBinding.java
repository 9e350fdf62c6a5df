/*
 * Gives typed access to the views of R.layout.activity_add_allergy. Both inflate overloads build
 * the layout without letting the inflater attach it, add it to parent themselves when asked, and
 * pass the root to bind. bind looks up ten required views by id, in the order the fields are
 * declared. It either returns a binding holding all of them or throws, naming the first id it
 * could not find. The constructor is private, so bind is the only source of instances and every
 * field is non-null.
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

public final class ActivityAddAllergyBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout's root must be a ConstraintLayout or bind
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton addAllergyButton;

    public final ImageView allergyIcon;

    public final AppCompatImageButton backButton;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineTop;

    /**
     * Looked up by R.id.input_disease, the same id name that ActivityAddDiseaseBinding binds.
     */
    public final TextInputLayout inputDisease;

    public final TextInputEditText inputtextAllergy;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Reached only from bind after every lookup has succeeded, so no public field is ever null.
     */
    private ActivityAddAllergyBinding(ConstraintLayout rootView, MaterialButton addAllergyButton,
            ImageView allergyIcon, AppCompatImageButton backButton, Guideline guidelineLeft,
            Guideline guidelineRight, Guideline guidelineTop, TextInputLayout inputDisease,
            TextInputEditText inputtextAllergy, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.addAllergyButton = addAllergyButton;
        this.allergyIcon = allergyIcon;
        this.backButton = backButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.inputDisease = inputDisease;
        this.inputtextAllergy = inputtextAllergy;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated with no parent layout params and the caller
     * must attach it.
     */
    public static ActivityAddAllergyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddAllergyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent, when given, only supplies layout params. Passing
        // attachToParent true with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_add_allergy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind, so if a view is missing the exception is thrown after the root
        // is already in parent.
        return bind(root);
    }

    public static ActivityAddAllergyBinding bind(View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Each break leaves id set to the view that was not found; only a full pass reaches the
        // return inside the block.
        missingId: {
            id = R.id.add_allergy_button;
            MaterialButton addAllergyButton = ViewBindings.findChildViewById(rootView, id);
            if (addAllergyButton == null) {
                break missingId;
            }

            id = R.id.allergy_icon;
            ImageView allergyIcon = ViewBindings.findChildViewById(rootView, id);
            if (allergyIcon == null) {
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

            id = R.id.input_disease;
            TextInputLayout inputDisease = ViewBindings.findChildViewById(rootView, id);
            if (inputDisease == null) {
                break missingId;
            }

            id = R.id.inputtext_allergy;
            TextInputEditText inputtextAllergy = ViewBindings.findChildViewById(rootView, id);
            if (inputtextAllergy == null) {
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

            // All ten lookups have passed here; the cast of the root is the last way bind can
            // fail.
            return new ActivityAddAllergyBinding((ConstraintLayout) rootView, addAllergyButton,
                    allergyIcon, backButton, guidelineLeft, guidelineRight, guidelineTop,
                    inputDisease, inputtextAllergy, toolbar, toolbarTitle);
        }
        // Turns the numeric id into its package:type/entry resource name for the message; for
        // example, a missing back button is reported by its back_button entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
