/*
 * Binds the item_professional_chat layout to typed references for its ConstraintLayout root and
 * three text views: date, professional name and speciality. The inflate overloads inflate the
 * layout and delegate to bind. bind can also wrap a view inflated by other code. It fails fast
 * with the name of the first missing child instead of returning a partial binding.
 */
package com.norrorex.kit.databinding;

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

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView professionalName;

  @NonNull
  public final TextView speciality;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the item's own root as the return
    // value while still taking layout params from parent.
    View root = inflater.inflate(R.layout.item_professional_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionalChatBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run date, professional_name, speciality. Only the first absent one is reported,
    // because the break exits before later ids are tried.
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
    // getResourceName converts the id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
