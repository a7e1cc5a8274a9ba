package com.m360.android.util.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

/** The fragment manager of the activity of a subcomponent. */
@Module
class FragmentManagerActivityModule {
    @Provides
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}
