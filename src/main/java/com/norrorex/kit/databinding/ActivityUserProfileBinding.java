/*
 * Binds the activity_user_profile layout, whose root is a CoordinatorLayout, to ten typed child
 * fields. bind looks up each required child in a fixed order. Two of them, legal_note and
 * user_profile_banned_view, are included layouts and are wrapped at once in their own binding
 * classes, so those fields hold nested bindings rather than views. The inflate overloads build the
 * tree and funnel into bind. bind either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/** Generated ViewBinding. */
public final class ActivityUserProfileBinding implements ViewBinding {
    /**
     * getRoot returns this with its CoordinatorLayout type, so callers need no cast; bind performs
     * the cast once.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as AppCompatImageView here, while the same btn_back id is an AppCompatImageButton
     * in the scheduled-messages binding. Each binding searches only the tree it is given, so the
     * two types never meet.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final LinearLayout historyList;

    @NonNull
    public final ContentUserLegalNoteBinding legalNote;

    /**
     * Compose content is hosted in this view. This binding only supplies the reference and sets no
     * content on it.
     */
    @NonNull
    public final ComposeView profileComposeView;

    @NonNull
    public final Toolbar profileToolbar;

    @NonNull
    public final ContentPatientBannedBinding userProfileBannedView;

    /**
     * Guidelines are views too, so bind requires both guidelines to be present even though they
     * draw nothing.
     */
    @NonNull
    public final Guideline userProfileGuidelineEnd;

    @NonNull
    public final Guideline userProfileGuidelineStart;

    @NonNull
    public final AppCompatTextView userProfileHistoryTextView;

    @NonNull
    public final AppCompatTextView userProfileTitleTextView;

    private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull LinearLayout historyList,
            @NonNull ContentUserLegalNoteBinding legalNote, @NonNull ComposeView profileComposeView,
            @NonNull Toolbar profileToolbar, @NonNull ContentPatientBannedBinding userProfileBannedView,
            @NonNull Guideline userProfileGuidelineEnd, @NonNull Guideline userProfileGuidelineStart,
            @NonNull AppCompatTextView userProfileHistoryTextView,
            @NonNull AppCompatTextView userProfileTitleTextView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.historyList = historyList;
        this.legalNote = legalNote;
        this.profileComposeView = profileComposeView;
        this.profileToolbar = profileToolbar;
        this.userProfileBannedView = userProfileBannedView;
        this.userProfileGuidelineEnd = userProfileGuidelineEnd;
        this.userProfileGuidelineStart = userProfileGuidelineStart;
        this.userProfileHistoryTextView = userProfileHistoryTextView;
        this.userProfileTitleTextView = userProfileTitleTextView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. A true attachToParent adds the root afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Code after this block runs only when a break fires, so reaching it always means a view
        // was missing.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.history_list;
            LinearLayout historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.legal_note;
            View legalNote = ViewBindings.findChildViewById(rootView, id);
            if (legalNote == null) {
                break missingId;
            }
            // legal_note is first resolved as a plain View, so its absence can be reported by id.
            // Only then is ContentUserLegalNoteBinding bound to it.
            ContentUserLegalNoteBinding binding_legalNote = ContentUserLegalNoteBinding.bind(legalNote);

            id = R.id.profileComposeView;
            ComposeView profileComposeView = ViewBindings.findChildViewById(rootView, id);
            if (profileComposeView == null) {
                break missingId;
            }

            id = R.id.profile_toolbar;
            Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.user_profile_banned_view;
            View userProfileBannedView = ViewBindings.findChildViewById(rootView, id);
            if (userProfileBannedView == null) {
                break missingId;
            }
            // Same pattern for the banned-user include. Anything thrown by its nested bind stops
            // the remaining four lookups.
            ContentPatientBannedBinding binding_userProfileBannedView = ContentPatientBannedBinding.bind(userProfileBannedView);

            id = R.id.user_profile_guideline_end;
            Guideline userProfileGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (userProfileGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.user_profile_guideline_start;
            Guideline userProfileGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (userProfileGuidelineStart == null) {
                break missingId;
            }

            id = R.id.user_profile_history_text_view;
            AppCompatTextView userProfileHistoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (userProfileHistoryTextView == null) {
                break missingId;
            }

            id = R.id.user_profile_title_text_view;
            AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (userProfileTitleTextView == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is the last step. A wrong root type therefore surfaces as
            // ClassCastException only when all ten children exist.
            return new ActivityUserProfileBinding((CoordinatorLayout) rootView, btnBack, historyList,
                    binding_legalNote, profileComposeView, profileToolbar, binding_userProfileBannedView,
                    userProfileGuidelineEnd, userProfileGuidelineStart, userProfileHistoryTextView,
                    userProfileTitleTextView);
        }
        // Example: a layout lacking user_profile_guideline_start but containing every earlier view
        // leaves id equal to R.id.user_profile_guideline_start, and that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
