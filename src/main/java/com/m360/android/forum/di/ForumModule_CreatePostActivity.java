/*
 * Registers CreatePostActivity with dagger.android. The activity's class key maps to the factory
 * of a subcomponent, so injecting the activity builds an activity-scoped subcomponent from
 * CreatePostModule and ActivityStarterActivityModule. The private constructor keeps this abstract
 * module from being instantiated.
 */
package com.m360.android.forum.di;

import com.m360.android.forum.ui.createpost.di.CreatePostModule;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.class
)
public abstract class ForumModule_CreatePostActivity {
  private ForumModule_CreatePostActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePostActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScoped inside this subcomponent are shared only within one injected
   * activity instance.
   */
  @Subcomponent(
      modules = {CreatePostModule.class, ActivityStarterActivityModule.class}
  )
  @ActivityScoped
  public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePostActivity> {}
  }
}
