/*
 * Assembles CoursePlayerPresenter objects from ten providers covering the view, a UI coroutine
 * scope, the start, stop and load interactors, a heartbeater, the UI model and error mappers, the
 * start parameters and a linker test logger. Each of the matching factories in this package tree
 * implements Factory for its type, so the load and stop interactor providers and the UI model
 * mapper provider can be those factories. One get call here can then trigger get on them in turn.
 * Nothing is resolved until get, which forwards the ten values to newInstance in constructor
 * order.
 */
package com.m360.android.player.courseplayer.ui.presenter;

import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.ui.CoursePlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoursePlayerPresenter_Factory implements Factory<CoursePlayerPresenter> {
  private final Provider<CoursePlayerContract.View> viewProvider;

  /**
   * The scope is handed to the presenter as is; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<StartCoursePlayerInteractor> startCoursePlayerProvider;

  private final Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider;

  private final Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  private final Provider<CoursePlayerUiModelMapper> uiMapperProvider;

  private final Provider<ErrorViewMapper> errorMapperProvider;

  /**
   * The start parameters arrive through a provider like any other dependency, so the presenter
   * sees whatever StartParams the provider yields when get runs, not when this factory is created.
   */
  private final Provider<CoursePlayerContract.StartParams> paramsProvider;

  private final Provider<LinkerAbTestLogger> linkerAbTestLoggerProvider;

  /**
   * Stores the ten providers unchecked, in the same order as newInstance's parameters, and invokes
   * none of them here.
   */
  public CoursePlayerPresenter_Factory(Provider<CoursePlayerContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<StartCoursePlayerInteractor> startCoursePlayerProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider,
      Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider,
      Provider<Heartbeater> heartbeaterProvider,
      Provider<CoursePlayerUiModelMapper> uiMapperProvider,
      Provider<ErrorViewMapper> errorMapperProvider,
      Provider<CoursePlayerContract.StartParams> paramsProvider,
      Provider<LinkerAbTestLogger> linkerAbTestLoggerProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.startCoursePlayerProvider = startCoursePlayerProvider;
    this.stopCoursePlayerProvider = stopCoursePlayerProvider;
    this.loadCoursePlayerProvider = loadCoursePlayerProvider;
    this.heartbeaterProvider = heartbeaterProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.paramsProvider = paramsProvider;
    this.linkerAbTestLoggerProvider = linkerAbTestLoggerProvider;
  }

  @Override
  public CoursePlayerPresenter get() {
    // Resolves the providers left to right, view first and linker logger last. An exception from
    // any provider stops the sequence and no presenter is created.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), startCoursePlayerProvider.get(), stopCoursePlayerProvider.get(), loadCoursePlayerProvider.get(), heartbeaterProvider.get(), uiMapperProvider.get(), errorMapperProvider.get(), paramsProvider.get(), linkerAbTestLoggerProvider.get());
  }

  public static CoursePlayerPresenter_Factory create(Provider<CoursePlayerContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<StartCoursePlayerInteractor> startCoursePlayerProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider,
      Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider,
      Provider<Heartbeater> heartbeaterProvider,
      Provider<CoursePlayerUiModelMapper> uiMapperProvider,
      Provider<ErrorViewMapper> errorMapperProvider,
      Provider<CoursePlayerContract.StartParams> paramsProvider,
      Provider<LinkerAbTestLogger> linkerAbTestLoggerProvider) {
    return new CoursePlayerPresenter_Factory(viewProvider, uiScopeProvider, startCoursePlayerProvider, stopCoursePlayerProvider, loadCoursePlayerProvider, heartbeaterProvider, uiMapperProvider, errorMapperProvider, paramsProvider, linkerAbTestLoggerProvider);
  }

  /**
   * Every argument goes straight to the presenter's constructor in the order listed. This order
   * must stay in step with that constructor because get relies on it.
   */
  public static CoursePlayerPresenter newInstance(CoursePlayerContract.View view,
      CoroutineScope uiScope, StartCoursePlayerInteractor startCoursePlayer,
      StopCoursePlayerInteractor stopCoursePlayer, LoadCoursePlayerInteractor loadCoursePlayer,
      Heartbeater heartbeater, CoursePlayerUiModelMapper uiMapper, ErrorViewMapper errorMapper,
      CoursePlayerContract.StartParams params, LinkerAbTestLogger linkerAbTestLogger) {
    return new CoursePlayerPresenter(view, uiScope, startCoursePlayer, stopCoursePlayer, loadCoursePlayer, heartbeater, uiMapper, errorMapper, params, linkerAbTestLogger);
  }
}
