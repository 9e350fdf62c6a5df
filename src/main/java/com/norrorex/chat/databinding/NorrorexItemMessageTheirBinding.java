/*
 * Binds the row for a message from another participant, a LinearLayout root with a message label
 * and a time label. The inflate methods inflate the row and hand it to bind. bind checks message,
 * then message_time, returning a binding with both or throwing with the missing ID's resource
 * name. The binding keeps only these references.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexItemMessageTheirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTime;

  private NorrorexItemMessageTheirBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.message = message;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMessageTheirBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row root's layout attributes from XML are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMessageTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row root rather than the parent, while the
    // parent still shapes layout params.
    View root = inflater.inflate(R.layout.norrorex_item_message_their, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMessageTheirBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Runs only after message was found, so a failure here names message_time.
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw.
      return new NorrorexItemMessageTheirBinding((LinearLayout) rootView, message, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed ID lets the error say which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
