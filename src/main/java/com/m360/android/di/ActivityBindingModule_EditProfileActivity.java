/*
 * Connects EditProfileActivity to Dagger's Android injection. Its class key maps to the factory of
 * a subcomponent that uses EditProfileModule, and one subcomponent is created per injected
 * activity.
 */
package com.m360.android.di;

import com.m360.android.profile.edit.di.EditProfileModule;
import com.m360.android.profile.edit.view.EditProfileActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.class
)
public abstract class ActivityBindingModule_EditProfileActivity {
  private ActivityBindingModule_EditProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Factory builder);

  /**
   * Only EditProfileModule is listed here, so this subcomponent adds no LifecycleBoundScopeModule
   * bindings of its own.
   */
  @Subcomponent(
      modules = {EditProfileModule.class}
  )
  @ActivityScoped
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
  }
}
