/*
 * Supplies UpdateAchievementInteractor to Dagger through
 * AchievementsModule.provideUpdateAchievementInteractor, reached via the module's INSTANCE. The
 * helper it reads from comes from helperProvider on every get, and no result is stored here.
 */
package com.m360.android.achievements.di;

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AchievementsModule_ProvideUpdateAchievementInteractorFactory implements Factory<UpdateAchievementInteractor> {
  private final Provider<AchievementDaggerHelper> helperProvider;

  public AchievementsModule_ProvideUpdateAchievementInteractorFactory(Provider<AchievementDaggerHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAchievementInteractor get() {
    return provideUpdateAchievementInteractor(helperProvider.get());
  }

  public static AchievementsModule_ProvideUpdateAchievementInteractorFactory create(Provider<AchievementDaggerHelper> helperProvider) {
    return new AchievementsModule_ProvideUpdateAchievementInteractorFactory(helperProvider);
  }

  public static UpdateAchievementInteractor provideUpdateAchievementInteractor(AchievementDaggerHelper helper) {
    // Throws NullPointerException when the module returns null, so a consumer that injects the
    // interactor never gets null from this factory.
    return Preconditions.checkNotNullFromProvides(AchievementsModule.INSTANCE.provideUpdateAchievementInteractor(helper));
  }
}
