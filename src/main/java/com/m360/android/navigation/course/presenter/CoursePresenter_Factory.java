/*
 * Creates CoursePresenter instances for Dagger from four providers, one per constructor argument.
 * get() asks each provider for a value at that moment and builds a new presenter, so each call
 * yields a fresh presenter. create() and newInstance() let other wiring code build the factory, or
 * the presenter, directly.
 */
package com.m360.android.navigation.course.presenter;

import com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor;
import com.m360.android.navigation.course.CourseContract;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<CourseContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<LoadFreeCourseToPlayInteractor> loadFreeCourseToPlayProvider;

  private final Provider<CourseUiModelMapper> uiModelMapperProvider;

  /**
   * Keeps the providers unread; nothing is resolved until get() runs.
   */
  public CoursePresenter_Factory(Provider<CourseContract.View> viewProvider, Provider<CoroutineScope> uiScopeProvider, Provider<LoadFreeCourseToPlayInteractor> loadFreeCourseToPlayProvider, Provider<CourseUiModelMapper> uiModelMapperProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.loadFreeCourseToPlayProvider = loadFreeCourseToPlayProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
  }

  @Override
  public CoursePresenter get() {
    // Providers are read in constructor order: view, UI scope, loader, mapper. An exception from
    // any provider stops construction before the presenter exists.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), loadFreeCourseToPlayProvider.get(), uiModelMapperProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<CourseContract.View> viewProvider, Provider<CoroutineScope> uiScopeProvider, Provider<LoadFreeCourseToPlayInteractor> loadFreeCourseToPlayProvider, Provider<CourseUiModelMapper> uiModelMapperProvider) {
    return new CoursePresenter_Factory(viewProvider, uiScopeProvider, loadFreeCourseToPlayProvider, uiModelMapperProvider);
  }

  public static CoursePresenter newInstance(CourseContract.View view, CoroutineScope uiScope, LoadFreeCourseToPlayInteractor loadFreeCourseToPlay, CourseUiModelMapper uiModelMapper) {
    return new CoursePresenter(view, uiScope, loadFreeCourseToPlay, uiModelMapper);
  }
}
