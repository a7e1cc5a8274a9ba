package com.m360.android.core.attempt.core.boundary

import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection
import java.io.IOException

interface QuestionAnswerRepository {

    /**
     * The stored correction of the question unless force is set, else the platform's, then
     * stored; null when the platform has none.
     *
     * @throws IOException When the correction must be fetched and the call fails.
     */
    @Throws(IOException::class)
    fun getCorrection(questionId: String, courseId: String, questionType: ApiQuestionType, force: Boolean): RealmCorrection?
}
