/*
 * Fills CorrectionDetailActivity's injected fields for Dagger. injectMembers first gives the base
 * DaggerAppCompatActivity its DispatchingAndroidInjector, then sets the rich text click listener.
 * Each value is taken fresh from its Provider on every injection, and the listener is written
 * straight into the activity's lateinit field, which show reads for every item it builds; reading
 * that field before it is set throws.
 */
package com.m360.mobile.validations.detail;

import com.m360.android.richtext.RichTextView;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class CorrectionDetailActivity_MembersInjector implements MembersInjector<CorrectionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RichTextView.OnClickListener> richTextViewClickListenerProvider;

  public CorrectionDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RichTextView.OnClickListener> richTextViewClickListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.richTextViewClickListenerProvider = richTextViewClickListenerProvider;
  }

  public static MembersInjector<CorrectionDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RichTextView.OnClickListener> richTextViewClickListenerProvider) {
    return new CorrectionDetailActivity_MembersInjector(androidInjectorProvider, richTextViewClickListenerProvider);
  }

  @Override
  public void injectMembers(CorrectionDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRichTextViewClickListener(instance, richTextViewClickListenerProvider.get());
  }

  /**
   * Static, so the listener can be set on an existing activity without a Provider.
   */
  public static void injectRichTextViewClickListener(CorrectionDetailActivity instance, RichTextView.OnClickListener richTextViewClickListener) {
    instance.richTextViewClickListener = richTextViewClickListener;
  }
}
