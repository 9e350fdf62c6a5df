/*
 * Binds the scheduled-messages list screen layout to typed view references, either by inflating
 * R.layout.activity_scheduled_messages_list or by wrapping a root that was already inflated. Both
 * inflate overloads end in bind. bind looks up ten ids in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. The empty-list child is wrapped in its own
 * ContentScheduledMessagesEmptyListBinding instead of being kept as a plain View. A successful
 * bind returns a holder whose final fields point at views owned by the inflated hierarchy.
 */
package com.norrorex.chat.databinding;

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

public final class ActivityScheduledMessagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Holds the binding for the included empty-state layout, so its inner views are reached through
   * this object and not through the outer root.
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

  private ActivityScheduledMessagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack,
      @NonNull ContentScheduledMessagesEmptyListBinding emptyList,
      @NonNull FloatingActionButton fab, @NonNull ProgressBar loading,
      @NonNull RecyclerView messagesList,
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

  @NonNull
  public static ActivityScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so
    // callers must add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params resolve against it. Attaching is
    // left to the explicit addView below, so the inflater returns this layout's root and not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_scheduled_messages_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledMessagesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Any failed check breaks out of this block, skips the constructor, and falls through to the
    // error path below. The return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is confirmed non-null and before fab is
      // looked up, so it is created even if a later id turns out to be missing.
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityScheduledMessagesListBinding((ConstraintLayout) rootView, btnBack,
          binding_emptyList, fab, loading, messagesList, scheduledMessageCountLabel,
          shadowProfessional, swipeRefresh, toolbar, toolbarTitle);
    }
    // Example: if every view is present except swipe_refresh, id holds R.id.swipe_refresh at this
    // point and the message ends with its resource name, id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
