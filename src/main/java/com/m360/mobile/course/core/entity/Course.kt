package com.m360.mobile.course.core.entity

import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Id

/**
 * A course as the shared code knows it: who wrote it, in which company, and how long it lasts.
 */
data class Course(
    val id: Id<Course>,
    val companyId: String,
    val authorId: String?,
    val name: String,
    val duration: TrainingDuration?,
)
