package com.m360.android.player.courseelements.core.boundary

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.mobile.util.Either

/**
 * The learner's answers to the questions of an attempt, and the questions' corrections.
 */
interface QuestionsRepository {

    /** Fails when the learner has not answered (or saved an answer to) the question yet. */
    suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable>

    suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable>

    /** Keeps an answer being edited, not sent. */
    suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable>

    /** Sends the answer; the answer given back says whether it was right. */
    suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable>
}
