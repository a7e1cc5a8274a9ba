/*
 * Fills the injectable fields of a ScreencastQuestionFragment. create keeps two providers, and
 * injectMembers reads a value from each and writes them into the fragment: first the Android
 * injector through DaggerFragment_MembersInjector, then the presenter. The static injectPresenter
 * writes only the presenter, using a value already in hand. Providers are read on every
 * injectMembers call, so a second injection may set a different presenter, depending on the
 * provider.
 */
package com.m360.android.player.courseelements.ui.screencast.question.view;

import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a ScreencastQuestionFragment that already exists; it never constructs it.
 */
public final class ScreencastQuestionFragment_MembersInjector implements MembersInjector<ScreencastQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreencastQuestionContract.Presenter> presenterProvider;

  /**
   * Stores the providers only; nothing is read until injectMembers.
   */
  public ScreencastQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreencastQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScreencastQuestionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreencastQuestionContract.Presenter> presenterProvider) {
    return new ScreencastQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScreencastQuestionFragment instance) {
    // If this provider's get() throws, the presenter below is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScreencastQuestionFragment instance, ScreencastQuestionContract.Presenter presenter) {
    // Assigns the field directly, so the fragment must expose presenter as a field this package
    // can write.
    instance.presenter = presenter;
  }
}
