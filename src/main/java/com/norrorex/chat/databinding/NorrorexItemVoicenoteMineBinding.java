/*
 * Binds the voice note item layout shown for the sender's own messages: a LinearLayout root and
 * eight required children, including a seek bar, a progress bar and a WaveformView. The public
 * inflate overloads inflate the layout and then pass through bind, which resolves the children in
 * a fixed order. If a child is absent, bind throws with the first missing id, so no partly filled
 * binding ever reaches a caller.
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
 * Binding for norrorex_item_voicenote_mine. All eight child views must exist or bind throws, so
 * none of the public fields is ever null.
 */
public final class NorrorexItemVoicenoteMineBinding implements ViewBinding {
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

  /**
   * This field is a SeekBar, while progressBarVoiceNote below is a plain ProgressBar. Code using
   * either must use the matching API.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ProgressBar progressBarVoiceNote;

  /**
   * A project view type. The layout must declare this class, or a subclass, under the id waveView.
   */
  @NonNull
  public final WaveformView waveView;

  private NorrorexItemVoicenoteMineBinding(@NonNull LinearLayout rootView,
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
  public static NorrorexItemVoicenoteMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemVoicenoteMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is left to the step below so that the
    // return value stays the item root.
    View root = inflater.inflate(R.layout.norrorex_item_voicenote_mine, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemVoicenoteMineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the one that failed. If the
    // first four children are found but play_chat_voicenote_button is missing, the message names
    // that id.
    missingId: {
      id = R.id.ic_mine_voice_note_sent;
      // findChildViewById is generic, so a view found under the id but of another class fails with
      // ClassCastException at this assignment instead of producing null.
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
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_voice_note;
      ProgressBar progressBarVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVoiceNote == null) {
        break missingId;
      }

      // This is the only id here in camel case, and the layout must use exactly waveView for the
      // lookup to match.
      id = R.id.waveView;
      WaveformView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new NorrorexItemVoicenoteMineBinding((LinearLayout) rootView, icMineVoiceNoteSent,
          messageDuration, messageStatus, messageTime, playChatVoicenoteButton, progressBar,
          progressBarVoiceNote, waveView);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
