package com.m360.android.util.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import dagger.Binds
import dagger.Module

/** The fragment of a subcomponent as its [LifecycleOwner]. */
@Module
abstract class LifecycleOwnerFragmentModule {
    @Binds
    abstract fun bindLifecycleOwner(fragment: Fragment): LifecycleOwner
}
