package com.m360.android.player.elementviewer.di;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ElementViewerModule_ProvideLoadReactionInteractorFactory implements Factory<LoadPlayerElementReactionsInteractor> {
  private final Provider<ReactionsRepository> reactionsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public ElementViewerModule_ProvideLoadReactionInteractorFactory(Provider<ReactionsRepository> reactionsRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CoursePlayerRepository> coursePlayerRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.socialVisibilityHelperProvider = socialVisibilityHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public LoadPlayerElementReactionsInteractor get() {
    return provideLoadReactionInteractor(reactionsRepositoryProvider.get(), accountRepositoryProvider.get(), coursePlayerRepositoryProvider.get(), socialVisibilityHelperProvider.get(), errorPickerProvider.get());
  }

  public static ElementViewerModule_ProvideLoadReactionInteractorFactory create(Provider<ReactionsRepository> reactionsRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CoursePlayerRepository> coursePlayerRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    return new ElementViewerModule_ProvideLoadReactionInteractorFactory(reactionsRepositoryProvider, accountRepositoryProvider, coursePlayerRepositoryProvider, socialVisibilityHelperProvider, errorPickerProvider);
  }

  public static LoadPlayerElementReactionsInteractor provideLoadReactionInteractor(ReactionsRepository reactionsRepository, AccountRepository accountRepository, CoursePlayerRepository coursePlayerRepository, PlayerSocialVisibilityHelper socialVisibilityHelper, RandomErrorPicker errorPicker) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.INSTANCE.provideLoadReactionInteractor(reactionsRepository, accountRepository, coursePlayerRepository, socialVisibilityHelper, errorPicker));
  }
}
