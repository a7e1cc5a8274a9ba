package com.m360.android.core.di

import dagger.Module

/**
 * The core layer's own bindings; its repositories are bound by RepositoriesModule.
 */
@Module
abstract class BaseModule
