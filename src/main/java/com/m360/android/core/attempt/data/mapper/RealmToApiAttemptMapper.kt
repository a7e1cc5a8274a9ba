/*
 * Converts a stored Realm course attempt into the OfflineAttempt object sent to the API. map turns
 * collected answers into responses through CollectedAnswerMapper, turns element summaries into
 * subset elements and turns the offline time log into API entries. If the attempt holds a SCORM
 * attempt, the result is then copied with SCORM fields parsed from JSON strings. The time log in
 * the output is never empty: when no usable entries remain, a one-millisecond entry is put in its
 * place and the gap is reported to Crashlytics.
 */
package com.m360.android.core.attempt.data.mapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.core.attempt.data.api.entity.offline.ApiTimeLogElement
import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttempt
import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttemptElement
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.course.data.api.entity.ApiCourseElementType
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.squareup.moshi.Moshi
import io.realm.RealmList
import org.joda.time.DateTime

class RealmToApiAttemptMapper {

    fun map(courseAttempt: RealmAttempt): OfflineAttempt {

        val collectedAnswerMapper = CollectedAnswerMapper()

        // Answers the mapper returns null for are dropped from responses, and each one reports the
        // whole attempt to Crashlytics, so a single bad attempt can log several times.
        val responses = courseAttempt.collectedAnswers
                .mapNotNull {
                    collectedAnswerMapper.toApiObject(it)
                            .also {
                                if(it == null) {
                                    logNullAnswer(courseAttempt = courseAttempt)
                                }
                            }
                }

        // Summaries with a null collection string are skipped, and a null elements list gives null
        // subsetElements. valueOf throws IllegalArgumentException when the string is not the exact
        // name of an ApiCourseElementType constant, which fails the whole map call.
        val attemptElements = courseAttempt.elements?.mapNotNull { elementSummary ->
            elementSummary.collectionStringValue?.let { collectionStringValue ->
                OfflineAttemptElement(id = elementSummary.id, collection = ApiCourseElementType.valueOf(collectionStringValue))
            }
        }

        val timelogElements = computeOfflineAttemptTimeLogElements(courseAttempt.offlineTimelogElements)

        val offlineAttempt = OfflineAttempt(
            courseAttempt.author,
            courseAttempt.course,
            programSession = courseAttempt.program,
            responses = responses,
            timelog = timelogElements,
            subsetElements = attemptElements)

        // Only SCORM attempts gain score, shared data and scorm = true; all others are returned
        // unchanged.
        courseAttempt.scormAttempt?.also { return@map offlineAttempt.copyWithScormAttempt(scormAttempt = it) }

        return offlineAttempt
    }

    private fun OfflineAttempt.copyWithScormAttempt(scormAttempt: RealmScormAttempt): OfflineAttempt {

        // An adapter for Any decodes JSON into plain Kotlin values: objects become maps, arrays
        // become lists and numbers become doubles.
        val adapter = Moshi.Builder().build().adapter(Any::class.java)

        val score = scormAttempt.score

        // Each field stays null when its stored string is null; malformed JSON makes fromJson
        // throw and aborts the mapping.
        val sharedData = scormAttempt.sharedData?.let { adapter.fromJson(it) }
        val sharedObjectives = scormAttempt.sharedObjectives?.let { adapter.fromJson(it) }
        val activities = scormAttempt.activities?.let { adapter.fromJson(it) }

        return this.copy(
                scorm = true,
                score = score,
                sharedData = sharedData,
                sharedObjectives = sharedObjectives,
                activities = activities)
    }

    private fun logNullAnswer(courseAttempt: RealmAttempt) {
        // The exception is only built to be recorded, never thrown; its message embeds the
        // attempt's toString output.
        Exception("Unknown type of response for courseAttempt = $courseAttempt")
                .also { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    /**
     * Compute attempt time log.
     *      When the timelog elements are empty, add at least one timelog element.
     */
    private fun computeOfflineAttemptTimeLogElements(realmTimelogs: RealmList<RealmTimelogElement>): List<ApiTimeLogElement> {
        // Entries whose end is not after their start are filtered out first, so a log made only of
        // zero-length or reversed entries also gets the fallback entry.
        var timelogElements: List<ApiTimeLogElement> = realmTimelogs.toApiTimeLogElements()
        if (timelogElements.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Empty time log in offline attempt"))
            val now = DateTime.now()
            // The end must be strictly later than the start, or this entry would fail the same
            // isAfter test used in the filter.
            val oneMillisecondLater = now.plus(1L)
            timelogElements = listOf(ApiTimeLogElement(started = now, ended = oneMillisecondLater))
        }
        return timelogElements
    }

    /**
     * isAfter is strict: an entry that starts and ends at the same millisecond is dropped.
     */
    private fun List<RealmTimelogElement>.toApiTimeLogElements() = this.asSequence()
            .map { ApiTimeLogElement(started = DateTime(it.started), ended = DateTime(it.ended)) }
            .filter { it.ended.isAfter(it.started) }
            .toList()

}
