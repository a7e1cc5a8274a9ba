package com.m360.android.di

import com.m360.android.push.MessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The services that inject themselves (dagger.android), one subcomponent each.
 */
@Suppress("unused")
@Module
abstract class ServiceBindingModule {

    @ContributesAndroidInjector
    abstract fun messagingService(): MessagingService
}
