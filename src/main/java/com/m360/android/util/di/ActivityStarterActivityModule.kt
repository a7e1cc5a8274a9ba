package com.m360.android.util.di

import androidx.appcompat.app.AppCompatActivity
import com.m360.android.util.ActivityForResultStarter
import dagger.Module
import dagger.Provides

/** Starts activities for a result from the activity of a subcomponent. */
@Module
class ActivityStarterActivityModule {
    @Provides
    fun providesActivityStarter(activity: AppCompatActivity): ActivityForResultStarter =
        ActivityForResultStarter(activity::startActivityForResult)
}
