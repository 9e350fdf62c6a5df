/*
 * Wraps the inflated chat screen layout in one object that holds a typed reference to each
 * required view, so callers reach views as fields instead of searching by id. Instances come only
 * from bind. Both inflate overloads call bind after inflating R.layout.activity_professional_chat,
 * and a caller can also call bind on a view it already has. bind looks up 33 ids in a fixed order,
 * wraps two of them in their own nested bindings, and throws on the first id it cannot find, so a
 * finished instance never holds a null field. getRoot returns the same root view that was bound.
 */
package com.norrorex.chat.databinding;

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
 * Every field is final and set once in the private constructor, so the references stay tied to the
 * one view tree that bind was given; a different tree needs a new instance.
 */
public final class ActivityProfessionalChatBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View found under the id _accept_buttons_shadow; the capitalised field name stands as
   * written, and callers must use it that way.
   */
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
   * Not a view but a nested binding, made by ContentTutorialScheduleMessagesBinding.bind over the
   * view with id group_tutorial, so the views inside that block are reached through this object.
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
   * A nested binding over the view with id patient_banned_header, built the same way as
   * groupTutorial.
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

  /**
   * Private, so bind is the only way to build an instance, and it passes the arguments only after
   * each lookup has returned non-null.
   */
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

  /**
   * Returns the ConstraintLayout given to bind, which for either inflate overload is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the returned root is detached and its layout
   * parameters are not resolved against any container; the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityProfessionalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate returns the
    // layout root and not the parent; a non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_professional_chat, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is appended to it here
    // as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the order written below and builds the binding
   * only when all of them are found. Before each lookup the id is stored in id, so a null result
   * breaks out of the labelled block with id naming the view that failed; the code after the block
   * turns that id into an exception.
   */
  @NonNull
  public static ActivityProfessionalChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView and skips rootView itself; this first
      // lookup sets the pattern that every later lookup repeats.
      id = R.id._accept_buttons_shadow;
      View AcceptButtonsShadow = ViewBindings.findChildViewById(rootView, id);
      if (AcceptButtonsShadow == null) {
        break missingId;
      }

      id = R.id.accept_buttons_container;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class under this id throws ClassCastException instead of breaking out as missing.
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

      id = R.id.group_tutorial;
      View groupTutorial = ViewBindings.findChildViewById(rootView, id);
      if (groupTutorial == null) {
        break missingId;
      }
      // This nested bind runs before any later id is checked, so anything it throws surfaces ahead
      // of a missing header_content or any later view.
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

      // Checks run in written order, not by name: if a layout lacks both norroRexProgress and
      // messages_list, id still holds R.id.norroRexProgress when the block is left, and only that
      // name is reported.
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

      id = R.id.patient_banned_header;
      View patientBannedHeader = ViewBindings.findChildViewById(rootView, id);
      if (patientBannedHeader == null) {
        break missingId;
      }
      // Same nested pattern as group_tutorial; the patientBannedHeader field holds this wrapper,
      // not the raw view.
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

      // Reached only after all 33 lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here even though every
      // child was found.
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
    // Reached only through a break, so id is the first id that came back null. getResourceName
    // gives the full package:type/entry form, so a missing btn_no yields a name ending in
    // id/btn_no.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
