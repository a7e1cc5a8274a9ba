package com.m360.android.di

import dagger.Module

/**
 * The navigators shared across screens. No screen of this build asks the application component for
 * one, so the module binds nothing.
 */
@Module
abstract class NavigatorsBindingModule
