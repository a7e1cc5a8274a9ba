/*
 * Binds ProgramRepository and ParentProgramRepository to ProgramRepositoryImpl.
 */
package com.m360.android.core.di

import com.m360.android.core.program.core.boundary.ParentProgramRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.data.ProgramRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * One ProgramRepositoryImpl serves both interfaces.
 */
@Module
abstract class ProgramRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindProgramRepository(repository: ProgramRepositoryImpl): ProgramRepository

    @Binds
    @Singleton
    abstract fun bindParentProgramRepository(repository: ProgramRepositoryImpl): ParentProgramRepository
}
