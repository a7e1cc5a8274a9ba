package com.m360.android.core.attempt.data.api

import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.CourseAttemptReference
import com.m360.android.core.attempt.core.entity.answer.OpenCollectedAnswer
import com.m360.android.core.attempt.data.api.entity.ApiDetailedAttempt
import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswerValue
import com.m360.android.core.course.core.entity.ElementSummary
import com.m360.android.core.course.data.mapper.toEntity
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.network.requireSuccessAndBody
import java.io.IOException
import javax.inject.Inject

/** The user's attempts as the API serves them. */
class AttemptNetworkRepository @Inject constructor(
    private val backend: Service360Interface,
) {

    /**
     * The user's latest attempt at the course: a free one when it was played outside any
     * program. Null when the user has none.
     *
     * @throws IOException When the call fails.
     */
    @Throws(IOException::class)
    fun getCourseAttemptReference(courseId: String): CourseAttemptReference? {
        val response = backend.getAttemptByCourseId(courseId).execute()
        if (response.code() == NOT_FOUND) return null
        val attempt = response.requireSuccess().body() ?: return null
        return CourseAttemptReference(
            courseId = courseId,
            freeAttempt = attempt.id.takeIf { attempt.programId == null },
            programId = attempt.programId,
        )
    }

    /** @throws IOException When the call fails. */
    @Throws(IOException::class)
    fun getAttempt(attemptId: String): Attempt = backend.getAttempt(attemptId).execute().requireSuccessAndBody().toAttempt()

    private fun ApiDetailedAttempt.toAttempt() = Attempt(
        id = id,
        author = author,
        courseId = course,
        programId = programId,
        elements = elements.orEmpty().map { ElementSummary(it.id, it.collection.toEntity(), it.name) },
        progress = progress,
        responses = responses?.map { Attempt.QuestionResponse(it.questionId ?: it.pollId.orEmpty(), it.openAnswer()) },
        finished = finished,
    )

    /** An open question's answer (its text and medias); the other kinds are not read here. */
    private fun ApiDetailedAttempt.Response.openAnswer(): OpenCollectedAnswer? {
        if (questionType != OPEN) return null
        val self = (collectedAnswer as? ApiCollectedAnswerValue)?.value as? Map<*, *> ?: return null
        return OpenCollectedAnswer(self["text"] as? String, (self["medias"] as? List<*>).orEmpty().filterIsInstance<String>())
    }

    private companion object {
        const val NOT_FOUND = 404
        const val OPEN = "open"
    }
}
