/*
 * Checks RealmToApiAttemptMapper on attempts that have been written to Realm and read back.
 * readBack stores the attempt in a Realm named attempts-test, finds it by id and detaches it with
 * copyFromRealm, and the Realm file is deleted after each test. The first test pins down how
 * answers, timelog entries and element summaries of an offline course attempt become an
 * OfflineAttempt. The second covers the SCORM fields.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.api.entity.offline.ApiTimeLogElement
import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttempt
import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttemptElement
import com.m360.android.core.attempt.data.api.entity.offline.answer.BooleanOfflineAnswer
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.course.data.api.entity.ApiCourseElementType
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class RealmToApiAttemptMapperTest {

    /**
     * This config is not installed as the default; readBack opens it directly.
     */
    private val config = RealmConfiguration.Builder().name("attempts-test").build()

    @After
    fun deleteRealm() {
        Realm.deleteRealm(config)
    }

    @Test
    fun `an offline attempt read back from Realm maps to the API attempt`() {
        // Of the two element summaries, only e1 with collection QUESTIONS is expected in
        // subsetElements, and e2 with a null collection string is expected to be left out.
        val attempt = RealmAttempt.createOfflineCourseAttempt(
            programId = "p1",
            courseId = "c1",
            userId = "u1",
            elements = RealmList(
                RealmElementSummary(id = "e1", collectionStringValue = "QUESTIONS"),
                RealmElementSummary(id = "e2", collectionStringValue = null),
            )
        ).apply {
            // A TRUE_FALSE answer with booleanAnswer true is expected as a BooleanOfflineAnswer
            // with self = true, Date(1000) becomes DateTime(1000), and responseTime 5 is kept.
            collectedAnswers.add(RealmCollectedAnswer(id = "a1", questionId = "q1", questionType = "TRUE_FALSE", date = Date(1000), responseTime = 5, booleanAnswer = true))
            offlineTimelogElements.add(RealmTimelogElement(started = Date(1000), ended = Date(4000)))
            // The expected timelog holds only the 1000 to 4000 entry, so this zero-length entry
            // from 5000 to 5000 must not appear in the mapped attempt.
            offlineTimelogElements.add(RealmTimelogElement(started = Date(5000), ended = Date(5000)))
        }

        val stored = readBack(attempt)

        assertEquals(
            OfflineAttempt(
                author = "u1",
                course = "c1",
                programSession = "p1",
                responses = listOf(BooleanOfflineAnswer(question = "q1", date = DateTime(1000), self = true, responseTime = 5)),
                timelog = listOf(ApiTimeLogElement(DateTime(1000), DateTime(4000))),
                subsetElements = listOf(OfflineAttemptElement("e1", ApiCourseElementType.QUESTIONS)),
            ),
            RealmToApiAttemptMapper().map(stored)
        )
    }

    @Test
    fun `a SCORM attempt carries its score and its data parsed from JSON`() {
        val attempt = RealmAttempt(id = "a2", author = "u1", course = "c1").apply {
            offlineTimelogElements.add(RealmTimelogElement(started = Date(1000), ended = Date(2000)))
            // The score 80 passes through, sharedData stored as a JSON string is expected back as
            // the map cmi to done, and having a scormAttempt sets the scorm flag.
            scormAttempt = RealmScormAttempt(score = 80, sharedData = """{"cmi":"done"}""")
        }

        val mapped = RealmToApiAttemptMapper().map(readBack(attempt))

        assertEquals(true, mapped.scorm)
        assertEquals(80, mapped.score)
        assertEquals(mapOf("cmi" to "done"), mapped.sharedData)
    }

    /**
     * use closes the Realm instance, and copyFromRealm returns a detached copy that stays readable
     * after the close. findFirst()!! fails the test if the write did not happen.
     */
    private fun readBack(attempt: RealmAttempt): RealmAttempt = Realm.getInstance(config).use { realm ->
        realm.executeTransaction { it.copyToRealm(attempt) }
        realm.copyFromRealm(realm.where(RealmAttempt::class.java).equalTo(RealmAttempt.ID, attempt.id).findFirst()!!)
    }
}
