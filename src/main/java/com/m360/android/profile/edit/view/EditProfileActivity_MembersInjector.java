/*
 * Fills an EditProfileActivity's injected fields once the activity exists. injectMembers first
 * sets the Android injector through the DaggerAppCompatActivity injector, then the presenter
 * field. Each call asks its Provider anew, so whether the same presenter comes back depends on how
 * that provider is scoped.
 */
package com.m360.android.profile.edit.view;

import com.m360.android.profile.edit.EditProfileContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public EditProfileActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EditProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EditProfileContract.Presenter> presenterProvider) {
    return new EditProfileActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The base class's Android injector goes in before the activity's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field as is, with no null check; injectMembers calls it with the provider's value.
   */
  public static void injectPresenter(EditProfileActivity instance, EditProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
