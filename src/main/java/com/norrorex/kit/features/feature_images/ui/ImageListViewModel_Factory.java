/*
 * Builds ImageListViewModel for Dagger from a Tracking provider and an ImagesRepository provider.
 * get resolves both on every call and passes them to newInstance, which calls the constructor, so
 * each call yields a new view model. create accepts either javax.inject providers, which it wraps
 * through Providers.asDaggerProvider, or Dagger providers, which it passes unchanged.
 */
package com.norrorex.kit.features.feature_images.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_images.data.ImagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ImageListViewModel_Factory implements Factory<ImageListViewModel> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public ImageListViewModel_Factory(Provider<Tracking> trackingProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.trackingProvider = trackingProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public ImageListViewModel get() {
    // Tracking is resolved before the repository, matching the order of the constructor's
    // parameters.
    return newInstance(trackingProvider.get(), imagesRepositoryProvider.get());
  }

  public static ImageListViewModel_Factory create(
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ImagesRepository> imagesRepositoryProvider) {
    // Wrapping keeps both fields of a single Dagger Provider type whichever overload is used.
    return new ImageListViewModel_Factory(Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(imagesRepositoryProvider));
  }

  public static ImageListViewModel_Factory create(Provider<Tracking> trackingProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new ImageListViewModel_Factory(trackingProvider, imagesRepositoryProvider);
  }

  public static ImageListViewModel newInstance(Tracking tracking,
      ImagesRepository imagesRepository) {
    return new ImageListViewModel(tracking, imagesRepository);
  }
}
