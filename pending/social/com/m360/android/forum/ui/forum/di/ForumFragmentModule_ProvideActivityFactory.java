package com.m360.android.forum.ui.forum.di;

import com.m360.android.forum.ui.forum.view.ForumFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Activity;

public final class ForumFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<ForumFragment> fragmentProvider;

  public ForumFragmentModule_ProvideActivityFactory(Provider<ForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(fragmentProvider.get());
  }

  public static ForumFragmentModule_ProvideActivityFactory create(
      Provider<ForumFragment> fragmentProvider) {
    return new ForumFragmentModule_ProvideActivityFactory(fragmentProvider);
  }

  public static Activity provideActivity(ForumFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.provideActivity(fragment));
  }
}
