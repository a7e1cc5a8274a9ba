/*
 * Dagger factory for the DeepLinkResolver. get asks all three Providers for a value, then lets
 * DeepLinkModule pick one resolver from the push flag. Both resolver implementations are therefore
 * built on every get, even the one that is dropped.
 */
package com.m360.android.navigation.deeplink.di;

import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideResolverFactory implements Factory<DeepLinkResolver> {
  private final Provider<Boolean> isFromPushProvider;

  private final Provider<DeepLinkResolverImpl> resolverProvider;

  private final Provider<AmplitudeDeepLinkResolverProxy> amplitudeResolverProvider;

  /**
   * Keeps the three Providers; none is called until get.
   */
  public DeepLinkModule_ProvideResolverFactory(Provider<Boolean> isFromPushProvider, Provider<DeepLinkResolverImpl> resolverProvider, Provider<AmplitudeDeepLinkResolverProxy> amplitudeResolverProvider) {
    this.isFromPushProvider = isFromPushProvider;
    this.resolverProvider = resolverProvider;
    this.amplitudeResolverProvider = amplitudeResolverProvider;
  }

  @Override
  public DeepLinkResolver get() {
    // For example, a true flag returns the AmplitudeDeepLinkResolverProxy instance, and the
    // DeepLinkResolverImpl just built is discarded.
    return provideResolver(isFromPushProvider.get(), resolverProvider.get(), amplitudeResolverProvider.get());
  }

  public static DeepLinkModule_ProvideResolverFactory create(Provider<Boolean> isFromPushProvider, Provider<DeepLinkResolverImpl> resolverProvider, Provider<AmplitudeDeepLinkResolverProxy> amplitudeResolverProvider) {
    return new DeepLinkModule_ProvideResolverFactory(isFromPushProvider, resolverProvider, amplitudeResolverProvider);
  }

  /**
   * Takes a primitive boolean, so the Boolean from the Provider is unboxed on the way in; a null
   * there would throw.
   */
  public static DeepLinkResolver provideResolver(boolean isFromPush, DeepLinkResolverImpl resolver, AmplitudeDeepLinkResolverProxy amplitudeResolver) {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.provideResolver(isFromPush, resolver, amplitudeResolver));
  }
}
