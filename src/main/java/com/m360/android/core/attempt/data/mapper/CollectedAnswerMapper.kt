/*
 * Maps a stored answer to the OfflineAttemptAnswer kind its question type calls for, for the
 * upload of an offline attempt. The stored type string is first read into ApiQuestionType. A when
 * then picks the class whose self fits that type and copies the question, poll, date and response
 * time into it. Missing values leave through return inside the argument expressions, so no partial
 * answer is built.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.api.entity.offline.answer.BooleanOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.CoordinateOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.IntListOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.MediaOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.OfflineAttemptAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.OpenOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.StringListOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.online.answer.PostResponseMediasSelf
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.utils.realm.RealmEnumMapper
import org.joda.time.DateTime

/**
 * Turns a stored offline answer into the answer an offline attempt sends, by its question type.
 * An answer without a known type, a date or the value its type needs gives null.
 */
class CollectedAnswerMapper {

    fun toApiObject(answer: RealmCollectedAnswer): OfflineAttemptAnswer? = with(answer) {
        // runCatching turns a failed stringToEnum into null, so an unreadable type reaches the
        // null branch instead of throwing.
        val type = questionType?.let { runCatching { RealmEnumMapper.stringToEnum(it, ApiQuestionType::class.java) }.getOrNull() }
        // A missing date ends the mapping even for a known type.
        val date = date?.let(::DateTime) ?: return null
        when (type) {
            ApiQuestionType.TRUE_FALSE -> BooleanOfflineAnswer(
                question = questionId,
                date = date,
                self = booleanAnswer ?: return null,
                responseTime = responseTime,
                poll = pollId,
            )
            // These three types share the integer-list shape; an empty intAnswers still gives an
            // answer.
            ApiQuestionType.MULTIPLE_CHOICES,
            ApiQuestionType.ORDER,
            ApiQuestionType.LINKER -> IntListOfflineAnswer(
                question = questionId,
                poll = pollId,
                date = date,
                self = intAnswers.toList(),
                responseTime = responseTime,
            )
            ApiQuestionType.FILL_THE_GAPS -> StringListOfflineAnswer(
                question = questionId,
                date = date,
                self = stringAnswers.toList(),
                responseTime = responseTime,
                poll = pollId,
            )
            // If either coordinate is missing the result is null; x 0.2 and y 0.4 give the self
            // {"x": 0.2, "y": 0.4}.
            ApiQuestionType.AREA -> CoordinateOfflineAnswer(
                question = questionId,
                date = date,
                self = mapOf(X to (x ?: return null), Y to (y ?: return null)),
                responseTime = responseTime,
                poll = pollId,
            )
            // Medias are sent as attachment ids in stored order; a null text with no attachments
            // still gives an answer.
            ApiQuestionType.OPEN -> OpenOfflineAnswer(
                question = questionId,
                poll = pollId,
                date = date,
                self = PostResponseMediasSelf(text = text, medias = attachments.map { it.mediaId }),
                responseTime = responseTime,
            )
            // Same self as open answers, but wrapped as MediaOfflineAnswer.
            ApiQuestionType.VIDEO_PITCH,
            ApiQuestionType.SCREENCAST -> MediaOfflineAnswer(
                question = questionId,
                poll = pollId,
                date = date,
                self = PostResponseMediasSelf(text = text, medias = attachments.map { it.mediaId }),
                responseTime = responseTime,
            )
            null -> null
        }
    }

    private companion object {
        /**
         * Keys of the coordinate map sent as self.
         */
        const val X = "x"
        const val Y = "y"
    }
}
