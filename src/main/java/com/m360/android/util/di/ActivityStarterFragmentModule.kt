package com.m360.android.util.di

import androidx.fragment.app.Fragment
import com.m360.android.util.ActivityForResultStarter
import dagger.Module
import dagger.Provides

/** Starts activities for a result from the fragment of a subcomponent, which gets the result. */
@Module
class ActivityStarterFragmentModule {
    @Provides
    fun providesActivityStarter(fragment: Fragment): ActivityForResultStarter =
        ActivityForResultStarter(fragment::startActivityForResult)
}
