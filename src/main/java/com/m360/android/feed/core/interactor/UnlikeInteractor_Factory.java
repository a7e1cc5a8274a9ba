/*
 * Builds UnlikeInteractor for Dagger from a provider of the backend interface, which it keeps and
 * reads each time get() runs.
 */
package com.m360.android.feed.core.interactor;

import com.m360.android.core.network.apiinterface.Service360Interface;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnlikeInteractor_Factory implements Factory<UnlikeInteractor> {
  private final Provider<Service360Interface> backendProvider;

  public UnlikeInteractor_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public UnlikeInteractor get() {
    return newInstance(backendProvider.get());
  }

  /**
   * Wraps the provider without resolving it; newInstance builds from a ready backend instead.
   */
  public static UnlikeInteractor_Factory create(Provider<Service360Interface> backendProvider) {
    return new UnlikeInteractor_Factory(backendProvider);
  }

  public static UnlikeInteractor newInstance(Service360Interface backend) {
    return new UnlikeInteractor(backend);
  }
}
