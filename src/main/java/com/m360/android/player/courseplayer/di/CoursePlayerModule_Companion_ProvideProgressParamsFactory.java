/*
 * Provides CoursePlayerContract.StartParams, built from the course and program ids in the
 * activity's intent Params. A new object is created on each get() through the companion's
 * provideProgressParams.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.CoursePlayerContract;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideProgressParamsFactory implements Factory<CoursePlayerContract.StartParams> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvideProgressParamsFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoursePlayerContract.StartParams get() {
    return provideProgressParams(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideProgressParamsFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvideProgressParamsFactory(activityProvider);
  }

  public static CoursePlayerContract.StartParams provideProgressParams(CoursePlayerActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideProgressParams(activity));
  }
}
