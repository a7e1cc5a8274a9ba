/*
 * Supplies AmplitudeManager from the static ApplicationModule.provideAmplitudeManager, which takes
 * no inputs.
 */
package com.m360.android.di;

import com.m360.android.core.amplitude.AmplitudeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAmplitudeManagerFactory implements Factory<AmplitudeManager> {
  @Override
  public AmplitudeManager get() {
    return provideAmplitudeManager();
  }

  public static ApplicationModule_ProvideAmplitudeManagerFactory create() {
    // The factory has no state, so one instance serves every caller. It is created lazily, the
    // first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static AmplitudeManager provideAmplitudeManager() {
    // get() still calls the module each time, so sharing this factory does not mean sharing one
    // manager.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAmplitudeManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideAmplitudeManagerFactory INSTANCE = new ApplicationModule_ProvideAmplitudeManagerFactory();
  }
}
