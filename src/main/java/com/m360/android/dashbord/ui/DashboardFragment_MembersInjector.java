/*
 * Fills the injectable fields of a DashboardFragment: injectMembers first sets the android
 * injector through DaggerFragment's injector, then the presenter, reading a fresh value from each
 * provider per call.
 */
package com.m360.android.dashbord.ui;

import com.m360.android.dashbord.DashboardContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DashboardContract.Presenter> presenterProvider;

  /**
   * Both providers are held, not resolved, so nothing is created until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DashboardContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DashboardContract.Presenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because Kotlin exposes the backing field of a lateinit
   * var with its setter's visibility, public here.
   */
  public static void injectPresenter(DashboardFragment instance, DashboardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
