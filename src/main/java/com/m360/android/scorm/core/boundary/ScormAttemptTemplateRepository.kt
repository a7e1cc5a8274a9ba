package com.m360.android.scorm.core.boundary

import com.m360.android.scorm.core.entity.ScormAttempt

/**
 * The blank attempt of a package (its edition and tree), kept so that it can be played offline.
 */
interface ScormAttemptTemplateRepository {

    /** The template of [scormId] made out to the learner [userId], or null when none is kept. */
    fun getScormAttemptTemplate(scormId: String, userId: String): ScormAttempt?

    fun saveScormAttemptTemplate(scormId: String, template: ScormAttempt)

    fun deleteScormAttemptTemplate(scormId: String)
}
