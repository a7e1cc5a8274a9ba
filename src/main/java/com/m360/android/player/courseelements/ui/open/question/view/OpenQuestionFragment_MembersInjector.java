/*
 * Dagger members injector for OpenQuestionFragment. injectMembers first sets the Android injector
 * that DaggerFragment uses, through DaggerFragment_MembersInjector, then sets the presenter. Both
 * values are taken from their providers at injection time. create only stores the two providers.
 */
package com.m360.android.player.courseelements.ui.open.question.view;

import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a OpenQuestionFragment that already exists; it never constructs it.
 */
public final class OpenQuestionFragment_MembersInjector implements MembersInjector<OpenQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpenQuestionContract.Presenter> presenterProvider;

  public OpenQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<OpenQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenQuestionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<OpenQuestionContract.Presenter> presenterProvider) {
    return new OpenQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OpenQuestionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter is read from its provider on each injectMembers call, so injecting twice asks
    // the provider twice.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the fragment's presenter field can be set directly with a presenter that is already
   * built; the field must be reachable from this package.
   */
  public static void injectPresenter(OpenQuestionFragment instance, OpenQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
