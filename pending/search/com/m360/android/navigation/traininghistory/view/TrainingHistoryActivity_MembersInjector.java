package com.m360.android.navigation.traininghistory.view;

import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.navigation.traininghistory.TrainingHistoryContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class TrainingHistoryActivity_MembersInjector implements MembersInjector<TrainingHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrainingHistoryContract.Presenter> presenterProvider;

  private final Provider<PlayerIntentFactory> playerIntentFactoryProvider;

  public TrainingHistoryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TrainingHistoryContract.Presenter> presenterProvider, Provider<PlayerIntentFactory> playerIntentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.playerIntentFactoryProvider = playerIntentFactoryProvider;
  }

  public static MembersInjector<TrainingHistoryActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TrainingHistoryContract.Presenter> presenterProvider, Provider<PlayerIntentFactory> playerIntentFactoryProvider) {
    return new TrainingHistoryActivity_MembersInjector(androidInjectorProvider, presenterProvider, playerIntentFactoryProvider);
  }

  @Override
  public void injectMembers(TrainingHistoryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlayerIntentFactory(instance, playerIntentFactoryProvider.get());
  }

  public static void injectPresenter(TrainingHistoryActivity instance, TrainingHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPlayerIntentFactory(TrainingHistoryActivity instance, PlayerIntentFactory playerIntentFactory) {
    instance.playerIntentFactory = playerIntentFactory;
  }
}
