package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.entity.ScormVersion
import kotlin.math.roundToInt

/**
 * Reads the score out of the runtime data of a package's activities (activity id to SCORM element
 * name to value): an activity's score on 100 is its scaled score (2004) or its raw score over its
 * maximum, and the attempt's score is the mean of the activities that have one.
 */
class ScormScoreExtractor {

    fun extract(version: ScormVersion, activities: Any?): Int? {
        val scores = (activities as? Map<*, *>).orEmpty().values
            .mapNotNull { data -> (data as? Map<*, *>)?.let { activityScore(version, it) } }
        return if (scores.isEmpty()) null else scores.average().roundToInt()
    }

    private fun activityScore(version: ScormVersion, data: Map<*, *>): Double? = when (version) {
        ScormVersion.V12 -> rawScore(data, "cmi.core.score.raw", "cmi.core.score.max")
        ScormVersion.V2004 -> data.number("cmi.score.scaled")?.let { it * 100 }
            ?: rawScore(data, "cmi.score.raw", "cmi.score.max")
    }

    /** The raw score, on 100 when a maximum is given (SCORM's raw score is on 100 by default). */
    private fun rawScore(data: Map<*, *>, rawKey: String, maxKey: String): Double? {
        val raw = data.number(rawKey) ?: return null
        val max = data.number(maxKey)?.takeIf { it > 0 } ?: return raw
        return raw * 100 / max
    }

    private fun Map<*, *>.number(key: String): Double? = this[key]?.toString()?.toDoubleOrNull()
}
