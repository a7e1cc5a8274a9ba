package com.m360.android.util.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The activity of a subcomponent as the "activity_context" [Context]. */
@Module
class ActivityContextModule {
    @Provides
    @Named(ACTIVITY_CONTEXT)
    fun provideContext(activity: AppCompatActivity): Context = activity

    companion object {
        const val ACTIVITY_CONTEXT = "activity_context"
    }
}
