/*
 * Answers every question-storage call with a Failure holding UnsupportedOperationException. This
 * lets code written against QuestionsRepository run for an element viewed outside an attempt
 * without reading or writing any answer.
 */
package com.m360.android.player.elementviewer.data

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure

/**
 * The questions of an element seen alone (out of any attempt): there is no answer to read, keep
 * or send, and no correction.
 */
class NoOpQuestionsRepository : QuestionsRepository {

    /**
     * The failure is returned as a value rather than thrown, so a caller that folds the Either
     * takes its error branch.
     */
    override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
        Failure(UnsupportedOperationException("No answers outside of an attempt"))

    override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> =
        Failure(UnsupportedOperationException("No corrections outside of an attempt"))

    /**
     * Saving fails as well, so no answer is stored before a send is attempted.
     */
    override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> =
        Failure(UnsupportedOperationException("No answers outside of an attempt"))

    override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> =
        Failure(UnsupportedOperationException("No answers outside of an attempt"))
}
