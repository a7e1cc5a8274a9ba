/*
 * Registers NewsFeedForumActivity for Dagger's Android injection. Its class key maps to a
 * subcomponent factory, and the subcomponent lists no modules, so it sees only what its parent
 * component exposes.
 */
package com.m360.android.di;

import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.class
)
public abstract class ActivityBindingModule_NewsFeedForumActivity {
  private ActivityBindingModule_NewsFeedForumActivity() {}

  /**
   * Putting the factory into the map, rather than injecting it directly, lets one dispatching
   * injector serve every registered screen.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFeedForumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsFeedForumActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface NewsFeedForumActivitySubcomponent extends AndroidInjector<NewsFeedForumActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFeedForumActivity> {}
  }
}
