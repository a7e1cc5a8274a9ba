/*
 * Hands out the player activity's own Lifecycle, resolved from the activity provider on each get()
 * through the companion's provideLifecycle.
 */
package com.m360.android.player.courseplayer.di;

import androidx.lifecycle.Lifecycle;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvideLifecycleFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    // The activity is fetched per call, so the Lifecycle returned belongs to whichever activity
    // the provider currently supplies.
    return provideLifecycle(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideLifecycleFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvideLifecycleFactory(activityProvider);
  }

  public static Lifecycle provideLifecycle(CoursePlayerActivity activity) {
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideLifecycle(activity));
  }
}
