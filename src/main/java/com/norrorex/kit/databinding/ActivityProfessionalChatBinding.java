/*
 * Maps the views of the layout activity_professional_chat onto typed final fields, so screen code
 * can reach each widget without doing its own lookups. Callers either inflate, which builds the
 * layout and then calls bind, or call bind on a view tree they already hold. bind looks up every
 * required id in a fixed order and wraps the two included sub-layouts in their own binding
 * objects. Only after all of that succeeds does it call the private constructor. If any id is
 * absent, no object is made and a NullPointerException names the first id that failed.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrorex.chat.R;
import com.norrorex.kit.features.feature_chat.StatusBarView;
import com.norrorex.kit.ui.view.NorroRexProgress;

/**
 * Holds one final reference per required view of the layout; because the constructor is private
 * and only bind calls it, an instance exists only after every lookup succeeded, and its references
 * never change afterwards.
 */
public final class ActivityProfessionalChatBinding implements ViewBinding {
  /**
   * The top view handed to bind, narrowed to ConstraintLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View AcceptButtonsShadow;

  @NonNull
  public final ConstraintLayout acceptButtonsContainer;

  @NonNull
  public final AppCompatTextView acceptButtonsTitle;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView blockedIcon;

  @NonNull
  public final AppCompatTextView blockedTitle;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final ConstraintLayout constraintBanners;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabChat;

  /**
   * Stores the object returned by ContentTutorialScheduleMessagesBinding.bind for the view with id
   * group_tutorial, not that View itself, so callers go through that binding's members.
   */
  @NonNull
  public final ContentTutorialScheduleMessagesBinding groupTutorial;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final NorroRexProgress norroRexProgress;

  @NonNull
  public final RecyclerView messagesList;

  /**
   * Like groupTutorial, this stores the result of ContentPatientBannedBinding.bind for the view
   * with id patient_banned_header rather than the raw View.
   */
  @NonNull
  public final ContentPatientBannedBinding patientBannedHeader;

  @NonNull
  public final AppCompatImageView proDisconnectedIcon;

  @NonNull
  public final AppCompatCheckedTextView proDisconnectedMessage;

  @NonNull
  public final LinearLayout professionalDisconnectedView;

  @NonNull
  public final ConstraintLayout roomBlockedBanner;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContentPatient;

  @NonNull
  public final ConstraintLayout toolbarContentProfessional;

  @NonNull
  public final TextView toolbarPatientAge;

  @NonNull
  public final TextView toolbarPatientLocation;

  @NonNull
  public final TextView toolbarPatientTitle;

  @NonNull
  public final TextView toolbarProfessionalSpeciality;

  @NonNull
  public final TextView toolbarProfessionalTitle;

  private ActivityProfessionalChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View AcceptButtonsShadow, @NonNull ConstraintLayout acceptButtonsContainer,
      @NonNull AppCompatTextView acceptButtonsTitle, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageView blockedIcon, @NonNull AppCompatTextView blockedTitle,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnNo,
      @NonNull ComposeView composeContainer, @NonNull ConstraintLayout constraintBanners,
      @NonNull FrameLayout container, @NonNull FloatingActionButton fabChat,
      @NonNull ContentTutorialScheduleMessagesBinding groupTutorial,
      @NonNull LinearLayout headerContent, @NonNull AppCompatImageView itemImage,
      @NonNull ConstraintLayout layoutContainer, @NonNull NorroRexProgress norroRexProgress,
      @NonNull RecyclerView messagesList, @NonNull ContentPatientBannedBinding patientBannedHeader,
      @NonNull AppCompatImageView proDisconnectedIcon,
      @NonNull AppCompatCheckedTextView proDisconnectedMessage,
      @NonNull LinearLayout professionalDisconnectedView,
      @NonNull ConstraintLayout roomBlockedBanner, @NonNull StatusBarView statusBarView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContentPatient,
      @NonNull ConstraintLayout toolbarContentProfessional, @NonNull TextView toolbarPatientAge,
      @NonNull TextView toolbarPatientLocation, @NonNull TextView toolbarPatientTitle,
      @NonNull TextView toolbarProfessionalSpeciality,
      @NonNull TextView toolbarProfessionalTitle) {
    // Assignments follow the parameter order; adding a view means adding the field, the parameter,
    // this assignment and a lookup in bind together, or the final fields and the constructor call
    // in bind stop compiling.
    this.rootView = rootView;
    this.AcceptButtonsShadow = AcceptButtonsShadow;
    this.acceptButtonsContainer = acceptButtonsContainer;
    this.acceptButtonsTitle = acceptButtonsTitle;
    this.backButton = backButton;
    this.blockedIcon = blockedIcon;
    this.blockedTitle = blockedTitle;
    this.btnAccept = btnAccept;
    this.btnNo = btnNo;
    this.composeContainer = composeContainer;
    this.constraintBanners = constraintBanners;
    this.container = container;
    this.fabChat = fabChat;
    this.groupTutorial = groupTutorial;
    this.headerContent = headerContent;
    this.itemImage = itemImage;
    this.layoutContainer = layoutContainer;
    this.norroRexProgress = norroRexProgress;
    this.messagesList = messagesList;
    this.patientBannedHeader = patientBannedHeader;
    this.proDisconnectedIcon = proDisconnectedIcon;
    this.proDisconnectedMessage = proDisconnectedMessage;
    this.professionalDisconnectedView = professionalDisconnectedView;
    this.roomBlockedBanner = roomBlockedBanner;
    this.statusBarView = statusBarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarContentPatient = toolbarContentPatient;
    this.toolbarContentProfessional = toolbarContentProfessional;
    this.toolbarPatientAge = toolbarPatientAge;
    this.toolbarPatientLocation = toolbarPatientLocation;
    this.toolbarPatientTitle = toolbarPatientTitle;
    this.toolbarProfessionalSpeciality = toolbarProfessionalSpeciality;
    this.toolbarProfessionalTitle = toolbarProfessionalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view passed to bind, which for inflate is the
    // freshly inflated layout root.
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent at inflation time and is
   * not attached anywhere; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityProfessionalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is this layout's own root; a
   * given parent still supplies layout params for it. When attachToParent is true the root is
   * added with addView before bind runs, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_professional_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs one lookup per required id among the views below rootView, in the order written, and
   * stops at the first one that returns null.
   */
  @NonNull
  public static ActivityProfessionalChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the id of the failed lookup is still readable after a
    // break leaves the block.
    int id;
    // Every null check breaks out of this block, and the block otherwise ends in a return, so the
    // code after it runs only when a view is missing. The label and the later String local share a
    // name, which Java allows because labels live in their own namespace.
    missingId: {
      // Example of the order rule: if both back_button and blocked_icon are absent, the break
      // happens at back_button, so only that id appears in the exception message.
      id = R.id._accept_buttons_shadow;
      View AcceptButtonsShadow = ViewBindings.findChildViewById(rootView, id);
      if (AcceptButtonsShadow == null) {
        break missingId;
      }

      id = R.id.accept_buttons_container;
      ConstraintLayout acceptButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonsContainer == null) {
        break missingId;
      }

      id = R.id.accept_buttons_title;
      AppCompatTextView acceptButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonsTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blocked_icon;
      AppCompatImageView blockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockedIcon == null) {
        break missingId;
      }

      id = R.id.blocked_title;
      AppCompatTextView blockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedTitle == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.constraint_banners;
      ConstraintLayout constraintBanners = ViewBindings.findChildViewById(rootView, id);
      if (constraintBanners == null) {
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

      // Looked up as a plain View because the field holds a binding rather than a widget; the null
      // check comes first so the nested bind never receives null.
      id = R.id.group_tutorial;
      View groupTutorial = ViewBindings.findChildViewById(rootView, id);
      if (groupTutorial == null) {
        break missingId;
      }
      // The nested bind runs at once; if it throws, the exception propagates from this bind, and
      // header_content and every later id are never checked.
      ContentTutorialScheduleMessagesBinding binding_groupTutorial = ContentTutorialScheduleMessagesBinding.bind(groupTutorial);

      id = R.id.header_content;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.norroRexProgress;
      NorroRexProgress norroRexProgress = ViewBindings.findChildViewById(rootView, id);
      if (norroRexProgress == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // Handled like group_tutorial: a View lookup, a null check, then
      // ContentPatientBannedBinding.bind on the found view.
      id = R.id.patient_banned_header;
      View patientBannedHeader = ViewBindings.findChildViewById(rootView, id);
      if (patientBannedHeader == null) {
        break missingId;
      }
      ContentPatientBannedBinding binding_patientBannedHeader = ContentPatientBannedBinding.bind(patientBannedHeader);

      id = R.id.pro_disconnected_icon;
      AppCompatImageView proDisconnectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (proDisconnectedIcon == null) {
        break missingId;
      }

      id = R.id.pro_disconnected_message;
      AppCompatCheckedTextView proDisconnectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (proDisconnectedMessage == null) {
        break missingId;
      }

      id = R.id.professional_disconnected_view;
      LinearLayout professionalDisconnectedView = ViewBindings.findChildViewById(rootView, id);
      if (professionalDisconnectedView == null) {
        break missingId;
      }

      id = R.id.room_blocked_banner;
      ConstraintLayout roomBlockedBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBlockedBanner == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.toolbar_content_patient;
      ConstraintLayout toolbarContentPatient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentPatient == null) {
        break missingId;
      }

      id = R.id.toolbar_content_professional;
      ConstraintLayout toolbarContentProfessional = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentProfessional == null) {
        break missingId;
      }

      id = R.id.toolbar_patient_age;
      TextView toolbarPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPatientAge == null) {
        break missingId;
      }

      id = R.id.toolbar_patient_location;
      TextView toolbarPatientLocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPatientLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_patient_title;
      TextView toolbarPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPatientTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_professional_speciality;
      TextView toolbarProfessionalSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfessionalSpeciality == null) {
        break missingId;
      }

      id = R.id.toolbar_professional_title;
      TextView toolbarProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfessionalTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type raises
      // ClassCastException instead of the missing-id NullPointerException. The two nested bindings
      // are passed in place of their raw views.
      return new ActivityProfessionalChatBinding((ConstraintLayout) rootView, AcceptButtonsShadow,
          acceptButtonsContainer, acceptButtonsTitle, backButton, blockedIcon, blockedTitle,
          btnAccept, btnNo, composeContainer, constraintBanners, container, fabChat,
          binding_groupTutorial, headerContent, itemImage, layoutContainer, norroRexProgress,
          messagesList, binding_patientBannedHeader, proDisconnectedIcon, proDisconnectedMessage,
          professionalDisconnectedView, roomBlockedBanner, statusBarView, swipeRefresh, toolbar,
          toolbarContentPatient, toolbarContentProfessional, toolbarPatientAge,
          toolbarPatientLocation, toolbarPatientTitle, toolbarProfessionalSpeciality,
          toolbarProfessionalTitle);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into
    // package:type/entry form; a failure at back_button, for example, yields a message ending in
    // id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked exception, so callers are not forced to catch it, and a layout that lacks
    // a required id fails as soon as the binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
