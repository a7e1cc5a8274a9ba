/*
 * Supplies LoadMentionSuggestionsInteractor instances to Dagger, taking a MentionRepository from
 * the stored provider on each get and passing it to the constructor via newInstance.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.forum.core.boundary.MentionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMentionSuggestionsInteractor_Factory implements Factory<LoadMentionSuggestionsInteractor> {
  private final Provider<MentionRepository> mentionRepositoryProvider;

  public LoadMentionSuggestionsInteractor_Factory(
      Provider<MentionRepository> mentionRepositoryProvider) {
    this.mentionRepositoryProvider = mentionRepositoryProvider;
  }

  @Override
  public LoadMentionSuggestionsInteractor get() {
    // No instance is kept, so each call makes a new interactor around whatever repository the
    // provider returns.
    return newInstance(mentionRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory, equivalent to calling the
   * public constructor.
   */
  public static LoadMentionSuggestionsInteractor_Factory create(
      Provider<MentionRepository> mentionRepositoryProvider) {
    return new LoadMentionSuggestionsInteractor_Factory(mentionRepositoryProvider);
  }

  public static LoadMentionSuggestionsInteractor newInstance(
      MentionRepository mentionRepository) {
    return new LoadMentionSuggestionsInteractor(mentionRepository);
  }
}
