package com.m360.android.util.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/** A UI coroutine scope that is cancelled when its lifecycle owner is destroyed. */
@Module
class LifecycleBoundScopeModule {
    @Provides
    fun provideUiScope(lifecycleOwner: LifecycleOwner): CoroutineScope =
        PresenterScope().boundTo(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
}
