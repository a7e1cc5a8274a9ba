package com.m360.mobile.validations

import com.m360.android.apitests.ApiModule
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.network.apiHttpClient
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationsInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import com.m360.mobile.validations.validations.data.api.ValidationApi
import com.m360.stubs.api.ApiServer
import com.m360.stubs.api.QuestionEndpoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A trainer of the learner's group sees the learner's open answer waiting for validation; the
 * learner, who trains no group, has no access to validations.
 */
class ValidationsTest {

    private val server = ApiServer().serve()

    @After
    fun stop() = server.stop()

    private fun api(userId: String) = ValidationApi(
        apiHttpClient(ApiConfig("7.13.0", "lms.example", server.port), ApiModule().provideMoshi(emptySet())) { server.sessions.open(userId) }
    )

    @Test
    fun `the trainer counts and reads the answers that wait for validation, the learner has no access`() = runBlocking {
        server.store.save(QuestionEndpoints.QUESTIONS, mutableMapOf("_id" to "question-open", "questionType" to "open", "question" to "<p>Why?</p>"))
        server.store.save(
            QuestionEndpoints.RESPONSES,
            mutableMapOf("_id" to "attempt-1:question-open", "question" to "question-open", "user" to "user-learner", "self" to mapOf("text" to "Because."), "success" to null),
        )
        // an answer the platform corrected itself waits for nobody
        server.store.save(
            QuestionEndpoints.RESPONSES,
            mutableMapOf("_id" to "attempt-1:question-truefalse", "question" to "question-truefalse", "user" to "user-learner", "self" to true, "success" to true),
        )

        val trainer = api("user-trainer")
        assertTrue(HasAccessToValidationsInteractor(trainer).execute())
        assertEquals(Either.First(1), GetPendingValidationCountInteractor(trainer).execute())
        val pending = (GetPendingValidationsInteractor(trainer).execute() as Either.First).value.single()
        assertEquals(listOf("Lee Learner", "<p>Why?</p>", "Because."), listOf(pending.learnerName, pending.questionHtml, pending.answer))

        val learner = api("user-learner")
        assertFalse(HasAccessToValidationsInteractor(learner).execute())
        assertTrue(GetPendingValidationCountInteractor(learner).execute() is Either.Second)
    }
}
