/*
 * Contract the component fulfils to inject fields into a ScheduledMessagesActivity.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui;

public interface ScheduledMessagesActivity_GeneratedInjector {
  void injectScheduledMessagesActivity(ScheduledMessagesActivity scheduledMessagesActivity);
}
