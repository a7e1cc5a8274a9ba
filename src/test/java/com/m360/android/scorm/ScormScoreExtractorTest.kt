/*
 * Checks how ScormScoreExtractor turns per-activity SCORM data maps into one whole-number score,
 * reading the keys that belong to the given version.
 */
package com.m360.android.scorm

import com.m360.android.scorm.core.entity.ScormVersion
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScormScoreExtractorTest {

    private val extractor = ScormScoreExtractor()

    @Test
    fun readsScorm12RawScoresOverTheirMaximum() {
        val activities = mapOf(
            "intro" to mapOf("cmi.core.lesson_status" to "completed"),
            "quiz-1" to mapOf("cmi.core.score.raw" to "15", "cmi.core.score.max" to "20"),
            "quiz-2" to mapOf("cmi.core.score.raw" to 50.0),
        )

        // quiz-1 scores 75 and quiz-2 scores 50, and their mean of 62.5 comes out as 63; intro has
        // no score and is left out.
        assertEquals(63, extractor.extract(ScormVersion.V12, activities))
    }

    @Test
    fun readsScorm2004ScaledScoresFirst() {
        val activities = mapOf(
            "quiz-1" to mapOf("cmi.score.scaled" to "0.9", "cmi.score.raw" to "3", "cmi.score.max" to "10"),
            "quiz-2" to mapOf("cmi.score.raw" to "7", "cmi.score.max" to "10"),
        )

        // The scaled 0.9 gives 90 and wins over quiz-1's 3/10; with quiz-2's 70, the mean is 80.
        assertEquals(80, extractor.extract(ScormVersion.V2004, activities))
        assertNull(extractor.extract(ScormVersion.V2004, mapOf("quiz" to mapOf("cmi.core.score.raw" to "7"))))
    }
}
