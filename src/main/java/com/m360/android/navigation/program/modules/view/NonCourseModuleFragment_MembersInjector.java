/*
 * Fills a NonCourseModuleFragment's injected fields. injectMembers first sets the Android injector
 * through the DaggerFragment helper and then sets the click listener for its rich text. It asks
 * each provider once per call. The static setter can set the listener on its own by writing the
 * field directly.
 */
package com.m360.android.navigation.program.modules.view;

import com.m360.android.richtext.RichTextView;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class NonCourseModuleFragment_MembersInjector implements MembersInjector<NonCourseModuleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider;

  public NonCourseModuleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
  }

  public static MembersInjector<NonCourseModuleFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider) {
    return new NonCourseModuleFragment_MembersInjector(androidInjectorProvider, richTextViewOnClickListenerProvider);
  }

  @Override
  public void injectMembers(NonCourseModuleFragment instance) {
    // Uses the fragment form of the base helper, which sets the field declared by DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRichTextViewOnClickListener(instance, richTextViewOnClickListenerProvider.get());
  }

  public static void injectRichTextViewOnClickListener(NonCourseModuleFragment instance, RichTextView.OnClickListener richTextViewOnClickListener) {
    // Assigns the field directly, and nothing checks the listener for null.
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }
}
