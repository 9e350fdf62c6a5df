/*
 * Holds typed references to the eleven required views of R.layout.activity_appointment_charge plus
 * its ConstraintLayout root. inflate inflates with attachment off, adds the root to parent when
 * attachToParent is true, and passes it to bind. bind looks up every id in the order the fields
 * are declared and builds the binding only when none is null. Otherwise it throws with the
 * resource name of the first missing id. Two of the views are AppointmentConfirmationView
 * instances under separate ids, and shadow is a plain View, so any view type with that id
 * satisfies it.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrorex.chat.R;
import com.norrorex.kit.features.appointments_kit.ui.create.AppointmentConfirmationView;

public final class ActivityAppointmentChargeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is separate from header, which is
     * looked up by id.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageButton btnBack;

    /**
     * Found under R.id.charge_confirmation_view, distinct from confirmationView's
     * R.id.confirmation_view; both must exist.
     */
    public final AppointmentConfirmationView chargeConfirmationView;

    public final AppointmentConfirmationView confirmationView;

    public final AppCompatTextView contactLabel;

    public final AppCompatTextView contactValue;

    public final ConstraintLayout header;

    public final AppCompatImageView itemImage;

    /**
     * Declared as View, so whatever class the layout uses for R.id.shadow is accepted.
     */
    public final View shadow;

    public final Toolbar toolbar;

    public final AppCompatTextView toolbarTitle;

    /**
     * Last lookup in bind; its absence is reported only if all ten earlier views were found.
     */
    public final ViewPager viewPager;

    /**
     * Private; reached only from bind once all eleven views are non-null.
     */
    private ActivityAppointmentChargeBinding(ConstraintLayout rootView,
            AppCompatImageButton btnBack, AppointmentConfirmationView chargeConfirmationView,
            AppointmentConfirmationView confirmationView, AppCompatTextView contactLabel,
            AppCompatTextView contactValue, ConstraintLayout header, AppCompatImageView itemImage,
            View shadow, Toolbar toolbar, AppCompatTextView toolbarTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chargeConfirmationView = chargeConfirmationView;
        this.confirmationView = confirmationView;
        this.contactLabel = contactLabel;
        this.contactValue = contactValue;
        this.header = header;
        this.itemImage = itemImage;
        this.shadow = shadow;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the caller places the returned root.
     */
    public static ActivityAppointmentChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppointmentChargeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never does the attaching; parent only informs the layout params. addView
        // below attaches when asked and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_appointment_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView precedes bind, so a missing view is reported after the root has already been
        // added to parent.
        return bind(root);
    }

    public static ActivityAppointmentChargeBinding bind(View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Leaving this block by break skips the return; id then holds the first id whose lookup
        // came back null.
        missingId: {
            // For example, if btn_back exists but charge_confirmation_view does not, the break at
            // the second check leaves id as R.id.charge_confirmation_view, and confirmation_view
            // is never searched.
            id = R.id.btn_back;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.charge_confirmation_view;
            AppointmentConfirmationView chargeConfirmationView = ViewBindings.findChildViewById(rootView, id);
            if (chargeConfirmationView == null) {
                break missingId;
            }

            id = R.id.confirmation_view;
            AppointmentConfirmationView confirmationView = ViewBindings.findChildViewById(rootView, id);
            if (confirmationView == null) {
                break missingId;
            }

            id = R.id.contact_label;
            AppCompatTextView contactLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactLabel == null) {
                break missingId;
            }

            id = R.id.contact_value;
            AppCompatTextView contactValue = ViewBindings.findChildViewById(rootView, id);
            if (contactValue == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.item_image;
            AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All eleven children are found at this point; the root cast to ConstraintLayout is
            // the last step that can throw.
            return new ActivityAppointmentChargeBinding((ConstraintLayout) rootView, btnBack,
                    chargeConfirmationView, confirmationView, contactLabel, contactValue, header,
                    itemImage, shadow, toolbar, toolbarTitle, viewPager);
        }
        // getResourceName returns package:type/entry, so the message carries a readable id rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
