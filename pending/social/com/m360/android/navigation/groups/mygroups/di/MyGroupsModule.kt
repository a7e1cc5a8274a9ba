package com.m360.android.navigation.groups.mygroups.di

import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity
import dagger.Binds
import dagger.Module

@Module
abstract class MyGroupsModule {

    @Binds
    abstract fun bindView(view: MyGroupsActivity): MyGroupsContract.View

    @Binds
    abstract fun bindPresenter(presenter: MyGroupsPresenter): MyGroupsContract.Presenter
}
