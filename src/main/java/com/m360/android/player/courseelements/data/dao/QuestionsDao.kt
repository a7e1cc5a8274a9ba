/*
 * Each Realm read or write opens the default instance and closes it with use. Reads copy the
 * object out of Realm before converting it, so the entity outlives the instance. Drafts and
 * corrections live in maps in the companion object, shared by every QuestionsDao and kept for the
 * life of the process. Saving a sent answer removes that question's draft, so later reads fall
 * through to the stored answer. Corrections are read back only from memory, and the Realm copy
 * holds just the explanation.
 */
package com.m360.android.player.courseelements.data.dao

import com.m360.android.core.attempt.data.realm.entity.RealmQuestionResponse
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Where the answers of an attempt and the questions' corrections are kept on the device. A sent
 * answer is stored with Realm as the question's response in the attempt (success: whether it was
 * right), so that an offline attempt can be sent later; an answer being edited and the
 * corrections read in this run are kept in memory, the correction's explanation also with Realm.
 */
class QuestionsDao {

    /**
     * Matches on both element id and attempt id and takes the first match. Null when nothing is
     * stored or the record cannot be converted.
     */
    fun getSentAnswer(attemptId: String, questionId: String): AnswerEntity? = Realm.getDefaultInstance().use { realm ->
        realm.where(RealmQuestionResponse::class.java)
            .equalTo("elementId", questionId)
            .equalTo("attempt", attemptId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.toEntity()
    }

    /**
     * Writes inside a transaction, as Realm requires. The draft is removed only after the write
     * returns, so a write that throws leaves the draft in place.
     */
    fun saveSentAnswer(attemptId: String, questionType: ApiQuestionType, answer: AnswerEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(answer.toRealm(attemptId, questionType))
            }
        }
        drafts.remove(attemptId to answer.courseElementId)
    }

    /**
     * Keyed by the pair of attempt id and question id, so the same question in two attempts keeps
     * separate drafts.
     */
    fun getDraft(attemptId: String, questionId: String): AnswerEntity? = drafts[attemptId to questionId]

    fun saveDraft(attemptId: String, answer: AnswerEntity) {
        // The stored copy is marked unsent and unchecked, whatever the caller passed. A sent,
        // correct answer saved again becomes isSent false and isCorrect null.
        drafts[attemptId to answer.courseElementId] = answer.copy(isSent = false, isCorrect = null)
    }

    fun getCorrection(questionId: String): CorrectionEntity? = corrections[questionId]

    /**
     * The memory cache is set first. Only the explanation reaches Realm, so after a restart the
     * repository fetches the right answers from the network again.
     */
    fun saveCorrection(questionId: String, correction: CorrectionEntity) {
        corrections[questionId] = correction
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(RealmCorrection(questionId, correction.explanation)) }
        }
    }

    /**
     * Null when there is no collected answer, when the stored type string maps to no
     * ApiQuestionType, or when a true/false or area answer lacks its value. List types read an
     * empty list as an empty answer.
     */
    private fun RealmQuestionResponse.toEntity(): AnswerEntity? {
        val answer = collectedAnswer ?: return null
        val type = RealmEnumMapper.stringToEnum(qType, ApiQuestionType::class.java) ?: return null
        val content = when (type) {
            ApiQuestionType.TRUE_FALSE -> AnswerEntity.Content.TrueFalse(answer.booleanAnswer ?: return null)
            ApiQuestionType.MULTIPLE_CHOICES -> AnswerEntity.Content.MultipleChoices(answer.intAnswers.toList())
            ApiQuestionType.ORDER -> AnswerEntity.Content.Order(answer.intAnswers.toList())
            ApiQuestionType.LINKER -> AnswerEntity.Content.Linker(answer.intAnswers.toList())
            ApiQuestionType.FILL_THE_GAPS -> AnswerEntity.Content.FillTheGaps(answer.stringAnswers.toList())
            // Doubles written by toRealm are narrowed back to Float.
            ApiQuestionType.AREA -> AnswerEntity.Content.Area(
                AnswerEntity.Content.Area.Point((answer.x ?: return null).toFloat(), (answer.y ?: return null).toFloat())
            )
            ApiQuestionType.OPEN -> AnswerEntity.Content.Open(answer.text, answer.attachments.map { it.toEntity() })
            ApiQuestionType.VIDEO_PITCH -> AnswerEntity.Content.VideoPitch(answer.attachments.map { it.toEntity() })
            ApiQuestionType.SCREENCAST -> AnswerEntity.Content.Screencast(answer.attachments.map { it.toEntity() })
        }
        // Poll status is derived from pollId, which toRealm sets only for polls.
        return AnswerEntity(
            courseElementId = elementId,
            content = content,
            isPoll = pollId != null,
            isSent = true,
            isCorrect = success,
            isManuallyCorrected = type == ApiQuestionType.OPEN || type == ApiQuestionType.VIDEO_PITCH ||
                type == ApiQuestionType.SCREENCAST,
        )
    }

    private fun RealmAttachment.toEntity() = AnswerEntity.Attachment(mediaId, fileAbsolutePath)

    /**
     * One collected answer per attempt and question, with an id such as "a1:q7" for attempt a1 and
     * question q7. The date is set to now on every write.
     */
    private fun AnswerEntity.toRealm(attemptId: String, questionType: ApiQuestionType): RealmQuestionResponse {
        val type = RealmEnumMapper.enumToString(questionType)
        val collected = RealmCollectedAnswer(
            id = "$attemptId:$courseElementId",
            questionId = courseElementId,
            pollId = courseElementId.takeIf { isPoll },
            questionType = type,
            date = Date(),
        )
        // Only the field matching the answer's kind is set; the others keep their defaults.
        when (val content = content) {
            is AnswerEntity.Content.TrueFalse -> collected.booleanAnswer = content.answer
            is AnswerEntity.Content.MultipleChoices -> collected.intAnswers = RealmList(*content.answer.toTypedArray())
            is AnswerEntity.Content.Order -> collected.intAnswers = RealmList(*content.ordered.toTypedArray())
            is AnswerEntity.Content.Linker -> collected.intAnswers = RealmList(*content.answer.toTypedArray())
            is AnswerEntity.Content.FillTheGaps -> collected.stringAnswers = RealmList(*content.answer.toTypedArray())
            is AnswerEntity.Content.Area -> {
                // The Float coordinates are widened to Double for storage.
                collected.x = content.answer.x.toDouble()
                collected.y = content.answer.y.toDouble()
            }
            is AnswerEntity.Content.Open -> {
                collected.text = content.text
                collected.attachments = content.attachments.toRealm()
            }
            is AnswerEntity.Content.VideoPitch -> collected.attachments = content.attachments.toRealm()
            is AnswerEntity.Content.Screencast -> collected.attachments = content.attachments.toRealm()
        }
        // elementId is always set, while questionId and pollId are exclusive according to isPoll.
        // success stores isCorrect, which is null when the verdict is unknown.
        return RealmQuestionResponse(
            elementId = courseElementId,
            questionId = courseElementId.takeUnless { isPoll },
            pollId = courseElementId.takeIf { isPoll },
            collectedAnswer = collected,
            success = isCorrect,
            attempt = attemptId,
            qType = type,
        )
    }

    /**
     * The mapped attachments are spread into RealmList's vararg constructor.
     */
    private fun List<AnswerEntity.Attachment>.toRealm() =
        RealmList(*map { RealmAttachment(it.mediaId, it.fileAbsolutePath) }.toTypedArray())

    /**
     * Static state: every QuestionsDao instance sees the same drafts and corrections.
     */
    private companion object {
        val drafts = ConcurrentHashMap<Pair<String, String>, AnswerEntity>()
        val corrections = ConcurrentHashMap<String, CorrectionEntity>()
    }
}
