package com.m360.android.navigation.home.di;

import com.m360.android.navigation.feed.main.di.MainFeedModule;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A child of the home activity's subcomponent: the feed fragment sees the activity's bindings,
 * its UI scope among them.
 */
@Module(
    subcomponents = HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.class
)
public abstract class HomeModule_MainFeedFragment {
  private HomeModule_MainFeedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFeedFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(modules = MainFeedModule.class)
  public interface MainFeedFragmentSubcomponent extends AndroidInjector<MainFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFeedFragment> {}
  }
}
