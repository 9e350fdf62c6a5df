/*
 * Holds typed references to the views of the chat screen layout so screen code can reach them
 * without id lookups. inflate builds that layout and passes its root to bind. bind checks ten ids
 * in order and builds an instance only when each of them resolves. The disconnected-toast region
 * is not stored as a raw view: its view is wrapped in its own binding through that binding's bind
 * method. A missing id ends in a NullPointerException whose message carries the id's resource
 * name.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrorex.chat.R;
import com.norrorex.chat.presentation.features.chat.StatusBarView;

public final class NorrorexActivityChatBinding implements ViewBinding {
  /**
   * The cast in bind makes a LinearLayout root a requirement of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final RelativeLayout messagesContainer;

  @NonNull
  public final AppCompatImageView proNonValidatedIcon;

  @NonNull
  public final AppCompatCheckedTextView proNonValidatedMessage;

  @NonNull
  public final ConstraintLayout proNonValidatedView;

  /**
   * Declared with the project's own view class, so the view at this id must be an instance of it
   * for the lookup's assignment to hold.
   */
  @NonNull
  public final StatusBarView statusBarView;

  /**
   * A nested binding object rather than a View; reach the toast's inner views through its fields
   * and its root through its getRoot.
   */
  @NonNull
  public final NorrorexViewToastDisconnectedBinding viewToastDisconnected;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded, so no field can
   * be null.
   */
  private NorrorexActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fabChat, @NonNull RecyclerView messages,
      @NonNull RelativeLayout messagesContainer, @NonNull AppCompatImageView proNonValidatedIcon,
      @NonNull AppCompatCheckedTextView proNonValidatedMessage,
      @NonNull ConstraintLayout proNonValidatedView, @NonNull StatusBarView statusBarView,
      @NonNull NorrorexViewToastDisconnectedBinding viewToastDisconnected) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.container = container;
    this.fabChat = fabChat;
    this.messages = messages;
    this.messagesContainer = messagesContainer;
    this.proNonValidatedIcon = proNonValidatedIcon;
    this.proNonValidatedMessage = proNonValidatedMessage;
    this.proNonValidatedView = proNonValidatedView;
    this.statusBarView = statusBarView;
    this.viewToastDisconnected = viewToastDisconnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens below so the returned
    // tree root is always the layout's own root.
    View root = inflater.inflate(R.layout.norrorex_activity_chat, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block before the constructor runs, leaving id set
    // to the value that failed.
    missingId: {
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.messages_container;
      RelativeLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.pro_non_validated_icon;
      AppCompatImageView proNonValidatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (proNonValidatedIcon == null) {
        break missingId;
      }

      id = R.id.pro_non_validated_message;
      AppCompatCheckedTextView proNonValidatedMessage = ViewBindings.findChildViewById(rootView, id);
      if (proNonValidatedMessage == null) {
        break missingId;
      }

      id = R.id.pro_non_validated_view;
      ConstraintLayout proNonValidatedView = ViewBindings.findChildViewById(rootView, id);
      if (proNonValidatedView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_toast_disconnected;
      // Looked up as a plain View, because only its presence is checked here; its contents are
      // bound in the next step.
      View viewToastDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (viewToastDisconnected == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view; any exception
      // it throws passes straight up out of this bind.
      NorrorexViewToastDisconnectedBinding binding_viewToastDisconnected = NorrorexViewToastDisconnectedBinding.bind(viewToastDisconnected);

      // The order of these arguments must match the constructor's parameter order, since several
      // of them share a type and a swap would still compile.
      return new NorrorexActivityChatBinding((LinearLayout) rootView, constraintContainer, container,
          fabChat, messages, messagesContainer, proNonValidatedIcon, proNonValidatedMessage,
          proNonValidatedView, statusBarView, binding_viewToastDisconnected);
    }
    // Reached only by a break, so id names the first absent view in lookup order, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
