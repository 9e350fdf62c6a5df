/*
 * Hilt_VideoCallActivity casts its activity component to this to inject the activity.
 */
package com.norrorex.kit.features.videocall_kit.ui;

public interface VideoCallActivity_GeneratedInjector {
  void injectVideoCallActivity(VideoCallActivity videoCallActivity);
}
