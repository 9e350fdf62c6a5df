/*
 * Binds fragment_chats, holding its ConstraintLayout root, a RecyclerView and a SwipeRefreshLayout
 * directly, and two included sub-layouts as their own binding objects. bind finds each view by ID
 * in a fixed order. For the two included views, it immediately calls the nested binding's bind on
 * the found view. All four lookups must succeed, or it throws NullPointerException naming the
 * missing ID; both inflate overloads end in bind.
 */
package com.norrorex.chat.databinding;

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
   * Stores the nested binding object built from the included view, not the view itself.
   */
  @NonNull
  public final CardInvitePatientsBinding cardInvitePatients;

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
    // Not attached by the inflater; the addView below attaches when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported below.
    int id;
    // id tracks the lookup in progress, so a break reports that ID. For example, with empty_view
    // absent, id is R.id.empty_view and the already-built card binding is discarded.
    missingId: {
      id = R.id.card_invite_patients;
      View cardInvitePatients = ViewBindings.findChildViewById(rootView, id);
      if (cardInvitePatients == null) {
        break missingId;
      }
      // Runs right after the lookup, so the nested bind executes before the remaining IDs are
      // checked. Anything it throws passes straight out of this method, since nothing here catches
      // it.
      CardInvitePatientsBinding binding_cardInvitePatients = CardInvitePatientsBinding.bind(cardInvitePatients);

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentChatsBinding((ConstraintLayout) rootView, binding_cardInvitePatients,
          binding_emptyView, recyclerviewPatients, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
