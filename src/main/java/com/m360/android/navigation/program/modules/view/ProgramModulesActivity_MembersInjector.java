/*
 * Fills the program modules' activity's fields when Dagger injects it. The Android injector is set
 * first, through the DaggerAppCompatActivity helper, and then the ProgramModulesContract
 * presenter. It asks each provider once per injectMembers call.
 */
package com.m360.android.navigation.program.modules.view;

import com.m360.android.navigation.program.modules.ProgramModulesContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class ProgramModulesActivity_MembersInjector implements MembersInjector<ProgramModulesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramModulesContract.Presenter> presenterProvider;

  public ProgramModulesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ProgramModulesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramModulesActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ProgramModulesContract.Presenter> presenterProvider) {
    return new ProgramModulesActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgramModulesActivity instance) {
    // The base activity's field is filled before the screen's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly without any check, so it can also be called on its own to set the
   * presenter.
   */
  public static void injectPresenter(ProgramModulesActivity instance, ProgramModulesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
