/*
 * Sets up the group member list screen: the member-list view is the GroupMemberListActivity, and
 * the presenter comes from the user members package's MemberListPresenter.
 */
package com.m360.android.navigation.groups.members.di

import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class GroupMemberListModule {

    @Binds
    abstract fun bindView(view: GroupMemberListActivity): MemberListContract.View

    /**
     * The same presenter class serves this screen; only the id passed to start differs.
     */
    @Binds
    abstract fun bindPresenter(presenter: MemberListPresenter): MemberListContract.Presenter
}
