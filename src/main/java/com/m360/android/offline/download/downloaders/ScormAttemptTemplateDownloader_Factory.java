/*
 * A Dagger Factory that builds a ScormAttemptTemplateDownloader from the network repository and
 * the local template repository its two providers give.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are kept, and asked only when get is called.
 */
public final class ScormAttemptTemplateDownloader_Factory implements Factory<ScormAttemptTemplateDownloader> {
  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<RealmScormAttemptTemplateRepository> templateRepositoryProvider;

  public ScormAttemptTemplateDownloader_Factory(Provider<NetworkScormAttemptRepository> networkRepositoryProvider, Provider<RealmScormAttemptTemplateRepository> templateRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  /**
   * Each call builds a new downloader with fresh values from both providers.
   */
  @Override
  public ScormAttemptTemplateDownloader get() {
    return newInstance(networkRepositoryProvider.get(), templateRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the downloader's constructor.
   */
  public static ScormAttemptTemplateDownloader_Factory create(Provider<NetworkScormAttemptRepository> networkRepositoryProvider, Provider<RealmScormAttemptTemplateRepository> templateRepositoryProvider) {
    return new ScormAttemptTemplateDownloader_Factory(networkRepositoryProvider, templateRepositoryProvider);
  }

  /**
   * Builds the downloader directly from the two repositories.
   */
  public static ScormAttemptTemplateDownloader newInstance(NetworkScormAttemptRepository networkRepository, RealmScormAttemptTemplateRepository templateRepository) {
    return new ScormAttemptTemplateDownloader(networkRepository, templateRepository);
  }
}
