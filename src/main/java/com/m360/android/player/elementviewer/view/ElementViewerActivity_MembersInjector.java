/*
 * Injection runs in two steps: first the dagger.android injector field inherited from the
 * activity's base class, then the presenter field. Each value is taken from its provider when
 * injectMembers runs. create() builds the injector from the two providers, and the static
 * injectPresenter sets the field with an instance a caller already has.
 */
package com.m360.android.player.elementviewer.view;

import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of an ElementViewerActivity that already exists; it never constructs it.
 */
public final class ElementViewerActivity_MembersInjector implements MembersInjector<ElementViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ElementViewerPresenter> presenterProvider;

  public ElementViewerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ElementViewerPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ElementViewerActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ElementViewerPresenter> presenterProvider) {
    return new ElementViewerActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ElementViewerActivity instance) {
    // The inherited injector field is set before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ElementViewerActivity instance, ElementViewerPresenter presenter) {
    // A direct field write, so the presenter field must not be private; calling injection twice
    // replaces the presenter.
    instance.presenter = presenter;
  }
}
