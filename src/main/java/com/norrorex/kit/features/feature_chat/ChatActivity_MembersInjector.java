/*
 * Fills four fields of a ChatActivity. injectMembers takes one value from each stored provider and
 * writes it straight into the videoCallManager, dialogManager, chatSocket and tracking fields, in
 * that order. The static inject setters let other code set a single field without an injector
 * instance. They assign fields directly, so those fields must be visible from this package.
 */
package com.norrorex.kit.features.feature_chat;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.base.utils_kit.DialogManager;
import com.norrorex.kit.features.feature_socket.ChatSocket;
import com.norrorex.kit.features.videocall_kit.VideoCallManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<VideoCallManager> videoCallManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ChatSocket> chatSocketProvider;

  private final Provider<Tracking> trackingProvider;

  public ChatActivity_MembersInjector(Provider<VideoCallManager> videoCallManagerProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ChatSocket> chatSocketProvider,
      Provider<Tracking> trackingProvider) {
    this.videoCallManagerProvider = videoCallManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.chatSocketProvider = chatSocketProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the MembersInjector interface instead of the concrete class; the javax.inject overload
   * below first adapts each of the four providers with Providers.asDaggerProvider.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<VideoCallManager> videoCallManagerProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ChatSocket> chatSocketProvider,
      Provider<Tracking> trackingProvider) {
    return new ChatActivity_MembersInjector(videoCallManagerProvider, dialogManagerProvider, chatSocketProvider, trackingProvider);
  }

  public static MembersInjector<ChatActivity> create(
      javax.inject.Provider<VideoCallManager> videoCallManagerProvider,
      javax.inject.Provider<DialogManager> dialogManagerProvider,
      javax.inject.Provider<ChatSocket> chatSocketProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    return new ChatActivity_MembersInjector(Providers.asDaggerProvider(videoCallManagerProvider),
        Providers.asDaggerProvider(dialogManagerProvider), Providers.asDaggerProvider(chatSocketProvider),
        Providers.asDaggerProvider(trackingProvider));
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Each provider's get() runs once per injection, in the order the fields are written; if one
    // throws, the fields after it stay unset.
    injectVideoCallManager(instance, videoCallManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectChatSocket(instance, chatSocketProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectVideoCallManager(ChatActivity instance,
      VideoCallManager videoCallManager) {
    instance.videoCallManager = videoCallManager;
  }

  public static void injectDialogManager(ChatActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectChatSocket(ChatActivity instance, ChatSocket chatSocket) {
    instance.chatSocket = chatSocket;
  }

  public static void injectTracking(ChatActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
