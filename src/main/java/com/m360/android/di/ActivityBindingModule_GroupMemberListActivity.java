/*
 * Makes GroupMemberListActivity injectable. The class-keyed map entry hands Dagger's Android
 * injector this subcomponent's factory, and each subcomponent, built from GroupMemberListModule
 * and LifecycleBoundScopeModule, serves one activity instance.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.members.di.GroupMemberListModule;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_GroupMemberListActivity {
  private ActivityBindingModule_GroupMemberListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupMemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupMemberListActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {GroupMemberListModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface GroupMemberListActivitySubcomponent extends AndroidInjector<GroupMemberListActivity> {
    // The inherited create call binds the activity instance itself into the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMemberListActivity> {}
  }
}
