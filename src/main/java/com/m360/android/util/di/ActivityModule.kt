package com.m360.android.util.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides

/** Binds the activity of a subcomponent as a plain [Activity]. */
@Module
class ActivityModule {
    @Provides
    fun provideActivity(activity: AppCompatActivity): Activity = activity
}
