/*
 * Supplies a UI CoroutineScope tied to a lifecycle owner. Each get() reads the owner, and the
 * module builds a fresh PresenterScope that is cancelled at that owner's ON_DESTROY.
 */
package com.m360.android.util.di;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleBoundScopeModule_ProvideUiScopeFactory implements Factory<CoroutineScope> {
  private final LifecycleBoundScopeModule module;

  private final Provider<? extends LifecycleOwner> lifecycleOwnerProvider;

  public LifecycleBoundScopeModule_ProvideUiScopeFactory(LifecycleBoundScopeModule module, Provider<? extends LifecycleOwner> lifecycleOwnerProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every call adds another lifecycle observer and returns a distinct scope. Two get() calls on
    // the same owner give two scopes, and both are cancelled at ON_DESTROY.
    return provideUiScope(module, lifecycleOwnerProvider.get());
  }

  public static LifecycleBoundScopeModule_ProvideUiScopeFactory create(LifecycleBoundScopeModule module, Provider<? extends LifecycleOwner> lifecycleOwnerProvider) {
    return new LifecycleBoundScopeModule_ProvideUiScopeFactory(module, lifecycleOwnerProvider);
  }

  public static CoroutineScope provideUiScope(LifecycleBoundScopeModule instance, LifecycleOwner lifecycleOwner) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiScope(lifecycleOwner));
  }
}
