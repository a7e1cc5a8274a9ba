/*
 * Provides LoadPlayerElementReactionsInteractor. get() resolves six dependencies from their
 * providers and passes them to the companion's provideLoadReactionInteractor in its parameter
 * order, building a new interactor on each call. The playOffline Boolean comes from the same named
 * binding the activity's Params feed. The interactor therefore learns whether the course is played
 * offline, without a repository being chosen here.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideLoadReactionInteractorFactory implements Factory<LoadPlayerElementReactionsInteractor> {
  private final Provider<ReactionsRepository> reactionsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  private final Provider<Boolean> playOfflineProvider;

  /**
   * Keeps each provider unresolved; nothing is fetched until get() is called.
   */
  public CoursePlayerModule_Companion_ProvideLoadReactionInteractorFactory(Provider<ReactionsRepository> reactionsRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CoursePlayerRepository> playerRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> playOfflineProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.socialVisibilityHelperProvider = socialVisibilityHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.playOfflineProvider = playOfflineProvider;
  }

  @Override
  public LoadPlayerElementReactionsInteractor get() {
    // Each get() asks every provider afresh, so whether the repositories are shared or rebuilt
    // depends on how they are bound, not on this factory.
    return provideLoadReactionInteractor(reactionsRepositoryProvider.get(), accountRepositoryProvider.get(), playerRepositoryProvider.get(), socialVisibilityHelperProvider.get(), errorPickerProvider.get(), playOfflineProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static CoursePlayerModule_Companion_ProvideLoadReactionInteractorFactory create(Provider<ReactionsRepository> reactionsRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CoursePlayerRepository> playerRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialVisibilityHelperProvider, Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> playOfflineProvider) {
    return new CoursePlayerModule_Companion_ProvideLoadReactionInteractorFactory(reactionsRepositoryProvider, accountRepositoryProvider, playerRepositoryProvider, socialVisibilityHelperProvider, errorPickerProvider, playOfflineProvider);
  }

  /**
   * playOffline arrives boxed from its Provider and is unboxed for the Kotlin parameter, so a null
   * there would throw a NullPointerException. A null interactor is rejected by
   * checkNotNullFromProvides.
   */
  public static LoadPlayerElementReactionsInteractor provideLoadReactionInteractor(ReactionsRepository reactionsRepository, AccountRepository accountRepository, CoursePlayerRepository playerRepository, PlayerSocialVisibilityHelper socialVisibilityHelper, RandomErrorPicker errorPicker, Boolean playOffline) {
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideLoadReactionInteractor(reactionsRepository, accountRepository, playerRepository, socialVisibilityHelper, errorPicker, playOffline));
  }
}
