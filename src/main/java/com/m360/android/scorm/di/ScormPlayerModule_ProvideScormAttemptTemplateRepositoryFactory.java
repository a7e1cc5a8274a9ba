/*
 * Supplies the attempt template repository from a user name provider. get() resolves the provider
 * and hands the result to the module's provideScormAttemptTemplateRepository, and a null return
 * throws.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.data.realm.ScormUserNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory implements Factory<ScormAttemptTemplateRepository> {
  /**
   * The wildcard lets the component pass a provider of any ScormUserNameProvider subtype, while
   * get() still yields the supertype that the module method takes.
   */
  private final Provider<? extends ScormUserNameProvider> userNameProviderProvider;

  public ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory(
      Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    this.userNameProviderProvider = userNameProviderProvider;
  }

  @Override
  public ScormAttemptTemplateRepository get() {
    return provideScormAttemptTemplateRepository(userNameProviderProvider.get());
  }

  public static ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory create(
      Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    return new ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory(userNameProviderProvider);
  }

  public static ScormAttemptTemplateRepository provideScormAttemptTemplateRepository(ScormUserNameProvider userNameProvider) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideScormAttemptTemplateRepository(userNameProvider));
  }
}
