/*
 * Inflates or binds the content_user_profile_header layout, whose root is an AppBarLayout, and
 * keeps typed references to its views so callers need no further id lookups. Both inflate
 * overloads end in bind. bind finds the views in a fixed order and then either builds an instance
 * through the private constructor or throws, naming the first id it could not find. The
 * userProfileAppBar field and the private rootView refer to the same object.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norrorex.chat.R;

public final class ContentUserProfileHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as AppBarLayout so callers get the concrete
   * type without a cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView endSubtitle;

  @NonNull
  public final AppCompatImageButton imageProfile;

  @NonNull
  public final AppCompatTextView patientId;

  @NonNull
  public final AppCompatTextView premiumLabel;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final AppCompatTextView startSubtitle;

  @NonNull
  public final AppCompatTextView textProfileName;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking it up, so this
   * field needs no id and no null check.
   */
  @NonNull
  public final AppBarLayout userProfileAppBar;

  @NonNull
  public final CollapsingToolbarLayout userProfileCollapsingToolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  private ContentUserProfileHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView endSubtitle,
      @NonNull AppCompatImageButton imageProfile, @NonNull AppCompatTextView patientId,
      @NonNull AppCompatTextView premiumLabel, @NonNull Toolbar profileToolbar,
      @NonNull AppCompatTextView startSubtitle, @NonNull AppCompatTextView textProfileName,
      @NonNull AppBarLayout userProfileAppBar,
      @NonNull CollapsingToolbarLayout userProfileCollapsingToolbar,
      @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.endSubtitle = endSubtitle;
    this.imageProfile = imageProfile;
    this.patientId = patientId;
    this.premiumLabel = premiumLabel;
    this.profileToolbar = profileToolbar;
    this.startSubtitle = startSubtitle;
    this.textProfileName = textProfileName;
    this.userProfileAppBar = userProfileAppBar;
    this.userProfileCollapsingToolbar = userProfileCollapsingToolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to AppBarLayout; this is the view to
   * add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ContentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // leaves attaching to the addView call below; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_user_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view, which must be an AppBarLayout or the casts below throw
   * ClassCastException, and which must contain every id looked up below.
   */
  @NonNull
  public static ContentUserProfileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, and the first null breaks out of the labeled block, so
    // after the break id still holds the id that failed. For example, if btn_back is found but
    // end_subtitle is not, the message names end_subtitle; checking stops there, so later missing
    // views go unreported until that one exists.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException instead of
      // returning null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.end_subtitle;
      AppCompatTextView endSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (endSubtitle == null) {
        break missingId;
      }

      id = R.id.image_profile;
      AppCompatImageButton imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.patient_id;
      AppCompatTextView patientId = ViewBindings.findChildViewById(rootView, id);
      if (patientId == null) {
        break missingId;
      }

      id = R.id.premium_label;
      AppCompatTextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.start_subtitle;
      AppCompatTextView startSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (startSubtitle == null) {
        break missingId;
      }

      id = R.id.text_profile_name;
      AppCompatTextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      AppBarLayout userProfileAppBar = (AppBarLayout) rootView;

      id = R.id.user_profile_collapsing_toolbar;
      CollapsingToolbarLayout userProfileCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as userProfileAppBar, which is why
      // both fields hold one object.
      return new ContentUserProfileHeaderBinding((AppBarLayout) rootView, btnBack, endSubtitle,
          imageProfile, patientId, premiumLabel, profileToolbar, startSubtitle, textProfileName,
          userProfileAppBar, userProfileCollapsingToolbar, userProfileTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
