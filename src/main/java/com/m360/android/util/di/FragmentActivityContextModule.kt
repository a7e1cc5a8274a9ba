package com.m360.android.util.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The activity that hosts the fragment of a subcomponent, as the "activity_context" [Context]. */
@Module
class FragmentActivityContextModule {
    @Provides
    @Named(ActivityContextModule.ACTIVITY_CONTEXT)
    fun provideContext(fragment: Fragment): Context = fragment.requireActivity()
}
