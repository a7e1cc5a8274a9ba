/*
 * Supplies the presenter's CoroutineScope through Dagger by passing the injected
 * CreatePostActivity to CreatePostModule.providePresenterScope. Each get builds a new scope bound
 * to that activity, and the static helper turns a null result into a NullPointerException.
 */
package com.m360.android.forum.ui.createpost.di;

import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CreatePostModule_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CreatePostActivity> activityProvider;

  public CreatePostModule_ProvidePresenterScopeFactory(Provider<CreatePostActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    // The activity is taken from its provider when the scope is requested, not when the factory is
    // built.
    return providePresenterScope(activityProvider.get());
  }

  public static CreatePostModule_ProvidePresenterScopeFactory create(
      Provider<CreatePostActivity> activityProvider) {
    return new CreatePostModule_ProvidePresenterScopeFactory(activityProvider);
  }

  public static CoroutineScope providePresenterScope(CreatePostActivity activity) {
    return Preconditions.checkNotNullFromProvides(CreatePostModule.providePresenterScope(activity));
  }
}
