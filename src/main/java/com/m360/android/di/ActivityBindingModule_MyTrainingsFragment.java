/*
 * Makes MyTrainingsFragment injectable through Dagger's Android injector. The map entry keyed by
 * the fragment class supplies this subcomponent's factory, and each subcomponent draws on
 * MyTrainingsModule and LifecycleBoundScopeModule for one fragment.
 */
package com.m360.android.di;

import com.m360.android.mytrainings.di.MyTrainingsModule;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_MyTrainingsFragment {
  /**
   * Not instantiable, since only the annotations matter.
   */
  private ActivityBindingModule_MyTrainingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyTrainingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTrainingsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {MyTrainingsModule.class, LifecycleBoundScopeModule.class}
  )
  @FragmentScoped
  public interface MyTrainingsFragmentSubcomponent extends AndroidInjector<MyTrainingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTrainingsFragment> {}
  }
}
