/*
 * Binds the chat title bar layout: a FrameLayout root with eight required children, namely image
 * views, an image button, two container layouts and two text views. inflate builds the view tree
 * and bind resolves each child by id in a fixed order. If every child is found, bind returns a
 * binding whose fields are all set; otherwise it throws with the resource name of the first id it
 * could not find.
 */
package com.norrorex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Binding for norrorex_layout_chat_title_bar, with a FrameLayout root and eight required children.
 */
public final class NorrorexLayoutChatTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView doctorStatus;

  /**
   * Typed ImageButton rather than ImageView, so the layout must declare an ImageButton, or a
   * subclass, under menu_chat.
   */
  @NonNull
  public final ImageButton menuChat;

  @NonNull
  public final ImageView photoDoctor;

  /**
   * Two separate containers are required. profileButton must be a RelativeLayout and
   * profileButton2 a LinearLayout, or the lookups fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout profileButton;

  @NonNull
  public final LinearLayout profileButton2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private NorrorexLayoutChatTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView doctorStatus,
      @NonNull ImageButton menuChat, @NonNull ImageView photoDoctor,
      @NonNull RelativeLayout profileButton, @NonNull LinearLayout profileButton2,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doctorStatus = doctorStatus;
    this.menuChat = menuChat;
    this.photoDoctor = photoDoctor;
    this.profileButton = profileButton;
    this.profileButton2 = profileButton2;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutChatTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexLayoutChatTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the title bar root as the return value
    // while still giving it layout params from that parent.
    View root = inflater.inflate(R.layout.norrorex_layout_chat_title_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexLayoutChatTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the last id tried. Because back_button is checked first, a
    // layout missing both back_button and title reports only back_button.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doctor_status;
      ImageView doctorStatus = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatus == null) {
        break missingId;
      }

      id = R.id.menu_chat;
      // findChildViewById skips the root itself, so menu_chat must sit below the FrameLayout, not
      // be the root.
      ImageButton menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.photo_doctor;
      ImageView photoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (photoDoctor == null) {
        break missingId;
      }

      id = R.id.profile_button;
      RelativeLayout profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_button_2;
      LinearLayout profileButton2 = ViewBindings.findChildViewById(rootView, id);
      if (profileButton2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout, even after all eight
      // children were found.
      return new NorrorexLayoutChatTitleBarBinding((FrameLayout) rootView, backButton, doctorStatus,
          menuChat, photoDoctor, profileButton, profileButton2, subtitle, title);
    }
    // getResourceName gives the full resource name of the id that failed, which is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
