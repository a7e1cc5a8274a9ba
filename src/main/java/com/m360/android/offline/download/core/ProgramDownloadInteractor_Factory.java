/*
 * A Dagger Factory for ProgramDownloadInteractor: it holds a provider for each of the five
 * constructor arguments and asks them only when an instance is requested. The providers are passed
 * in the same order as the constructor's parameters.
 */
package com.m360.android.offline.download.core;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.offline.download.DownloadCenter;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is read anew on every get call.
 */
public final class ProgramDownloadInteractor_Factory implements Factory<ProgramDownloadInteractor> {
  private final Provider<DownloadCenter> downloadCenterProvider;

  private final Provider<OfflineAnalytics> analyticsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * Stores the providers only; nothing is built here.
   */
  public ProgramDownloadInteractor_Factory(Provider<DownloadCenter> downloadCenterProvider, Provider<OfflineAnalytics> analyticsProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<CoroutineScope> uiScopeProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  /**
   * Returns a new interactor each time, built from the providers' current values.
   */
  @Override
  public ProgramDownloadInteractor get() {
    return newInstance(downloadCenterProvider.get(), analyticsProvider.get(), accountRepositoryProvider.get(), programRepositoryProvider.get(), uiScopeProvider.get());
  }

  /**
   * Gives a factory over the five providers, in the constructor's order.
   */
  public static ProgramDownloadInteractor_Factory create(Provider<DownloadCenter> downloadCenterProvider, Provider<OfflineAnalytics> analyticsProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<CoroutineScope> uiScopeProvider) {
    return new ProgramDownloadInteractor_Factory(downloadCenterProvider, analyticsProvider, accountRepositoryProvider, programRepositoryProvider, uiScopeProvider);
  }

  /**
   * Builds the interactor directly from ready dependencies, in the constructor's parameter order.
   */
  public static ProgramDownloadInteractor newInstance(DownloadCenter downloadCenter, OfflineAnalytics analytics, AccountRepository accountRepository, ProgramRepository programRepository, CoroutineScope uiScope) {
    return new ProgramDownloadInteractor(downloadCenter, analytics, accountRepository, programRepository, uiScope);
  }
}
