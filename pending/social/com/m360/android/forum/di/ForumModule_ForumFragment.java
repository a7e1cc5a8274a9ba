package com.m360.android.forum.di;

import com.m360.android.forum.ui.forum.di.ForumFragmentModule;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForumModule_ForumFragment.ForumFragmentSubcomponent.class
)
public abstract class ForumModule_ForumFragment {
  private ForumModule_ForumFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForumFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {ForumFragmentModule.class, ActivityStarterFragmentModule.class}
  )
  @FragmentScoped
  public interface ForumFragmentSubcomponent extends AndroidInjector<ForumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForumFragment> {}
  }
}
