/*
 * Builder functions for the course bindings, each resolving its own dependencies from the Koin
 * scope it runs in.
 */
package com.m360.mobile.course.di

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.data.NetworkCourseRepository
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import org.koin.core.scope.Scope

/** What [courseModule] builds for each of its bindings. */
internal fun Scope.courseApiDefinition(): CourseApi = CourseApi(get())

internal fun Scope.courseRepositoryDefinition(): CourseRepository = NetworkCourseRepository(get())

/**
 * Each image factory takes one dependency from the scope and the duration mapper takes none. All
 * three are built here directly rather than bound.
 */
internal fun Scope.courseToTrainingUiModelMapperDefinition(): CourseToTrainingUiModelMapper =
    CourseToTrainingUiModelMapper(CourseImageFactory(get()), UserImageFactory(get()), DurationUiMapper())
