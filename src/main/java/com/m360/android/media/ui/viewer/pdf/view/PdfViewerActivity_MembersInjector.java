/*
 * Fetches the Android injector and the presenter from their providers in injectMembers and assigns
 * them to the activity, the injector through DaggerAppCompatActivity's own injector. The presenter
 * is read from its provider on each call, and PdfViewerModule binds that type to
 * PdfViewerPresenter.
 */
package com.m360.android.media.ui.viewer.pdf.view;

import com.m360.android.media.ui.viewer.pdf.PdfViewerContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a PdfViewerActivity that already exists; it never constructs it.
 */
public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PdfViewerContract.Presenter> presenterProvider;

  public PdfViewerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PdfViewerContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PdfViewerActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PdfViewerContract.Presenter> presenterProvider) {
    return new PdfViewerActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PdfViewerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the lateinit presenter directly; it has to be set before onCreate calls
   * presenter.start, or reading it there throws.
   */
  public static void injectPresenter(PdfViewerActivity instance, PdfViewerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
