/*
 * Binds the voice note item layout used for the other party's messages, exposing its LinearLayout
 * root and eight required children as final fields. The class is built the same way as its
 * counterpart: inflate leads to bind, and bind walks the ids in order. It either returns a
 * complete binding or throws with the name of the first id it did not find.
 */
package com.norrorex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;
import com.norrorex.chat.presentation.features.chat.WaveformView;

/**
 * Binding for norrorex_item_voicenote_their. It binds the same eight ids and types as the mine
 * variant, icMineVoiceNoteSent included, so both layouts must keep them in step.
 */
public final class NorrorexItemVoicenoteTheirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMineVoiceNoteSent;

  @NonNull
  public final TextView messageDuration;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView playChatVoicenoteButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ProgressBar progressBarVoiceNote;

  @NonNull
  public final WaveformView waveView;

  private NorrorexItemVoicenoteTheirBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icMineVoiceNoteSent, @NonNull TextView messageDuration,
      @NonNull AppCompatImageView messageStatus, @NonNull TextView messageTime,
      @NonNull ImageView playChatVoicenoteButton, @NonNull SeekBar progressBar,
      @NonNull ProgressBar progressBarVoiceNote, @NonNull WaveformView waveView) {
    this.rootView = rootView;
    this.icMineVoiceNoteSent = icMineVoiceNoteSent;
    this.messageDuration = messageDuration;
    this.messageStatus = messageStatus;
    this.messageTime = messageTime;
    this.playChatVoicenoteButton = playChatVoicenoteButton;
    this.progressBar = progressBar;
    this.progressBarVoiceNote = progressBarVoiceNote;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemVoicenoteTheirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemVoicenoteTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the item root is what bind receives. The parent matters here
    // only for layout params.
    View root = inflater.inflate(R.layout.norrorex_item_voicenote_their, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is invoked on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemVoicenoteTheirBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the failed
    // lookup. A missing message_time, for example, is reported even when every later view exists.
    missingId: {
      // This is the first lookup, so a layout without ic_mine_voice_note_sent fails here before
      // any other child is checked.
      id = R.id.ic_mine_voice_note_sent;
      ImageView icMineVoiceNoteSent = ViewBindings.findChildViewById(rootView, id);
      if (icMineVoiceNoteSent == null) {
        break missingId;
      }

      id = R.id.message_duration;
      TextView messageDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageDuration == null) {
        break missingId;
      }

      id = R.id.message_status;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.play_chat_voicenote_button;
      ImageView playChatVoicenoteButton = ViewBindings.findChildViewById(rootView, id);
      if (playChatVoicenoteButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The variable is typed SeekBar. A plain ProgressBar under progress_bar would throw
      // ClassCastException during the generic lookup.
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_voice_note;
      ProgressBar progressBarVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVoiceNote == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveformView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new NorrorexItemVoicenoteTheirBinding((LinearLayout) rootView, icMineVoiceNoteSent,
          messageDuration, messageStatus, messageTime, playChatVoicenoteButton, progressBar,
          progressBarVoiceNote, waveView);
    }
    // Turns the failed int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
