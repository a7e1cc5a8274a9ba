/*
 * Koin bindings for programs. Each lookup builds a new API, repository and image factory, because
 * a factory keeps no instance between lookups.
 */
package com.m360.mobile.program.di

import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.data.NetworkProgramRepository
import com.m360.mobile.program.data.api.ProgramApi
import com.m360.mobile.program.ui.image.ProgramImageFactory
import org.koin.dsl.module

val programModule = module {
    factory { ProgramApi(get()) }
    factory<ProgramRepository> { NetworkProgramRepository(get()) }
    factory { ProgramImageFactory(get()) }
}
