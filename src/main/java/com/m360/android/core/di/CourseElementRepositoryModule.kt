/*
 * Binds CourseElementRepository to CachedCourseElementRepository.
 */
package com.m360.android.core.di

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.data.CachedCourseElementRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CourseElementRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindCourseElementRepository(repository: CachedCourseElementRepository): CourseElementRepository
}
