/*
 * Supplies a GetForumHighlightsInteractor from four providers. Each get() reads the forum
 * repository, the social visibility helper, the error picker and the offline flag, then passes
 * them to CoursePlayerModule.provideForumHighlightsInteractor. The static create builds the
 * factory from providers, and the static provide method takes values that are already resolved.
 * Both paths check the built interactor for null before returning it.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.forum.core.boundary.ForumRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<? extends ForumRepository> forumRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * The flag is boxed here and unboxed when passed to the boolean parameter, so a provider that
   * returns null makes get() throw a NullPointerException.
   */
  private final Provider<Boolean> playOfflineProvider;

  public CoursePlayerModule_ProvideForumHighlightsInteractorFactory(Provider<? extends ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> playOfflineProvider) {
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.socialVisibilityHelperProvider = socialVisibilityHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.playOfflineProvider = playOfflineProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    // Every call asks each provider again and builds a new interactor, because nothing here caches
    // the result.
    return provideForumHighlightsInteractor(forumRepositoryProvider.get(), socialVisibilityHelperProvider.get(), errorPickerProvider.get(), playOfflineProvider.get());
  }

  public static CoursePlayerModule_ProvideForumHighlightsInteractorFactory create(Provider<? extends ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> playOfflineProvider) {
    return new CoursePlayerModule_ProvideForumHighlightsInteractorFactory(forumRepositoryProvider, socialVisibilityHelperProvider, errorPickerProvider, playOfflineProvider);
  }

  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(ForumRepository forumRepository, PlayerSocialVisibilityHelper socialVisibilityHelper, RandomErrorPicker errorPicker, boolean playOffline) {
    // A null from the module method fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.provideForumHighlightsInteractor(forumRepository, socialVisibilityHelper, errorPicker, playOffline));
  }
}
