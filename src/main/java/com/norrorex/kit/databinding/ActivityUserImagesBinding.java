/*
 * Binds the activity_user_images layout. bind resolves six required children by id in declaration
 * order, binding the included empty-gallery layout through ContentEmptyImageGalleryBinding, then
 * builds the instance through the private constructor. The inflate overloads only create the tree
 * and delegate to bind, so a missing view raises the same NullPointerException on either path. All
 * fields are final and set once, so a binding always refers to the tree it was built from.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.placeholderanimation.PlaceholderAnimationView;

/** Generated ViewBinding. */
public final class ActivityUserImagesBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout only after every child
     * lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView patientNotesToolbarTitle;

    @NonNull
    public final AppCompatImageButton userImagesBackButton;

    /**
     * A nested binding for an included layout, not a plain View.
     */
    @NonNull
    public final ContentEmptyImageGalleryBinding userImagesEmptyGallery;

    /**
     * Typed as the app's own view class, so the view under this id must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final PlaceholderAnimationView userImagesPlaceholderAnimation;

    @NonNull
    public final RecyclerView userImagesRecyclerView;

    @NonNull
    public final Toolbar userImagesToolbar;

    private ActivityUserImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView patientNotesToolbarTitle, @NonNull AppCompatImageButton userImagesBackButton,
            @NonNull ContentEmptyImageGalleryBinding userImagesEmptyGallery,
            @NonNull PlaceholderAnimationView userImagesPlaceholderAnimation,
            @NonNull RecyclerView userImagesRecyclerView, @NonNull Toolbar userImagesToolbar) {
        this.rootView = rootView;
        this.patientNotesToolbarTitle = patientNotesToolbarTitle;
        this.userImagesBackButton = userImagesBackButton;
        this.userImagesEmptyGallery = userImagesEmptyGallery;
        this.userImagesPlaceholderAnimation = userImagesPlaceholderAnimation;
        this.userImagesRecyclerView = userImagesRecyclerView;
        this.userImagesToolbar = userImagesToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below. That step needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserImagesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Success leaves through the return at the end of the block. Every break lands after it
        // with id set to the lookup that failed.
        missingId: {
            // The toolbar title is looked up first. If it and a later view are both absent, the
            // message names only this id.
            id = R.id.patient_notes_toolbar_title;
            TextView patientNotesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (patientNotesToolbarTitle == null) {
                break missingId;
            }

            id = R.id.user_images_back_button;
            AppCompatImageButton userImagesBackButton = ViewBindings.findChildViewById(rootView, id);
            if (userImagesBackButton == null) {
                break missingId;
            }

            id = R.id.user_images_empty_gallery;
            View userImagesEmptyGallery = ViewBindings.findChildViewById(rootView, id);
            if (userImagesEmptyGallery == null) {
                break missingId;
            }
            // Bound immediately after its lookup. The nested bind then checks the include's own
            // children before the placeholder view is looked up.
            ContentEmptyImageGalleryBinding binding_userImagesEmptyGallery = ContentEmptyImageGalleryBinding.bind(userImagesEmptyGallery);

            id = R.id.user_images_placeholder_animation;
            PlaceholderAnimationView userImagesPlaceholderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (userImagesPlaceholderAnimation == null) {
                break missingId;
            }

            id = R.id.user_images_recycler_view;
            RecyclerView userImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (userImagesRecyclerView == null) {
                break missingId;
            }

            id = R.id.user_images_toolbar;
            Toolbar userImagesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (userImagesToolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The cast here is the last step that can
            // fail.
            return new ActivityUserImagesBinding((ConstraintLayout) rootView, patientNotesToolbarTitle,
                    userImagesBackButton, binding_userImagesEmptyGallery, userImagesPlaceholderAnimation,
                    userImagesRecyclerView, userImagesToolbar);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
