/*
 * Puts the ChangePasswordDialog subcomponent's factory into the injector map under the dialog's
 * class. dagger.android builds a fragment-scoped subcomponent from ChangePasswordDialogModule
 * whenever a dialog asks to be injected, with the listener resolved from the parent graph.
 */
package com.m360.android.profile.edit.di;

import com.m360.android.profile.edit.view.ChangePasswordDialog;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent.class
)
public abstract class EditProfileModule_ChangePasswordDialog {
  /**
   * Holds abstract bindings only and is never instantiated.
   */
  private EditProfileModule_ChangePasswordDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordDialogSubcomponent.Factory builder);

  @Subcomponent(
      modules = EditProfileModule.ChangePasswordDialogModule.class
  )
  @FragmentScoped
  public interface ChangePasswordDialogSubcomponent extends AndroidInjector<ChangePasswordDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordDialog> {}
  }
}
