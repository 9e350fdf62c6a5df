/*
 * Holds typed references to the item_professional_chat layout: three text views for date,
 * professional name and speciality under a ConstraintLayout root. Both inflate methods inflate the
 * layout and pass the root to bind. bind resolves the three views by id in that order. It returns
 * the holder when all are present and otherwise throws with the first missing id's name.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemProfessionalChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.date and R.id.speciality are also looked up by ItemSaasRoomBinding; each bind searches
   * only under its own root, so the shared ids do not collide.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView professionalName;

  @NonNull
  public final TextView speciality;

  /**
   * Only bind constructs this, after checking each text view for null.
   */
  private ItemProfessionalChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView professionalName, @NonNull TextView speciality) {
    this.rootView = rootView;
    this.date = date;
    this.professionalName = professionalName;
    this.speciality = speciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionalChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout parameters only; addView below attaches it, so
    // attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.item_professional_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionalChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // A date view that is absent stops the lookups at once, and the other two ids are not checked.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.professional_name;
      TextView professionalName = ViewBindings.findChildViewById(rootView, id);
      if (professionalName == null) {
        break missingId;
      }

      id = R.id.speciality;
      TextView speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      return new ItemProfessionalChatBinding((ConstraintLayout) rootView, date, professionalName,
          speciality);
    }
    // For example, with only the speciality view absent, id holds R.id.speciality, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
