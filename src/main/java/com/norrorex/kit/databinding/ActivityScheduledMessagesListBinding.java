/*
 * Binds the activity_scheduled_messages_list layout to typed fields. Both inflate overloads create
 * the view tree and hand it to bind. bind looks up ten required children by id, wraps the included
 * empty-list view in its own binding, and passes everything to the private constructor. Since
 * every path ends in bind, a missing view fails the same way whether the tree was just inflated or
 * came from elsewhere. The object holds only these references and keeps no other state.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrorex.chat.R;

/** Generated ViewBinding. */
public final class ActivityScheduledMessagesListBinding implements ViewBinding {
    /**
     * Reached only through getRoot. bind casts the passed view to ConstraintLayout, so the
     * layout's top element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    /**
     * Holds a nested binding for the included layout rather than a View; the views inside that
     * include are reached through its own fields.
     */
    @NonNull
    public final ContentScheduledMessagesEmptyListBinding emptyList;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView messagesList;

    @NonNull
    public final AppCompatTextView scheduledMessageCountLabel;

    @NonNull
    public final View shadowProfessional;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Private, so every instance comes out of bind after each argument has been found non-null.
     */
    private ActivityScheduledMessagesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull ContentScheduledMessagesEmptyListBinding emptyList,
            @NonNull FloatingActionButton fab, @NonNull ProgressBar loading, @NonNull RecyclerView messagesList,
            @NonNull AppCompatTextView scheduledMessageCountLabel, @NonNull View shadowProfessional,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.emptyList = emptyList;
        this.fab = fab;
        this.loading = loading;
        this.messagesList = messagesList;
        this.scheduledMessageCountLabel = scheduledMessageCountLabel;
        this.shadowProfessional = shadowProfessional;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's layout params from, and
     * the tree stays detached.
     */
    @NonNull
    public static ActivityScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the add to the next step.
        View root = inflater.inflate(R.layout.activity_scheduled_messages_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids, including one inflated elsewhere. Lookups run in the
     * fixed order below and stop at the first absent id.
     */
    @NonNull
    public static ActivityScheduledMessagesListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block ends either by the return on success or by a break. The code after it
        // runs only for a missing view, with id still holding that view's id.
        missingId: {
            id = R.id.btn_back;
            // The result type is inferred from the variable. A view with this id but of another
            // class therefore fails with ClassCastException rather than coming back null.
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.empty_list;
            View emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }
            // The include is bound right after its lookup, so anything its nested bind throws
            // surfaces before fab and the later ids are checked.
            ContentScheduledMessagesEmptyListBinding binding_emptyList = ContentScheduledMessagesEmptyListBinding.bind(emptyList);

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.messages_list;
            RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
            if (messagesList == null) {
                break missingId;
            }

            id = R.id.scheduled_message_count_label;
            AppCompatTextView scheduledMessageCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (scheduledMessageCountLabel == null) {
                break missingId;
            }

            id = R.id.shadow_professional;
            View shadowProfessional = ViewBindings.findChildViewById(rootView, id);
            if (shadowProfessional == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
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

            // The root cast happens only here, after all ten children were found. A wrong root
            // type therefore shows up as ClassCastException only on an otherwise complete tree.
            return new ActivityScheduledMessagesListBinding((ConstraintLayout) rootView, btnBack,
                    binding_emptyList, fab, loading, messagesList, scheduledMessageCountLabel, shadowProfessional,
                    swipeRefresh, toolbar, toolbarTitle);
        }
        // Example: if btn_back is found but empty_list is not, id still equals R.id.empty_list.
        // The message then ends with that id's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
