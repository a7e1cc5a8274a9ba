package com.m360.android.core.attempt.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import java.io.IOException
import javax.inject.Inject

/** Questions' corrections as the API serves them. */
class QuestionAnswerNetworkRepository @Inject constructor(
    private val backend: Service360Interface,
) {

    /**
     * The explanation of the question's correction in the course; null when the API has no
     * correction for it.
     *
     * @throws IOException When the call fails.
     */
    @Throws(IOException::class)
    fun getCorrectionText(questionId: String, courseId: String): String? {
        val response = backend.getQuestionCorrection(questionId, courseId).execute()
        if (response.code() == NOT_FOUND) return null
        return response.requireSuccess().body()?.explanation
    }

    private companion object {
        const val NOT_FOUND = 404
    }
}
