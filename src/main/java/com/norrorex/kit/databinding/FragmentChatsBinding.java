/*
 * Binds the fragment_chats layout, whose children include two included layouts that get their own
 * binding objects rather than raw views. inflate creates the detached tree, optionally adds it to
 * a parent and calls bind. bind finds each child by id in a fixed order; for the two included
 * layouts the found view is handed to that layout's binding class and the resulting binding is
 * stored. The first missing id stops binding with a NullPointerException naming it.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout under card_invite_patients, so its children are
   * reached through this object's fields rather than by id.
   */
  @NonNull
  public final CardInvitePatientsBinding cardInvitePatients;

  /**
   * Binding of the layout included under empty_view, built from the child view bind found.
   */
  @NonNull
  public final ContentEmptyChatsBinding emptyView;

  @NonNull
  public final RecyclerView recyclerviewPatients;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInvitePatientsBinding cardInvitePatients,
      @NonNull ContentEmptyChatsBinding emptyView, @NonNull RecyclerView recyclerviewPatients,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardInvitePatients = cardInvitePatients;
    this.emptyView = emptyView;
    this.recyclerviewPatients = recyclerviewPatients;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attachToParent true
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_invite_patients;
      // Looked up as a plain View because only its presence is checked here; typing is left to the
      // included layout's binding.
      View cardInvitePatients = ViewBindings.findChildViewById(rootView, id);
      if (cardInvitePatients == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view; any
      // failure inside it propagates out of this bind.
      CardInvitePatientsBinding binding_cardInvitePatients = CardInvitePatientsBinding.bind(cardInvitePatients);

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Nested binding happens before the remaining lookups, so a problem inside the empty view
      // surfaces before a missing recyclerview_patients would be reported.
      ContentEmptyChatsBinding binding_emptyView = ContentEmptyChatsBinding.bind(emptyView);

      id = R.id.recyclerview_patients;
      RecyclerView recyclerviewPatients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPatients == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw included views; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentChatsBinding((ConstraintLayout) rootView, binding_cardInvitePatients,
          binding_emptyView, recyclerviewPatients, swipeRefreshLayout);
    }
    // id names whichever lookup returned null first, rendered by getResourceName as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
