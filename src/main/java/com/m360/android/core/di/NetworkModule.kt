package com.m360.android.core.di

import dagger.Module

/**
 * The network layer's bindings. The API, its configuration and its clients come from ApiModule,
 * ApiConfigModule and OkHttpModule, whose instances the component holds.
 */
@Module
abstract class NetworkModule
