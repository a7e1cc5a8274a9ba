package com.m360.android.scorm.core.boundary

import com.m360.android.scorm.core.entity.ScormAttempt

interface ScormAttemptRepository {

    /** The SCORM attempt of the course attempt [attemptId] at the package [scormId], or null when none was saved. */
    fun getScormAttempt(attemptId: String, scormId: String): ScormAttempt?

    fun saveScormAttempt(attemptId: String, scormAttempt: ScormAttempt)
}
