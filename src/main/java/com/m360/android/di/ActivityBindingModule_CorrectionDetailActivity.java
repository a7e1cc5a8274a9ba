/*
 * Registers how CorrectionDetailActivity gets injected. A map entry keyed by its class points to
 * the factory of a dedicated subcomponent, which Dagger's Android injector looks up when the
 * activity asks to be injected.
 */
package com.m360.android.di;

import com.m360.android.util.di.ActivityScoped;
import com.m360.mobile.validations.detail.CorrectionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CorrectionDetailActivity {
  /**
   * Private constructor, because Dagger only reads this class as a module and never creates an
   * instance of it.
   */
  private ActivityBindingModule_CorrectionDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorrectionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorrectionDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface CorrectionDetailActivitySubcomponent extends AndroidInjector<CorrectionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorrectionDetailActivity> {}
  }
}
