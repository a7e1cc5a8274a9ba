/*
 * Builds QuestionAnswerNetworkRepository for Dagger. It holds a provider of the API service
 * interface and resolves it at each get(), so every call returns a new repository.
 */
package com.m360.android.core.attempt.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAnswerNetworkRepository_Factory implements Factory<QuestionAnswerNetworkRepository> {
  private final Provider<Service360Interface> backendProvider;

  public QuestionAnswerNetworkRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public QuestionAnswerNetworkRepository get() {
    return newInstance(backendProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static QuestionAnswerNetworkRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new QuestionAnswerNetworkRepository_Factory(backendProvider);
  }

  /**
   * Builds directly from a service at hand.
   */
  public static QuestionAnswerNetworkRepository newInstance(Service360Interface backend) {
    return new QuestionAnswerNetworkRepository(backend);
  }
}
