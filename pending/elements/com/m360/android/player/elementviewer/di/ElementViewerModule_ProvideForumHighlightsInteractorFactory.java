package com.m360.android.player.elementviewer.di;

import com.m360.android.forum.core.boundary.ForumRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ElementViewerModule_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public ElementViewerModule_ProvideForumHighlightsInteractorFactory(Provider<ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.socialVisibilityHelperProvider = socialVisibilityHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    return provideForumHighlightsInteractor(forumRepositoryProvider.get(), socialVisibilityHelperProvider.get(), errorPickerProvider.get());
  }

  public static ElementViewerModule_ProvideForumHighlightsInteractorFactory create(Provider<ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    return new ElementViewerModule_ProvideForumHighlightsInteractorFactory(forumRepositoryProvider, socialVisibilityHelperProvider, errorPickerProvider);
  }

  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(ForumRepository forumRepository, PlayerSocialVisibilityHelper socialVisibilityHelper, RandomErrorPicker errorPicker) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.INSTANCE.provideForumHighlightsInteractor(forumRepository, socialVisibilityHelper, errorPicker));
  }
}
