/*
 * Keeps answers in QuestionsDao under the attempt id and the question id: drafts while editing,
 * then the sent answer. Reading an answer prefers the draft over the sent one. Corrections are
 * read from the same DAO. Sending finds the question among the attempt's elements, derives its API
 * question type and checks the answer with QuestionChecker against the stored correction. The sent
 * copy is then stored under that type.
 */
package com.m360.android.player.courseelements.data

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.api.toApiQuestionType
import com.m360.android.player.courseelements.data.dao.QuestionsDao
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Plays questions without the platform: answers are kept on the device (sent with the attempt
 * later) and checked against the corrections downloaded before.
 */
class OfflineQuestionsRepository @Inject constructor(
    private val questionsDao: QuestionsDao,
    private val questionChecker: QuestionChecker,
) : QuestionsRepository {

    /**
     * When both a draft and a sent answer exist, the draft is returned. When neither exists, the
     * result is a NoSuchElementException failure.
     */
    override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
        withContext(Dispatchers.IO) {
            (questionsDao.getDraft(attempt.id, questionId) ?: questionsDao.getSentAnswer(attempt.id, questionId))
                ?.let { Success(it) }
                ?: Failure(NoSuchElementException("No answer to $questionId"))
        }

    override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> =
        questionsDao.getCorrection(questionId)?.let { Success(it) }
            ?: Failure(NoSuchElementException("No correction of $questionId"))

    /**
     * The DAO call returns nothing to check, so the result is Success unless the call throws.
     */
    override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> {
        questionsDao.saveDraft(attempt.id, answer)
        return Success(Unit)
    }

    /**
     * The answer is right or wrong as the checker finds it against the stored correction; without
     * one, or for a question a trainer corrects, it stays to be corrected.
     */
    override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> =
        withContext(Dispatchers.IO) {
            // The id must match an element of this attempt, and that element must be a question; a
            // sheet or a media with that id fails as well.
            val question = attempt.elements.firstOrNull { it.id == answer.courseElementId } as? CourseElementEntity.Question
                ?: return@withContext Failure(NoSuchElementException(answer.courseElementId))
            // Question kinds for which toApiQuestionType gives null cannot be stored, so they are
            // refused.
            val type = question.toApiQuestionType()
                ?: return@withContext Failure(IllegalArgumentException("No answer can be sent to ${question.id}"))
            // Null when no correction is stored; otherwise the checker's verdict on the content.
            val isCorrect = questionsDao.getCorrection(question.id)
                ?.let { questionChecker.isCorrect(question, answer.content, it) }
            // The poll, sent and manual-correction flags come from the question and replace
            // whatever the caller set.
            val sent = answer.copy(
                isPoll = question.isPoll,
                isSent = true,
                isCorrect = isCorrect,
                isManuallyCorrected = question.isOpenEnded,
            )
            questionsDao.saveSentAnswer(attempt.id, type, sent)
            Success(sent)
        }
}
