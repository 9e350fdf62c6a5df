/*
 * Dagger members injector for VideoCallActivity, filling its videoCallManager and
 * incomingCallHandler fields. injectMembers pulls one instance from each provider at injection
 * time and assigns them in a fixed order, manager first, then handler. The static inject methods
 * let a component assign either field on its own with an instance it already has.
 */
package com.norrorex.kit.features.videocall_kit.ui;

import com.norrorex.kit.features.videocall_kit.IncomingCallHandler;
import com.norrorex.kit.features.videocall_kit.VideoCallManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoCallActivity_MembersInjector implements MembersInjector<VideoCallActivity> {
  private final Provider<VideoCallManager> videoCallManagerProvider;

  private final Provider<IncomingCallHandler> incomingCallHandlerProvider;

  public VideoCallActivity_MembersInjector(Provider<VideoCallManager> videoCallManagerProvider,
      Provider<IncomingCallHandler> incomingCallHandlerProvider) {
    this.videoCallManagerProvider = videoCallManagerProvider;
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
  }

  public static MembersInjector<VideoCallActivity> create(
      javax.inject.Provider<VideoCallManager> videoCallManagerProvider,
      javax.inject.Provider<IncomingCallHandler> incomingCallHandlerProvider) {
    return new VideoCallActivity_MembersInjector(Providers.asDaggerProvider(videoCallManagerProvider), Providers.asDaggerProvider(incomingCallHandlerProvider));
  }

  public static MembersInjector<VideoCallActivity> create(
      Provider<VideoCallManager> videoCallManagerProvider,
      Provider<IncomingCallHandler> incomingCallHandlerProvider) {
    return new VideoCallActivity_MembersInjector(videoCallManagerProvider, incomingCallHandlerProvider);
  }

  @Override
  public void injectMembers(VideoCallActivity instance) {
    // If the manager provider throws, the handler field is never set, because the handler provider
    // is only asked after the first assignment.
    injectVideoCallManager(instance, videoCallManagerProvider.get());
    injectIncomingCallHandler(instance, incomingCallHandlerProvider.get());
  }

  public static void injectVideoCallManager(VideoCallActivity instance,
      VideoCallManager videoCallManager) {
    // Direct field writes, so both fields must be visible to this package, and each call
    // overwrites any earlier value.
    instance.videoCallManager = videoCallManager;
  }

  public static void injectIncomingCallHandler(VideoCallActivity instance,
      IncomingCallHandler incomingCallHandler) {
    instance.incomingCallHandler = incomingCallHandler;
  }
}
