/*
 * Reads whether the player runs offline from the activity. get() takes the current
 * ScormPlayerActivity and returns the module's provideOffline result, boxed and checked non-null.
 * Several of the player factories here receive this flag.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideOfflineFactory implements Factory<Boolean> {
  private final Provider<ScormPlayerActivity> activityProvider;

  public ScormPlayerModule_ProvideOfflineFactory(
      Provider<ScormPlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideOffline(activityProvider.get());
  }

  public static ScormPlayerModule_ProvideOfflineFactory create(
      Provider<ScormPlayerActivity> activityProvider) {
    return new ScormPlayerModule_ProvideOfflineFactory(activityProvider);
  }

  public static Boolean provideOffline(ScormPlayerActivity activity) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideOffline(activity));
  }
}
