/*
 * Sets the three injected fields of a VideoPitchQuestionFragment: the Android injector its
 * DaggerFragment base uses, the presenter and the video pitch analytics. Each dependency is held
 * as a Provider and fetched with get() at injection time. Each injectMembers call therefore asks
 * the providers again, and whether they return the same instances depends on their bindings.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view;

import com.m360.android.player.analytics.VideoPitchAnalytics;
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a VideoPitchQuestionFragment that already exists; it never constructs it.
 */
public final class VideoPitchQuestionFragment_MembersInjector implements MembersInjector<VideoPitchQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPitchQuestionContract.Presenter> presenterProvider;

  private final Provider<VideoPitchAnalytics> analyticsProvider;

  public VideoPitchQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<VideoPitchQuestionContract.Presenter> presenterProvider, Provider<VideoPitchAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds the same injector as the constructor, from the same three providers.
   */
  public static MembersInjector<VideoPitchQuestionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<VideoPitchQuestionContract.Presenter> presenterProvider, Provider<VideoPitchAnalytics> analyticsProvider) {
    return new VideoPitchQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VideoPitchQuestionFragment instance) {
    // The base fragment's Android injector is set first, then the presenter and the analytics,
    // each by direct field assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so the presenter can be set on its own without the other providers.
   */
  public static void injectPresenter(VideoPitchQuestionFragment instance, VideoPitchQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(VideoPitchQuestionFragment instance, VideoPitchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
