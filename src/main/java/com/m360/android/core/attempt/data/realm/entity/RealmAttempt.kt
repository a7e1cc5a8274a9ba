/*
 * Realm-persisted record of one user's attempt at a course. It holds answers, offline time log
 * entries, optional SCORM data, and finished and uploaded flags. The Factory companion creates
 * offline attempts with prefixed random ids and holds the property names as string constants.
 * globalTime uses the online time when it is positive and otherwise sums the offline time log;
 * isStarted and toString both depend on it.
 */
package com.m360.android.core.attempt.data.realm.entity

import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Realm needs the class and its properties to be open so it can subclass them, and it needs every
 * parameter to have a default so a no-argument constructor exists.
 */
open class RealmAttempt(
        @PrimaryKey
        open var id: String = "",

        open var createdAt: Date? = null,

        @Required
        open var author: String = "",

        @Required
        open var course: String = "",

        open var program: String? = null,

        open var elements: RealmList< RealmElementSummary >? = null,

        open var progress: Int? = null,

        open var onlineGlobalTime: Long? = null,

        open var lastPlayedElement: String? = null,

        open var responses: RealmList<RealmQuestionResponse>? = RealmList(),

        open var collectedAnswers: RealmList<RealmCollectedAnswer> = RealmList(),

        open var offlineTimelogElements: RealmList<RealmTimelogElement> = RealmList(),

        open var scormAttempt: RealmScormAttempt? = null,

        open var result: String? = null,

        @Index
        open var finished: Boolean = false,

        open var uploaded: Boolean = false

): RealmObject() {

    companion object Factory {

        /**
         * Offline ids take the form of this prefix followed by a random UUID, which marks them as
         * created locally.
         */
        const val OFFLINE_ID_PREFIX = "offline_"

        fun createOfflineCourseAttempt(
                programId: String?,
                courseId: String,
                userId: String,
                elements: RealmList<RealmElementSummary>?
        ): RealmAttempt {

            return RealmAttempt(
                    id = "${OFFLINE_ID_PREFIX}${UUID.randomUUID()}",
                    course = courseId,
                    createdAt = Calendar.getInstance().time,
                    author = userId,
                    program = programId,
                    elements = elements)
        }

        /**
         * These strings must spell the property names exactly, so renaming a property means
         * updating its constant.
         */
        const val ID = "id"
        const val CREATED_AT = "createdAt"
        const val AUTHOR = "author"
        const val COURSE = "course"
        const val PROGRAM = "program"
        const val ELEMENTS = "elements"
        const val UPLOADED = "uploaded"
        const val RESULT = "result"
        const val FINISHED = "finished"
    }

    /**
     * This is true once either the online time or the offline time log total is above zero.
     */
    val isStarted
        get() = globalTime > 0

    // Online global time or computed offline attempt time in ms.
    val globalTime: Long
        get() {
            // A null, zero or negative online time falls back to the offline sum.
            val globalTime = onlineGlobalTime ?: 0L
            return if (globalTime > 0) {
                globalTime
            } else {
                offlineGlobalTimeInMs
            }
        }

    /**
     * Each entry is cut to whole seconds before summing, and the total is then scaled to
     * milliseconds. For example, entries of 1.5 s and 2.9 s give 1 + 2 = 3 s, which becomes 3000
     * ms rather than 4400.
     */
    private val offlineGlobalTimeInMs: Long
        get() = offlineTimelogElements
                .sumOf { Duration(DateTime(it.started), DateTime(it.ended)).toStandardSeconds().seconds }
                .times(1000L)

    /**
     * The attempt's toString output goes into Crashlytics messages, and building it evaluates
     * globalTime, so it walks the whole time log.
     */
    override fun toString(): String {
        return "Attempt : \n" +
                " id : $id, \n " +
                "author : $author, \n " +
                "course: $course, \n " +
                "progress : $progress, \n " +
                "globalTime : $globalTime, \n " +
                "lastPlayedElement : $lastPlayedElement, \n " +
                "realmTimeLogElements : ${offlineTimelogElements.joinToString(prefix = "[", postfix = "]") }, \n " +
                "collectedAnswers : ${collectedAnswers.joinToString(prefix = "[", postfix = "]") }, \n" +
                "finished : $finished, \n" +
                "subsetElement : ${elements?.joinToString(prefix = "[", postfix = "]")} \n"
    }
}
