/*
 * Binds R.layout.activity_appointment, whose root is a FragmentContainerView exposed both as the
 * root and as container. inflate creates it unattached, adds it to parent if asked, and bind casts
 * it without any child lookup.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

public final class ActivityAppointmentBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView; bind assigns the one cast view to both.
     */
    public final FragmentContainerView container;

    private ActivityAppointmentBinding(FragmentContainerView rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppointmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppointmentBinding bind(View rootView) {
        // Checked by hand because a cast lets null through, which would leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        FragmentContainerView container = (FragmentContainerView) rootView;

        return new ActivityAppointmentBinding((FragmentContainerView) rootView, container);
    }
}
