/*
 * Creates FeedFlowController objects for Dagger from a delegate, an ImageManagerFactory and a
 * PlayerIntentFactory. Each is taken from its own provider when get runs and passed to the
 * constructor through newInstance.
 */
package com.m360.android.flowcontroller;

import com.m360.android.core.utils.image.ImageManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFlowController_Factory implements Factory<FeedFlowController> {
  /**
   * The upper-bounded wildcard lets a provider of any subtype of Delegate be supplied, and the
   * ImageManagerFactory field below works the same way; get still receives an instance usable as
   * the declared type.
   */
  private final Provider<? extends FeedFlowController.Delegate> delegateProvider;

  private final Provider<? extends ImageManagerFactory> imageManagerFactoryProvider;

  private final Provider<PlayerIntentFactory> playerIntentFactoryProvider;

  public FeedFlowController_Factory(Provider<? extends FeedFlowController.Delegate> delegateProvider,
      Provider<? extends ImageManagerFactory> imageManagerFactoryProvider,
      Provider<PlayerIntentFactory> playerIntentFactoryProvider) {
    this.delegateProvider = delegateProvider;
    this.imageManagerFactoryProvider = imageManagerFactoryProvider;
    this.playerIntentFactoryProvider = playerIntentFactoryProvider;
  }

  @Override
  public FeedFlowController get() {
    // Dependencies are resolved in constructor order, and nothing is cached, so every call yields
    // a new controller.
    return newInstance(delegateProvider.get(), imageManagerFactoryProvider.get(), playerIntentFactoryProvider.get());
  }

  public static FeedFlowController_Factory create(
      Provider<? extends FeedFlowController.Delegate> delegateProvider,
      Provider<? extends ImageManagerFactory> imageManagerFactoryProvider,
      Provider<PlayerIntentFactory> playerIntentFactoryProvider) {
    return new FeedFlowController_Factory(delegateProvider, imageManagerFactoryProvider, playerIntentFactoryProvider);
  }

  public static FeedFlowController newInstance(FeedFlowController.Delegate delegate,
      ImageManagerFactory imageManagerFactory, PlayerIntentFactory playerIntentFactory) {
    return new FeedFlowController(delegate, imageManagerFactory, playerIntentFactory);
  }
}
