/*
 * Binds the card_invite_patients layout, whose root is a MaterialCardView, to four typed children:
 * a button, an icon and two text views. inflate builds the card and passes it to bind, which
 * checks each id in order. bind throws with the first missing id, or returns the binding through
 * the private constructor.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norrorex.chat.R;

/** Generated ViewBinding. */
public final class CardInvitePatientsBinding implements ViewBinding {
    /**
     * bind casts the root to MaterialCardView, so the card must be the layout's top element.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Only a reference; this binding sets no listener on the button.
     */
    @NonNull
    public final MaterialButton inviteButton;

    @NonNull
    public final AppCompatImageView inviteIcon;

    @NonNull
    public final TextView inviteSubtitle;

    @NonNull
    public final TextView inviteTitle;

    private CardInvitePatientsBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton inviteButton, @NonNull AppCompatImageView inviteIcon,
            @NonNull TextView inviteSubtitle, @NonNull TextView inviteTitle) {
        this.rootView = rootView;
        this.inviteButton = inviteButton;
        this.inviteIcon = inviteIcon;
        this.inviteSubtitle = inviteSubtitle;
        this.inviteTitle = inviteTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardInvitePatientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardInvitePatientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. The addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.card_invite_patients, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardInvitePatientsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // No view here is optional, so any absent id ends binding with an exception.
        missingId: {
            id = R.id.invite_button;
            MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.invite_icon;
            AppCompatImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
            if (inviteIcon == null) {
                break missingId;
            }

            id = R.id.invite_subtitle;
            TextView inviteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteSubtitle == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all four children were found.
            id = R.id.invite_title;
            TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteTitle == null) {
                break missingId;
            }

            return new CardInvitePatientsBinding((MaterialCardView) rootView, inviteButton, inviteIcon,
                    inviteSubtitle, inviteTitle);
        }
        // Example: if only invite_title is missing, the first three checks pass and id ends as
        // R.id.invite_title. That id's name goes into the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
