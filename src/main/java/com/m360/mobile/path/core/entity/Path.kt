/*
 * Holds a path's descriptive data and its ordered steps, each pointing by id to a course, a nested
 * path or a program template.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.training.core.entity.TrainingDuration

data class Path(
    val id: String,
    val companyId: String,
    val authorId: String,
    val description: String?,
    val libraryImage: String?,
    val name: String,
    val steps: List<Step>,
    val duration: TrainingDuration?
) {
    /**
     * A step is identified by type plus id, which is how DetailedPath finds its tracking.
     */
    data class Step(val type: Type, val id: String, val authorId: String?, val isOptional: Boolean) {
        enum class Type {
            Course, Path, ProgramTemplate
        }
    }
}
