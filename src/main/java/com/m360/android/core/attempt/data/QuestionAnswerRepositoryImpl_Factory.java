/*
 * Builds QuestionAnswerRepositoryImpl for Dagger from a provider of the network source and one of
 * the Realm store. The factory holds only the providers, and every get() resolves both afresh and
 * hands them to newInstance. How the providers are scoped therefore decides whether repositories
 * share dependencies.
 */
package com.m360.android.core.attempt.data;

import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository;
import com.m360.android.core.attempt.data.realm.QuestionAnswerRealmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAnswerRepositoryImpl_Factory implements Factory<QuestionAnswerRepositoryImpl> {
  private final Provider<QuestionAnswerNetworkRepository> networkRepositoryProvider;

  private final Provider<QuestionAnswerRealmRepository> realmRepositoryProvider;

  /**
   * The factory stores providers rather than instances, so building it resolves nothing.
   */
  public QuestionAnswerRepositoryImpl_Factory(Provider<QuestionAnswerNetworkRepository> networkRepositoryProvider, Provider<QuestionAnswerRealmRepository> realmRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public QuestionAnswerRepositoryImpl get() {
    return newInstance(networkRepositoryProvider.get(), realmRepositoryProvider.get());
  }

  /**
   * Static creation point; it only wraps the given providers.
   */
  public static QuestionAnswerRepositoryImpl_Factory create(Provider<QuestionAnswerNetworkRepository> networkRepositoryProvider, Provider<QuestionAnswerRealmRepository> realmRepositoryProvider) {
    return new QuestionAnswerRepositoryImpl_Factory(networkRepositoryProvider, realmRepositoryProvider);
  }

  /**
   * Builds directly from instances at hand.
   */
  public static QuestionAnswerRepositoryImpl newInstance(QuestionAnswerNetworkRepository networkRepository, QuestionAnswerRealmRepository realmRepository) {
    return new QuestionAnswerRepositoryImpl(networkRepository, realmRepository);
  }
}
