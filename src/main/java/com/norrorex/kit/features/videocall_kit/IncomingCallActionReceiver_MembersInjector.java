/*
 * Dagger members injector that fills IncomingCallActionReceiver's incomingCallHandler field.
 * injectMembers asks the provider for a handler at the moment of injection and writes it straight
 * into the field, so the field holds nothing until injection has run.
 */
package com.norrorex.kit.features.videocall_kit;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IncomingCallActionReceiver_MembersInjector implements MembersInjector<IncomingCallActionReceiver> {
  private final Provider<IncomingCallHandler> incomingCallHandlerProvider;

  public IncomingCallActionReceiver_MembersInjector(
      Provider<IncomingCallHandler> incomingCallHandlerProvider) {
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
  }

  public static MembersInjector<IncomingCallActionReceiver> create(
      javax.inject.Provider<IncomingCallHandler> incomingCallHandlerProvider) {
    return new IncomingCallActionReceiver_MembersInjector(Providers.asDaggerProvider(incomingCallHandlerProvider));
  }

  public static MembersInjector<IncomingCallActionReceiver> create(
      Provider<IncomingCallHandler> incomingCallHandlerProvider) {
    return new IncomingCallActionReceiver_MembersInjector(incomingCallHandlerProvider);
  }

  @Override
  public void injectMembers(IncomingCallActionReceiver instance) {
    injectIncomingCallHandler(instance, incomingCallHandlerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible within this package;
   * whatever is passed, including null, is stored as is.
   */
  public static void injectIncomingCallHandler(IncomingCallActionReceiver instance,
      IncomingCallHandler incomingCallHandler) {
    instance.incomingCallHandler = incomingCallHandler;
  }
}
