/*
 * Keeps attempts in the default Realm and converts them to and from Attempt. Each method opens its
 * own Realm instance and closes it through use. Managed objects are copied out with copyFromRealm
 * so that the returned Attempts outlive the close. store writes an API attempt, marked uploaded
 * and keeping only open answers; getOfflinePlayerAttempt reads or creates the unfinished attempt
 * that is not yet uploaded.
 */
package com.m360.android.core.attempt.data.realm

import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.answer.OpenCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmQuestionResponse
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.course.data.mapper.toEntity
import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.utils.realm.RealmEnumMapper
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import java.util.Calendar
import javax.inject.Inject

/**
 * Attempts stored on the device: those read from the API for offline use, and those played
 * offline (their ids start with [RealmAttempt.OFFLINE_ID_PREFIX]) until they are uploaded.
 */
class AttemptRealmRepository @Inject constructor() {

    /**
     * Finds an attempt by id, whatever its origin.
     */
    fun getAttempt(attemptId: String): Attempt? = Realm.getDefaultInstance().use { realm ->
        realm.where(RealmAttempt::class.java).equalTo(RealmAttempt.ID, attemptId).findFirst()
            ?.let { realm.copyFromRealm(it).toAttempt() }
    }

    /** Stores an attempt read from the API, with its open answers; it is not one to upload. */
    fun store(attempt: Attempt) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The existing row is read only to keep its createdAt when the attempt is stored
                // again.
                val stored = it.where(RealmAttempt::class.java).equalTo(RealmAttempt.ID, attempt.id).findFirst()
                // copyToRealmOrUpdate overwrites the whole row with the same id, so lists absent
                // from the new attempt are emptied. Setting uploaded to true keeps the row out of
                // getOfflinePlayerAttempt's query.
                it.copyToRealmOrUpdate(
                    RealmAttempt(
                        id = attempt.id,
                        createdAt = stored?.createdAt ?: Calendar.getInstance().time,
                        author = attempt.author,
                        course = attempt.courseId,
                        program = attempt.programId,
                        elements = RealmList<RealmElementSummary>().apply {
                            attempt.elements.forEach { element -> add(RealmElementSummary(element.id, element.elementType.name, element.name)) }
                        },
                        progress = attempt.progress,
                        responses = RealmList<RealmQuestionResponse>().apply {
                            attempt.responses?.forEach { response -> add(response.toRealm(attempt.id)) }
                        },
                        finished = attempt.finished,
                        uploaded = true,
                    )
                )
            }
        }
    }

    /**
     * The user's unfinished offline attempt at the course (in the program, if any), or a new one
     * over the elements of the stored course when there is none or [forceNew] asks for one.
     */
    fun getOfflinePlayerAttempt(userId: String, courseId: String, programId: String?, forceNew: Boolean): Attempt =
        Realm.getDefaultInstance().use { realm ->
            val query = realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt.AUTHOR, userId)
                .equalTo(RealmAttempt.COURSE, courseId)
                .equalTo(RealmAttempt.FINISHED, false)
                .equalTo(RealmAttempt.UPLOADED, false)
            // With no program, only rows whose program is null match, so a free attempt is not
            // picked for a program or the reverse.
            val inProgram = if (programId == null) query.isNull(RealmAttempt.PROGRAM) else query.equalTo(RealmAttempt.PROGRAM, programId)
            // forceNew skips the lookup and leaves any unfinished attempt in place; otherwise the
            // most recently created match is used.
            val current = if (forceNew) null else inProgram.sort(RealmAttempt.CREATED_AT, Sort.DESCENDING).findFirst()
            if (current != null) return@use realm.copyFromRealm(current).toAttempt()
            // The course's stored elements are copied out into a new unmanaged list; if the course
            // is not stored, elements stays null.
            val elements = realm.where(RealmCourse::class.java).equalTo(COURSE_ID, courseId).findFirst()
                ?.elements?.let { stored -> RealmList<RealmElementSummary>().apply { addAll(realm.copyFromRealm(stored)) } }
            val created = RealmAttempt.createOfflineCourseAttempt(programId, courseId, userId, elements)
            // copyToRealm stores a managed copy while created itself stays unmanaged, so the
            // Attempt mapped from it does not depend on this Realm instance.
            realm.executeTransaction { it.copyToRealm(created) }
            created.toAttempt()
        }

    /**
     * Only open answers survive: qType and a RealmCollectedAnswer are set just for an
     * OpenCollectedAnswer. Every other response keeps only its id, which fills both elementId and
     * questionId. The answer id joins the attempt and question ids, so attempt a1 and question q7
     * give a1:q7 again each time the attempt is stored.
     */
    private fun Attempt.QuestionResponse.toRealm(attemptId: String) = RealmQuestionResponse(
        elementId = questionId,
        questionId = questionId,
        attempt = attemptId,
        qType = RealmEnumMapper.enumToString(ApiQuestionType.OPEN).takeIf { collectedAnswer is OpenCollectedAnswer },
        collectedAnswer = (collectedAnswer as? OpenCollectedAnswer)?.let { answer ->
            RealmCollectedAnswer(
                id = "$attemptId:$questionId",
                questionId = questionId,
                text = answer.text,
                attachments = RealmList<RealmAttachment>().apply { answer.mediasIds.forEach { add(RealmAttachment(it)) } },
            )
        },
    )

    /**
     * Any stored answer with text or an attachment reads back as an open answer whatever its type,
     * and one with neither reads back as null. A response without questionId takes its pollId, or
     * an empty string.
     */
    private fun RealmAttempt.toAttempt() = Attempt(
        id = id,
        author = author,
        courseId = course,
        programId = program,
        elements = elements.orEmpty().map { it.toEntity() },
        progress = progress,
        responses = responses?.map { response ->
            Attempt.QuestionResponse(
                questionId = response.questionId ?: response.pollId.orEmpty(),
                collectedAnswer = response.collectedAnswer
                    ?.takeIf { it.text != null || it.attachments.isNotEmpty() }
                    ?.let { OpenCollectedAnswer(it.text, it.attachments.map { attachment -> attachment.mediaId }) },
            )
        },
        finished = finished,
    )

    private companion object {
        // Field of RealmCourse matched against the course id.
        const val COURSE_ID = "id"
    }
}
