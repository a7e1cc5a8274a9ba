/*
 * Supplies UpdateAchievementHelper to Dagger. It takes the helper that helperProvider gives and
 * passes it to AchievementsModule.provideUpdateAchievementHelper. Nothing is kept between calls,
 * so each get asks the provider and the module anew.
 */
package com.m360.android.achievements.di;

import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AchievementsModule_ProvideUpdateAchievementHelperFactory implements Factory<UpdateAchievementHelper> {
  private final Provider<AchievementDaggerHelper> helperProvider;

  public AchievementsModule_ProvideUpdateAchievementHelperFactory(Provider<AchievementDaggerHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAchievementHelper get() {
    return provideUpdateAchievementHelper(helperProvider.get());
  }

  public static AchievementsModule_ProvideUpdateAchievementHelperFactory create(Provider<AchievementDaggerHelper> helperProvider) {
    return new AchievementsModule_ProvideUpdateAchievementHelperFactory(helperProvider);
  }

  public static UpdateAchievementHelper provideUpdateAchievementHelper(AchievementDaggerHelper helper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // consumer of this binding receives null.
    return Preconditions.checkNotNullFromProvides(AchievementsModule.INSTANCE.provideUpdateAchievementHelper(helper));
  }
}
