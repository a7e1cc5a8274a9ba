/*
 * Builds ProgramMainPresenter instances for Dagger from twelve providers: the page's view, the
 * interactors that load the program and read, request and cancel its registration, the repository,
 * the members loader, the download interactor, the UI mapper, the feed helper, the network checker
 * and the UI coroutine scope. The constructor only stores the providers, and nothing is resolved
 * until get() runs. Each get() asks every provider once and hands the results to newInstance().
 * create() and newInstance() are static, so a component can build the factory or a presenter
 * without holding an instance.
 */
package com.m360.android.navigation.program.main.presenter;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.navigation.program.main.ProgramMainContract;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramMainPresenter_Factory implements Factory<ProgramMainPresenter> {
  /**
   * Each field holds a provider, not the dependency itself, so the object behind it is fetched
   * only inside get(). Whether two calls share one object depends on how that type is bound.
   */
  private final Provider<ProgramMainContract.View> viewProvider;

  private final Provider<LoadDetailedProgramInteractor> programLoaderProvider;

  private final Provider<GetRegistrationStateInteractor> getRegistrationStateProvider;

  private final Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationProvider;

  private final Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<LoadProgramUsersInteractor> programUsersLoaderProvider;

  private final Provider<ProgramDownloadInteractor> downloadInteractorProvider;

  private final Provider<ProgramMainUiMapper> uiMapperProvider;

  private final Provider<FeedPresenterHelper> feedHelperProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * Stores the twelve providers as given. A new dependency has to go in the same position here, in
   * create(), in newInstance() and in the call inside get().
   */
  public ProgramMainPresenter_Factory(Provider<ProgramMainContract.View> viewProvider,
      Provider<LoadDetailedProgramInteractor> programLoaderProvider,
      Provider<GetRegistrationStateInteractor> getRegistrationStateProvider,
      Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationProvider,
      Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<LoadProgramUsersInteractor> programUsersLoaderProvider,
      Provider<ProgramDownloadInteractor> downloadInteractorProvider,
      Provider<ProgramMainUiMapper> uiMapperProvider,
      Provider<FeedPresenterHelper> feedHelperProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    this.viewProvider = viewProvider;
    this.programLoaderProvider = programLoaderProvider;
    this.getRegistrationStateProvider = getRegistrationStateProvider;
    this.requestProgramRegistrationProvider = requestProgramRegistrationProvider;
    this.cancelProgramRegistrationProvider = cancelProgramRegistrationProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.programUsersLoaderProvider = programUsersLoaderProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.feedHelperProvider = feedHelperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  /**
   * Each call builds a new presenter from freshly resolved providers. If a provider throws, the
   * build stops and no presenter is returned.
   */
  @Override
  public ProgramMainPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the view to the UI scope.
    return newInstance(viewProvider.get(), programLoaderProvider.get(), getRegistrationStateProvider.get(), requestProgramRegistrationProvider.get(), cancelProgramRegistrationProvider.get(), programRepositoryProvider.get(), programUsersLoaderProvider.get(), downloadInteractorProvider.get(), uiMapperProvider.get(), feedHelperProvider.get(), networkCheckerProvider.get(), uiScopeProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. It resolves nothing, so a
   * provider that would fail only does so later, at get().
   */
  public static ProgramMainPresenter_Factory create(
      Provider<ProgramMainContract.View> viewProvider,
      Provider<LoadDetailedProgramInteractor> programLoaderProvider,
      Provider<GetRegistrationStateInteractor> getRegistrationStateProvider,
      Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationProvider,
      Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<LoadProgramUsersInteractor> programUsersLoaderProvider,
      Provider<ProgramDownloadInteractor> downloadInteractorProvider,
      Provider<ProgramMainUiMapper> uiMapperProvider,
      Provider<FeedPresenterHelper> feedHelperProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    return new ProgramMainPresenter_Factory(viewProvider, programLoaderProvider, getRegistrationStateProvider, requestProgramRegistrationProvider, cancelProgramRegistrationProvider, programRepositoryProvider, programUsersLoaderProvider, downloadInteractorProvider, uiMapperProvider, feedHelperProvider, networkCheckerProvider, uiScopeProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved by calling its constructor
   * directly, so no provider is involved.
   */
  public static ProgramMainPresenter newInstance(ProgramMainContract.View view,
      LoadDetailedProgramInteractor programLoader,
      GetRegistrationStateInteractor getRegistrationState,
      RequestProgramRegistrationInteractor requestProgramRegistration,
      CancelProgramRegistrationInteractor cancelProgramRegistration,
      ProgramRepository programRepository, LoadProgramUsersInteractor programUsersLoader,
      ProgramDownloadInteractor downloadInteractor, ProgramMainUiMapper uiMapper,
      FeedPresenterHelper feedHelper, NetworkChecker networkChecker, CoroutineScope uiScope) {
    // The argument order follows the ProgramMainPresenter constructor parameter by parameter, with
    // the view first and the UI scope last.
    return new ProgramMainPresenter(view, programLoader, getRegistrationState, requestProgramRegistration, cancelProgramRegistration, programRepository, programUsersLoader, downloadInteractor, uiMapper, feedHelper, networkChecker, uiScope);
  }
}
