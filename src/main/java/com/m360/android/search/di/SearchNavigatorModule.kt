package com.m360.android.search.di

import com.m360.android.search.navigation.FragmentSearchNavigator
import com.m360.android.search.navigation.SearchNavigator
import dagger.Binds
import dagger.Module

/**
 * The search navigator of an activity that shows the search screen in its own content.
 */
@Module
abstract class SearchNavigatorModule {
    @Binds
    internal abstract fun bindSearchNavigator(navigator: FragmentSearchNavigator): SearchNavigator
}
