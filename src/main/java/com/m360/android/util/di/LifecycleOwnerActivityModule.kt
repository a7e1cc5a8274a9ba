package com.m360.android.util.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import dagger.Binds
import dagger.Module

/** The activity of a subcomponent as its [LifecycleOwner]. */
@Module
abstract class LifecycleOwnerActivityModule {
    @Binds
    abstract fun bindLifecycleOwner(activity: AppCompatActivity): LifecycleOwner
}
