/*
 * Provides the activity-bound CoroutineScope by calling the companion's provideCoroutineScope with
 * the activity from its provider. Nothing is cached here, so each get() builds a fresh
 * PresenterScope bound to that activity's ON_DESTROY event.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvideCoroutineScopeFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideCoroutineScopeFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvideCoroutineScopeFactory(activityProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoursePlayerActivity activity) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideCoroutineScope(activity));
  }
}
