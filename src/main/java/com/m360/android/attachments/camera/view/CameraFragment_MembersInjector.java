/*
 * Injects a CameraFragment in two steps: injectMembers first sets its Android injector through the
 * DaggerFragment members injector, then writes the presenter into its field. Both values are taken
 * from their providers on each injectMembers call.
 */
package com.m360.android.attachments.camera.view;

import com.m360.android.attachments.camera.CameraContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a CameraFragment that already exists; it never constructs it.
 */
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CameraContract.Presenter> presenterProvider;

  public CameraFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CameraContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CameraContract.Presenter> presenterProvider) {
    return new CameraFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The base fragment's injector goes in before the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraFragment instance, CameraContract.Presenter presenter) {
    // The field is assigned directly, so the presenter field on CameraFragment has to stay
    // reachable from this package.
    instance.presenter = presenter;
  }
}
