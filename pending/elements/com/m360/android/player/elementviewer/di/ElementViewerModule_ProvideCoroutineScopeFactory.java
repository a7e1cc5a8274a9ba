package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ElementViewerModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ElementViewerActivity> activityProvider;

  public ElementViewerModule_ProvideCoroutineScopeFactory(Provider<ElementViewerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(activityProvider.get());
  }

  public static ElementViewerModule_ProvideCoroutineScopeFactory create(Provider<ElementViewerActivity> activityProvider) {
    return new ElementViewerModule_ProvideCoroutineScopeFactory(activityProvider);
  }

  public static CoroutineScope provideCoroutineScope(ElementViewerActivity activity) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.INSTANCE.provideCoroutineScope(activity));
  }
}
