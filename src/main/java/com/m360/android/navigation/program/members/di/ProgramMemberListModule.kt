/*
 * Dagger bindings for the program members' screen: the members' View contract resolves to
 * ProgramMemberListActivity and the Presenter contract to MemberListPresenter.
 */
package com.m360.android.navigation.program.members.di

import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class ProgramMemberListModule {

    @Binds
    abstract fun bindView(view: ProgramMemberListActivity): MemberListContract.View

    @Binds
    abstract fun bindPresenter(presenter: MemberListPresenter): MemberListContract.Presenter
}
