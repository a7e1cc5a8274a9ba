package com.m360.android.core.program.core.boundary

interface ParentProgramRepository {

    /**
     * The program the course is followed in by the user, or null for a free course.
     */
    fun getParentProgramId(courseId: String): String?
}
