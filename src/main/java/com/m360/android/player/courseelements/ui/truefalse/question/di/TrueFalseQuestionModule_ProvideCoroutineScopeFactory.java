/*
 * Dagger factory for the CoroutineScope of the true/false question screen. Each get() takes the
 * current fragment from its provider and passes it to the module's provideCoroutineScope, so every
 * call yields a new PresenterScope bound to that fragment.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di;

import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrueFalseQuestionModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * A Provider rather than a fragment, so the fragment is looked up only when a scope is asked
   * for.
   */
  private final Provider<TrueFalseQuestionFragment> fragmentProvider;

  public TrueFalseQuestionModule_ProvideCoroutineScopeFactory(
      Provider<TrueFalseQuestionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(fragmentProvider.get());
  }

  public static TrueFalseQuestionModule_ProvideCoroutineScopeFactory create(
      Provider<TrueFalseQuestionFragment> fragmentProvider) {
    return new TrueFalseQuestionModule_ProvideCoroutineScopeFactory(fragmentProvider);
  }

  public static CoroutineScope provideCoroutineScope(TrueFalseQuestionFragment fragment) {
    // The Kotlin binding is declared non-null; checkNotNullFromProvides throws if it ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(TrueFalseQuestionModule.INSTANCE.provideCoroutineScope(fragment));
  }
}
