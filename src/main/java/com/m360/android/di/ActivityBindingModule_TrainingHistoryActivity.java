/*
 * Lets TrainingHistoryActivity be injected. Dagger's Android injector finds this subcomponent's
 * factory under the activity's class key, creates one subcomponent per activity instance and draws
 * bindings from TrainingHistoryModule and LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.traininghistory.di.TrainingHistoryModule;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent.class
)
public abstract class ActivityBindingModule_TrainingHistoryActivity {
  private ActivityBindingModule_TrainingHistoryActivity() {}

  /**
   * Adds one entry to the multibound map of injector factories, which Dagger assembles from all
   * such entries.
   */
  @Binds
  @IntoMap
  @ClassKey(TrainingHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrainingHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {TrainingHistoryModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface TrainingHistoryActivitySubcomponent extends AndroidInjector<TrainingHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrainingHistoryActivity> {}
  }
}
