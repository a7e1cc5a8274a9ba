/*
 * Builds ProgramModulesPresenter objects for Dagger's dependency graph. The constructor stores one
 * javax.inject Provider for each of the presenter's six dependencies. Each get() call asks every
 * provider for a value and passes the results to newInstance, which calls the presenter
 * constructor. create is the static way to build the factory from providers. newInstance lets a
 * caller that already holds the six dependencies skip the providers. Nothing is cached here, so
 * each get() returns a new presenter.
 */
package com.m360.android.navigation.program.modules.presenter;

import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor;
import com.m360.android.navigation.program.modules.ProgramModulesContract;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramModulesPresenter_Factory implements Factory<ProgramModulesPresenter> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get() runs.
   * Whether that value is shared or fresh is left to the provider.
   */
  private final Provider<ProgramModulesContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<ProgramModulesUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadDetailedProgramInteractor> programLoaderProvider;

  private final Provider<ProgramModulesContract.Navigator> navigatorProvider;

  private final Provider<AmplitudePlayerAnalytics> playerAnalyticsProvider;

  public ProgramModulesPresenter_Factory(Provider<ProgramModulesContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<ProgramModulesUiModelMapper> uiModelMapperProvider,
      Provider<LoadDetailedProgramInteractor> programLoaderProvider,
      Provider<ProgramModulesContract.Navigator> navigatorProvider,
      Provider<AmplitudePlayerAnalytics> playerAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.programLoaderProvider = programLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.playerAnalyticsProvider = playerAnalyticsProvider;
  }

  @Override
  public ProgramModulesPresenter get() {
    // Each provider is queried once per call, in constructor order. If any provider throws, no
    // presenter is built and the exception reaches the caller.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), programLoaderProvider.get(), navigatorProvider.get(), playerAnalyticsProvider.get());
  }

  public static ProgramModulesPresenter_Factory create(
      Provider<ProgramModulesContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<ProgramModulesUiModelMapper> uiModelMapperProvider,
      Provider<LoadDetailedProgramInteractor> programLoaderProvider,
      Provider<ProgramModulesContract.Navigator> navigatorProvider,
      Provider<AmplitudePlayerAnalytics> playerAnalyticsProvider) {
    return new ProgramModulesPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, programLoaderProvider, navigatorProvider, playerAnalyticsProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor: view, UI coroutine scope, UI model
   * mapper, program loader, navigator, analytics.
   */
  public static ProgramModulesPresenter newInstance(ProgramModulesContract.View view,
      CoroutineScope uiScope, ProgramModulesUiModelMapper uiModelMapper,
      LoadDetailedProgramInteractor programLoader, ProgramModulesContract.Navigator navigator,
      AmplitudePlayerAnalytics playerAnalytics) {
    return new ProgramModulesPresenter(view, uiScope, uiModelMapper, programLoader, navigator, playerAnalytics);
  }
}
