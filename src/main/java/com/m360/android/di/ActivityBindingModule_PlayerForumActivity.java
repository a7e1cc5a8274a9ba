/*
 * Registers PlayerForumActivity with Dagger's Android injection by mapping its class to the
 * factory of a subcomponent that has no modules. Injection therefore uses bindings reachable from
 * the parent component.
 */
package com.m360.android.di;

import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PlayerForumActivity {
  private ActivityBindingModule_PlayerForumActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerForumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerForumActivitySubcomponent.Factory builder);

  /**
   * The module's subcomponents attribute names this interface, so whichever component installs the
   * module becomes the parent of this subcomponent.
   */
  @Subcomponent
  @ActivityScoped
  public interface PlayerForumActivitySubcomponent extends AndroidInjector<PlayerForumActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerForumActivity> {}
  }
}
