/*
 * Supplies FlowController objects to dependency injection. get builds a new controller on every
 * call from the provider's current PlayerIntentFactory. create wraps a provider, and newInstance
 * builds a controller straight from a ready factory.
 */
package com.m360.android.flowcontroller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowController_Factory implements Factory<FlowController> {
  private final Provider<PlayerIntentFactory> playerIntentFactoryProvider;

  public FlowController_Factory(Provider<PlayerIntentFactory> playerIntentFactoryProvider) {
    this.playerIntentFactoryProvider = playerIntentFactoryProvider;
  }

  @Override
  public FlowController get() {
    return newInstance(playerIntentFactoryProvider.get());
  }

  public static FlowController_Factory create(Provider<PlayerIntentFactory> playerIntentFactoryProvider) {
    return new FlowController_Factory(playerIntentFactoryProvider);
  }

  public static FlowController newInstance(PlayerIntentFactory playerIntentFactory) {
    return new FlowController(playerIntentFactory);
  }
}
