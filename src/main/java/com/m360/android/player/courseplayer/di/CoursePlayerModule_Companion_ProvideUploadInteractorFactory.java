/*
 * Provides AnswerAttachmentUploadInteractor, built from the UploadManager and the playOffline
 * flag. A new interactor is created on every get() through the companion's
 * provideUploadInteractor.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.core.upload.boundary.UploadManager;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<Boolean> playOfflineProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public CoursePlayerModule_Companion_ProvideUploadInteractorFactory(Provider<Boolean> playOfflineProvider, Provider<UploadManager> uploadManagerProvider) {
    this.playOfflineProvider = playOfflineProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    // Arguments are fetched flag first, then upload manager, matching the Kotlin provider's
    // parameters rather than the interactor's constructor order.
    return provideUploadInteractor(playOfflineProvider.get(), uploadManagerProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideUploadInteractorFactory create(Provider<Boolean> playOfflineProvider, Provider<UploadManager> uploadManagerProvider) {
    return new CoursePlayerModule_Companion_ProvideUploadInteractorFactory(playOfflineProvider, uploadManagerProvider);
  }

  public static AnswerAttachmentUploadInteractor provideUploadInteractor(Boolean playOffline, UploadManager uploadManager) {
    // Rejects a null interactor before it can be injected.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideUploadInteractor(playOffline, uploadManager));
  }
}
