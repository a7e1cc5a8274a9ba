/*
 * Sets the injectable fields of a GroupMemberListActivity that already exists. injectMembers first
 * hands over the dispatching Android injector through the base activity's injector, then the
 * member list presenter. Each call asks each provider once, so whether the activity gets a shared
 * or a new presenter depends on that provider's binding.
 */
package com.m360.android.navigation.groups.members.view;

import com.m360.android.navigation.user.members.MemberListContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class GroupMemberListActivity_MembersInjector implements MembersInjector<GroupMemberListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MemberListContract.Presenter> presenterProvider;

  public GroupMemberListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MemberListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupMemberListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MemberListContract.Presenter> presenterProvider) {
    return new GroupMemberListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, and because it is static it can be called with any presenter
   * without building the injector.
   */
  public static void injectPresenter(GroupMemberListActivity instance, MemberListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
