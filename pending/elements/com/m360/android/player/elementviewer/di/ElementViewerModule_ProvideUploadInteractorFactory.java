package com.m360.android.player.elementviewer.di;

import com.m360.android.core.upload.boundary.UploadManager;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ElementViewerModule_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<UploadManager> uploadManagerProvider;

  public ElementViewerModule_ProvideUploadInteractorFactory(Provider<UploadManager> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    return provideUploadInteractor(uploadManagerProvider.get());
  }

  public static ElementViewerModule_ProvideUploadInteractorFactory create(Provider<UploadManager> uploadManagerProvider) {
    return new ElementViewerModule_ProvideUploadInteractorFactory(uploadManagerProvider);
  }

  public static AnswerAttachmentUploadInteractor provideUploadInteractor(UploadManager uploadManager) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.INSTANCE.provideUploadInteractor(uploadManager));
  }
}
