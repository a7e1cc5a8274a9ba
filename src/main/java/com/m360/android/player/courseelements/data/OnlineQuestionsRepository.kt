/*
 * Serves a question's answer and correction, preferring what the device holds over the network.
 * Reads check the in-memory draft, then the stored sent answer, and only then call the API,
 * storing what comes back. Corrections are cached the same way, by question id. Saving a draft
 * never reaches the network. Sending posts the answer, marks it sent with the platform's verdict
 * and stores it, which also drops the draft inside QuestionsDao. Results are Either values, with
 * Success on the first side and Failure carrying the error.
 */
package com.m360.android.player.courseelements.data

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.api.SendAnswerRequestFactory
import com.m360.android.player.courseelements.data.api.toAnswerEntity
import com.m360.android.player.courseelements.data.api.toApiQuestionType
import com.m360.android.player.courseelements.data.api.toEntity
import com.m360.android.player.courseelements.data.dao.QuestionsDao
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Answers are sent to the platform, which says whether they are right; the answers sent and the
 * corrections read are kept on the device too. An answer being edited stays on the device.
 */
class OnlineQuestionsRepository @Inject constructor(
    private val requestFactory: SendAnswerRequestFactory,
    private val questionsDao: QuestionsDao,
) : QuestionsRepository {

    override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
        withContext(Dispatchers.IO) {
            // A draft is checked before a sent answer, so an answer being edited is what comes
            // back, even for a question already sent.
            questionsDao.getDraft(attempt.id, questionId)?.let { return@withContext Success(it) }
            questionsDao.getSentAnswer(attempt.id, questionId)?.let { return@withContext Success(it) }
            // The platform is asked only when neither local copy exists. The answer read back is
            // stored only when the response names its question type, which storage needs. An
            // unreadable response becomes a Failure through flatMapAnswer.
            request(requestFactory.createGetAnswerRequest(attempt, questionId)).flatMapAnswer { response ->
                response.toAnswerEntity(questionId)
                    ?.also { answer -> response.questionType?.let { questionsDao.saveSentAnswer(attempt.id, it, answer) } }
            }
        }

    override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> =
        withContext(Dispatchers.IO) {
            // A cached correction skips the network. A fetched one is converted and cached before
            // it is returned, and a failed request passes through unchanged.
            questionsDao.getCorrection(questionId)?.let { return@withContext Success(it) }
            when (val correction = request(requestFactory.createGetCorrectionRequest(questionId))) {
                is Either.First -> Success(correction.value.toEntity().also { questionsDao.saveCorrection(questionId, it) })
                is Either.Second -> correction
            }
        }

    /**
     * Only the draft is kept and nothing is sent, so this always succeeds and needs no IO
     * dispatcher. saveDraft clears isSent and isCorrect on the stored copy.
     */
    override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> {
        questionsDao.saveDraft(attempt.id, answer)
        return Success(Unit)
    }

    override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> =
        withContext(Dispatchers.IO) {
            // The answer must belong to a question element of this attempt; otherwise the failure
            // is a NoSuchElementException carrying the element id.
            val question = attempt.elements.firstOrNull { it.id == answer.courseElementId } as? CourseElementEntity.Question
                ?: return@withContext Failure(NoSuchElementException(answer.courseElementId))
            // createSendAnswerRequest throws IllegalArgumentException, through requireNotNull, for
            // question kinds with no API type. It becomes a Failure before any network call.
            val call = try {
                requestFactory.createSendAnswerRequest(attempt, question, answer)
            } catch (e: IllegalArgumentException) {
                return@withContext Failure(e)
            }
            // Correctness comes from the response's success, while poll and manual correction come
            // from the question. The result is then stored as the sent answer.
            request(call).flatMapAnswer { response ->
                answer.copy(isPoll = question.isPoll, isSent = true, isCorrect = response.success, isManuallyCorrected = question.isOpenEnded)
                    .also { questionsDao.saveSentAnswer(attempt.id, question.toApiQuestionType()!!, it) }
            }
        }

    /**
     * Executes the call synchronously on the current thread, which is why callers switch to
     * Dispatchers.IO. A non-2xx status or an empty body becomes an IOException naming the code,
     * such as "HTTP 404". Other IOExceptions are caught as they are.
     */
    private fun <T> request(call: Call<T>): Either<T, Throwable> = try {
        val response = call.execute()
        val body = response.body()
        if (response.isSuccessful && body != null) Success(body) else Failure(IOException("HTTP ${response.code()}"))
    } catch (e: IOException) {
        Failure(e)
    }

    /**
     * Maps a successful value to an answer. A null from map becomes an IllegalStateException
     * "Unreadable answer", and a failure passes through untouched.
     */
    private inline fun <T> Either<T, Throwable>.flatMapAnswer(map: (T) -> AnswerEntity?): Either<AnswerEntity, Throwable> =
        when (this) {
            is Either.First -> map(value)?.let { Success(it) } ?: Failure(IllegalStateException("Unreadable answer"))
            is Either.Second -> this
        }
}
