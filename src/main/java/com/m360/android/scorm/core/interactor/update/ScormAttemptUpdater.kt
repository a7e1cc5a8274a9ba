package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.entity.ScormAttempt
import com.squareup.moshi.Moshi

/**
 * Lays the data a package commits (a JSON object with its sharedData, sharedObjectives and
 * activities) over the attempt, with the score read from it.
 */
class ScormAttemptUpdater(private val scoreExtractor: ScormScoreExtractor) {

    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun update(scormAttempt: ScormAttempt, data: String): ScormAttempt {
        val committed = adapter.fromJson(data) as Map<*, *>
        val activities = committed["activities"]
        return scormAttempt.copy(
            score = scoreExtractor.extract(scormAttempt.scormVersion, activities),
            sharedData = committed["sharedData"],
            sharedObjectives = committed["sharedObjectives"],
            activities = activities,
        )
    }
}
