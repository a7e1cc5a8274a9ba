/*
 * Supplies the local web server that the presenter starts and stops. get() resolves the offline
 * flag and the offline repository and passes both to the module's provideScormServer. Unlike the
 * other player factories here, the result is returned without checkNotNullFromProvides, so it may
 * be null. The presenter takes a ScormServer? and calls start and stop through ?..
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.data.resource.OfflineScormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideScormServerFactory implements Factory<ScormServer> {
  private final Provider<Boolean> offlineProvider;

  private final Provider<OfflineScormRepository> offlineScormRepositoryProvider;

  public ScormPlayerModule_ProvideScormServerFactory(
      Provider<Boolean> offlineProvider,
      Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    this.offlineProvider = offlineProvider;
    this.offlineScormRepositoryProvider = offlineScormRepositoryProvider;
  }

  @Override
  public ScormServer get() {
    // The offline repository is resolved even when the flag is false. Its port is picked lazily,
    // so resolving it alone opens no socket.
    return provideScormServer(offlineProvider.get(), offlineScormRepositoryProvider.get());
  }

  public static ScormPlayerModule_ProvideScormServerFactory create(
      Provider<Boolean> offlineProvider,
      Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    return new ScormPlayerModule_ProvideScormServerFactory(offlineProvider, offlineScormRepositoryProvider);
  }

  public static ScormServer provideScormServer(Boolean offline, OfflineScormRepository offlineScormRepository) {
    return ScormPlayerModule.provideScormServer(offline, offlineScormRepository);
  }
}
