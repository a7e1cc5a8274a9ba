/*
 * Fills a CourseFragment's injected fields from three Providers: first the Android injector
 * through the DaggerFragment helper, then the presenter, then the rich text click listener.
 * injectMembers calls each Provider's get once per fragment, so whether fragments share a
 * presenter depends on how that Provider is scoped. The static inject methods write the fields
 * directly, so presenter and richTextViewOnClickListener must be reachable from this package.
 */
package com.m360.android.navigation.course.view;

import com.m360.android.navigation.course.CourseFragmentContract;
import com.m360.android.richtext.RichTextView;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseFragmentContract.Presenter> presenterProvider;

  private final Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider;

  public CourseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CourseFragmentContract.Presenter> presenterProvider, Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
  }

  /**
   * Same as the constructor; it keeps the three Providers without calling any of them yet.
   */
  public static MembersInjector<CourseFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CourseFragmentContract.Presenter> presenterProvider, Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider) {
    return new CourseFragment_MembersInjector(androidInjectorProvider, presenterProvider, richTextViewOnClickListenerProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The Android injector, a member of the DaggerFragment base, is set before the fragment's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRichTextViewOnClickListener(instance, richTextViewOnClickListenerProvider.get());
  }

  public static void injectPresenter(CourseFragment instance, CourseFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRichTextViewOnClickListener(CourseFragment instance, RichTextView.OnClickListener richTextViewOnClickListener) {
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }
}
