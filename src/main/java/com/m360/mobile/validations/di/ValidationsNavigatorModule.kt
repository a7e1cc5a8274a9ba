/*
 * Provides a ValidationsNavigator built on the Context that ActivityContextModule.ACTIVITY_CONTEXT
 * names; without a scope, each request builds a new navigator.
 */
package com.m360.mobile.validations.di

import android.content.Context
import com.m360.android.util.di.ActivityContextModule
import com.m360.android.validations.ui.ValidationsNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ValidationsNavigatorModule {
    @Provides
    fun provideNavigator(@Named(ActivityContextModule.ACTIVITY_CONTEXT) context: Context): ValidationsNavigator =
        ValidationsNavigator(context)
}
