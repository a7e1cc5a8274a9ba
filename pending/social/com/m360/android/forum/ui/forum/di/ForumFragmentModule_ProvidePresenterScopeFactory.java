package com.m360.android.forum.ui.forum.di;

import com.m360.android.forum.ui.forum.view.ForumFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ForumFragmentModule_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ForumFragment> fragmentProvider;

  public ForumFragmentModule_ProvidePresenterScopeFactory(Provider<ForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    return providePresenterScope(fragmentProvider.get());
  }

  public static ForumFragmentModule_ProvidePresenterScopeFactory create(
      Provider<ForumFragment> fragmentProvider) {
    return new ForumFragmentModule_ProvidePresenterScopeFactory(fragmentProvider);
  }

  public static CoroutineScope providePresenterScope(ForumFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.providePresenterScope(fragment));
  }
}
