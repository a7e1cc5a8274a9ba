/*
 * Computes an offline attempt's module result from the user's stored answers to its question
 * elements. Answers are fetched per question and combined into one Either; a successful list is
 * scored against the attempt's minimum score, and the other branch yields
 * OFFLINE_ATTEMPT_MODULE_SUCCESS.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.OfflineQuestionsRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.combine
import com.m360.mobile.util.fold
import javax.inject.Inject

class AttemptResultCalculator @Inject constructor(
    private val questionRepository: OfflineQuestionsRepository,
) {
    suspend fun calculate(attempt: AttemptEntity): ApiModuleResult {
        val questionsAnswers = attempt.elements
            .filter { it.isQuestion }
        // No result to compute
        if (questionsAnswers.isEmpty()) {
            return ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS
        }

        return getAnswers(attempt, questionsAnswers).fold(
            {
                val questionCount = questionsAnswers.size
                val correctCount = it.count { it.isCorrect == true }
                val manuallyCorrectedCount = it.count { answer -> answer.isManuallyCorrected }
                // Integer division rounds down, so 2 correct of 3 gives 66; questionCount is never
                // zero here because of the early return above.
                val score = correctCount * 100 / questionCount
                val minimumPassingScore = attempt.limits.minScore
                val passed = minimumPassingScore == 0 || score >= minimumPassingScore
                // Failed only when the score stays below the minimum even with manually corrected
                // answers counted as correct: with 4 questions, 1 correct, 1 manual and minScore
                // 50, the score is 25 so not passed, but (1+1)*100/4 = 50 is not below 50, so the
                // result is WAIT.
                val failed = (correctCount + manuallyCorrectedCount) * 100 / questionCount < minimumPassingScore

                when {
                    passed -> ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS
                    failed -> ApiModuleResult.FAILED
                    else -> ApiModuleResult.WAIT
                }
            },
            {
                ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS
            },
        )
    }

    /**
     * Retrieves a list of [AnswerEntity] for a list of question [CourseElementEntity].
     */
    private suspend fun getAnswers(
        attempt: AttemptEntity,
        questions: List<CourseElementEntity>,
    ): Either<List<AnswerEntity>, Throwable> {
        return questions.map { question ->
            questionRepository.getUserAnswer(attempt, question.id)
        }.combine()
    }
}
