/*
 * Registers Koin factory bindings for the course API, repository and training UI mapper, so each
 * injection builds a fresh instance from its definition function.
 */
package com.m360.mobile.course.di

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import org.koin.dsl.module

val courseModule = module {
    factory<CourseApi> { courseApiDefinition() }
    factory<CourseRepository> { courseRepositoryDefinition() }
    factory<CourseToTrainingUiModelMapper> { courseToTrainingUiModelMapperDefinition() }
  }
