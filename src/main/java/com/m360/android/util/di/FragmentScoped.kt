package com.m360.android.util.di

import javax.inject.Scope

/** Scope of the bindings that live as long as one fragment. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
