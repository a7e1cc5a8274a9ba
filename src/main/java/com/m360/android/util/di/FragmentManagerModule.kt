package com.m360.android.util.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

/** The fragment manager of the children of the fragment of a subcomponent. */
@Module
class FragmentManagerModule {
    @Provides
    fun provideFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}
