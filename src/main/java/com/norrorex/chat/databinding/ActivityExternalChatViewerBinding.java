/*
 * Gives typed access to the five child views of the activity_external_chat_viewer layout, among
 * them the messagesList RecyclerView and two AppCompatTextView fields. inflate builds the layout
 * and hands its root to bind, which must find every view before the private constructor runs, so
 * no field of a built object is null.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ActivityExternalChatViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final AppCompatTextView professionalName;

  @NonNull
  public final AppCompatTextView professionalSpeciality;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExternalChatViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull RecyclerView messagesList,
      @NonNull AppCompatTextView professionalName,
      @NonNull AppCompatTextView professionalSpeciality, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messagesList = messagesList;
    this.professionalName = professionalName;
    this.professionalSpeciality = professionalSpeciality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalChatViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the returned root
    // has no parent, and the caller must add it somewhere or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalChatViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the view out of the parent until
    // inflation is done; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_external_chat_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalChatViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back_button, messages_list, professional_name,
    // professional_speciality, toolbar. If back_button and toolbar are both missing, id still
    // holds back_button when the block is left, and only that one is reported.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.professional_name;
      AppCompatTextView professionalName = ViewBindings.findChildViewById(rootView, id);
      if (professionalName == null) {
        break missingId;
      }

      id = R.id.professional_speciality;
      AppCompatTextView professionalSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (professionalSpeciality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, otherwise the cast fails with ClassCastException
      // after all lookups have passed.
      return new ActivityExternalChatViewerBinding((ConstraintLayout) rootView, backButton,
          messagesList, professionalName, professionalSpeciality, toolbar);
    }
    // Reached only through a break, so id is always the id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
