/*
 * Serves question corrections. A stored one is returned unless force is set; otherwise the API
 * text is wrapped in a RealmCorrection keyed by the question id and stored before it is returned.
 */
package com.m360.android.core.attempt.data

import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository
import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository
import com.m360.android.core.attempt.data.realm.QuestionAnswerRealmRepository
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection
import java.io.IOException
import javax.inject.Inject

/** Corrections from Realm unless a refresh is forced, else from the API, then stored. */
class QuestionAnswerRepositoryImpl @Inject constructor(
    private val networkRepository: QuestionAnswerNetworkRepository,
    private val realmRepository: QuestionAnswerRealmRepository,
) : QuestionAnswerRepository {

    /**
     * A failed call is not caught here; the IOException reaches the caller.
     */
    @Throws(IOException::class)
    override fun getCorrection(questionId: String, courseId: String, questionType: ApiQuestionType, force: Boolean): RealmCorrection? {
        if (!force) realmRepository.getCorrection(questionId)?.let { return it }
        // When the API has no text, null is returned and nothing is stored, so an older stored
        // correction remains.
        val text = networkRepository.getCorrectionText(questionId, courseId) ?: return null
        return RealmCorrection(questionId, text).also { realmRepository.store(it) }
    }
}
