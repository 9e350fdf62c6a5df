/*
 * Builds ImagesRepository from a NorrorexProChatApi provider. get reads the provider on each call
 * and passes the API to newInstance, so every call constructs a new repository. The create
 * overloads accept either a javax.inject provider, which they wrap with
 * Providers.asDaggerProvider, or a Dagger provider.
 */
package com.norrorex.kit.features.feature_images.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ImagesRepository_Factory implements Factory<ImagesRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ImagesRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ImagesRepository get() {
    // The API is obtained here, when a repository is built, not when the factory is constructed.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static ImagesRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ImagesRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static ImagesRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ImagesRepository_Factory(norrorexProChatApiProvider);
  }

  public static ImagesRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new ImagesRepository(norrorexProChatApi);
  }
}
