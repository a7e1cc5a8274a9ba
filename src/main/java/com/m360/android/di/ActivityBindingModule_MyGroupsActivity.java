/*
 * Lets MyGroupsActivity be injected. Dagger's Android injector picks this subcomponent's factory
 * from the map entry keyed by the activity class, and the subcomponent takes its extra bindings
 * from MyGroupsModule alone.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.mygroups.di.MyGroupsModule;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MyGroupsActivity {
  private ActivityBindingModule_MyGroupsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyGroupsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyGroupsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {MyGroupsModule.class}
  )
  @ActivityScoped
  public interface MyGroupsActivitySubcomponent extends AndroidInjector<MyGroupsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGroupsActivity> {}
  }
}
