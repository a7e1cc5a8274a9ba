/*
 * Exposes the player activity's Lifecycle. get() fetches the activity from its provider and passes
 * it to the module's provideLifecycle, and a null result throws from checkNotNullFromProvides.
 */
package com.m360.android.scorm.di;

import androidx.lifecycle.Lifecycle;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<ScormPlayerActivity> lifecycleOwnerProvider;

  public ScormPlayerModule_ProvideLifecycleFactory(
      Provider<ScormPlayerActivity> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(lifecycleOwnerProvider.get());
  }

  public static ScormPlayerModule_ProvideLifecycleFactory create(
      Provider<ScormPlayerActivity> lifecycleOwnerProvider) {
    return new ScormPlayerModule_ProvideLifecycleFactory(lifecycleOwnerProvider);
  }

  /**
   * This method is static so the component can call it directly with an activity it already holds,
   * without building this factory.
   */
  public static Lifecycle provideLifecycle(ScormPlayerActivity lifecycleOwner) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideLifecycle(lifecycleOwner));
  }
}
