/*
 * Dagger bindings for the user list screen: UserListActivity serves as its View and
 * UserListPresenter as its Presenter.
 */
package com.m360.android.navigation.user.list.di

import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.list.presenter.UserListPresenter
import com.m360.android.navigation.user.list.view.UserListActivity
import dagger.Binds
import dagger.Module

@Module
abstract class UserListModule {

    /**
     * The presenter's view is the same activity that is being injected.
     */
    @Binds
    abstract fun bindView(view: UserListActivity): UserListContract.View

    @Binds
    abstract fun bindPresenter(presenter: UserListPresenter): UserListContract.Presenter
}
