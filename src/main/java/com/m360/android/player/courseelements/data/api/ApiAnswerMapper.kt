/*
 * Converts questions between the API's shapes and the app's entities. Question kinds map to API
 * types, and answers go out as plain JSON values: booleans, lists, or maps keyed by the constants
 * at the bottom. Responses and corrections come back through the reverse conversions. Reading is
 * lenient. A response value of the wrong shape yields null, and a correction missing its type's
 * data falls back to CorrectionEntity.Other with its explanation kept. toApiValue and toContent
 * use the same keys for each type.
 */
package com.m360.android.player.courseelements.data.api

import com.m360.android.core.attempt.data.api.entity.ApiQuestionResponse
import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswerValue
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.api.entity.ApiCorrection

/** The type the API gives this kind of question. */
internal fun CourseElementEntity.Question.toApiQuestionType(): ApiQuestionType? = when (this) {
    is CourseElementEntity.Question.TrueFalse -> ApiQuestionType.TRUE_FALSE
    is CourseElementEntity.Question.MultipleChoices -> ApiQuestionType.MULTIPLE_CHOICES
    is CourseElementEntity.Question.FillTheGaps -> ApiQuestionType.FILL_THE_GAPS
    is CourseElementEntity.Question.Order -> ApiQuestionType.ORDER
    is CourseElementEntity.Question.Linker -> ApiQuestionType.LINKER
    is CourseElementEntity.Question.Area -> ApiQuestionType.AREA
    is CourseElementEntity.Question.Open -> ApiQuestionType.OPEN
    is CourseElementEntity.Question.VideoPitch -> ApiQuestionType.VIDEO_PITCH
    is CourseElementEntity.Question.Screencast -> ApiQuestionType.SCREENCAST
    is CourseElementEntity.Question.Other -> null
}

/** The JSON value an answer is sent as. */
internal fun AnswerEntity.Content.toApiValue(): Any? = when (this) {
    is AnswerEntity.Content.TrueFalse -> answer
    is AnswerEntity.Content.MultipleChoices -> answer
    is AnswerEntity.Content.FillTheGaps -> answer
    is AnswerEntity.Content.Order -> ordered
    is AnswerEntity.Content.Linker -> answer
    is AnswerEntity.Content.Area -> mapOf(X to answer.x.toDouble(), Y to answer.y.toDouble())
    is AnswerEntity.Content.Open -> mapOf(TEXT to text, MEDIAS to attachments.map { it.mediaId })
    is AnswerEntity.Content.VideoPitch -> mapOf(MEDIAS to attachments.map { it.mediaId })
    is AnswerEntity.Content.Screencast -> mapOf(MEDIAS to attachments.map { it.mediaId })
}

/**
 * A response read back from the API is a sent answer; its success says whether it was right.
 * Null when its value does not have the shape of its type.
 */
internal fun ApiQuestionResponse.toAnswerEntity(courseElementId: String): AnswerEntity? {
    // Only a collected answer of the value kind carries a value; anything else leaves it null.
    // Every branch of toContent then rejects that null through its casts.
    val value = (collectedAnswer as? ApiCollectedAnswerValue)?.value
    // A missing question type returns null from the whole function, because runCatching is inline.
    // Any cast failure is caught and also gives null. For example, a TRUE_FALSE response whose
    // value is the list [1] fails "as Boolean", so no answer is returned.
    val content = runCatching { toContent(questionType ?: return null, value) }.getOrNull() ?: return null
    return AnswerEntity(
        courseElementId = courseElementId,
        content = content,
        isPoll = pollId != null,
        isSent = true,
        isCorrect = success,
        isManuallyCorrected = questionType == ApiQuestionType.OPEN ||
            questionType == ApiQuestionType.VIDEO_PITCH || questionType == ApiQuestionType.SCREENCAST,
    )
}

/**
 * Casts to generic types do not check their elements, so a wrong element type fails only when it
 * is used. In ints() that happens at toInt, which is still inside the caller's runCatching.
 */
@Suppress("UNCHECKED_CAST")
private fun toContent(type: ApiQuestionType, value: Any?): AnswerEntity.Content {
    // Numbers may arrive as any Number and are truncated by toInt; a JSON number decoded as 2.0
    // becomes the index 2.
    fun ints() = (value as List<Number>).map { it.toInt() }
    // Only media ids are sent and read back, so the local file path of each attachment is unknown
    // and left null.
    fun medias() = ((value as Map<String, Any?>)[MEDIAS] as List<String>).map { AnswerEntity.Attachment(it, null) }
    return when (type) {
        ApiQuestionType.TRUE_FALSE -> AnswerEntity.Content.TrueFalse(value as Boolean)
        ApiQuestionType.MULTIPLE_CHOICES -> AnswerEntity.Content.MultipleChoices(ints())
        ApiQuestionType.FILL_THE_GAPS -> AnswerEntity.Content.FillTheGaps(value as List<String>)
        ApiQuestionType.ORDER -> AnswerEntity.Content.Order(ints())
        ApiQuestionType.LINKER -> AnswerEntity.Content.Linker(ints())
        // getValue throws when x or y is missing, which the caller's runCatching turns into a null
        // answer.
        ApiQuestionType.AREA -> (value as Map<String, Number>).let {
            AnswerEntity.Content.Area(AnswerEntity.Content.Area.Point(it.getValue(X).toFloat(), it.getValue(Y).toFloat()))
        }
        // The text may be absent and read as null, while the medias list must be present.
        ApiQuestionType.OPEN -> AnswerEntity.Content.Open((value as Map<String, Any?>)[TEXT] as String?, medias())
        ApiQuestionType.VIDEO_PITCH -> AnswerEntity.Content.VideoPitch(medias())
        ApiQuestionType.SCREENCAST -> AnswerEntity.Content.Screencast(medias())
    }
}

/** Polls and open-ended questions have only an explanation. */
internal fun ApiCorrection.toEntity(): CorrectionEntity {
    // A missing explanation becomes the empty string, so every correction has one.
    val explanation = explanation.orEmpty()
    return when (questionType) {
        // Each branch gives null when its data is missing, and the elvis at the end then falls
        // back to Other. For example, TRUE_FALSE with no answer becomes Other(explanation).
        ApiQuestionType.TRUE_FALSE -> answer?.let { CorrectionEntity.TrueFalse(explanation, it) }
        ApiQuestionType.MULTIPLE_CHOICES -> answers?.let { CorrectionEntity.MultipleChoices(explanation, it) }
        ApiQuestionType.FILL_THE_GAPS -> gaps?.let { gaps ->
            CorrectionEntity.FillTheGaps(
                explanation,
                gaps.map { CorrectionEntity.FillTheGaps.Gap(it.text.orEmpty(), it.alternativeSolutions) },
            )
        }
        // Order and linker carry no right answer, because QuestionChecker compares their indexes
        // against the question's own order.
        ApiQuestionType.ORDER -> CorrectionEntity.Order(explanation)
        ApiQuestionType.LINKER -> CorrectionEntity.Linker(explanation)
        // Zones that cannot be read are dropped rather than failing the correction. If none
        // remain, the list is empty and no tap can be judged right.
        ApiQuestionType.AREA -> areas?.let { areas -> CorrectionEntity.Area(explanation, areas.mapNotNull { it.toZone() }) }
        else -> null
    } ?: CorrectionEntity.Other(explanation)
}

/**
 * The shape string must match exactly. A missing coordinate returns null for the whole zone, and
 * an unknown shape gives null too.
 */
private fun ApiCorrection.ApiArea.toZone(): CorrectionEntity.Area.Zone? {
    return when (shape) {
        "rectangle" -> CorrectionEntity.Area.Zone.Rectangle(left ?: return null, top ?: return null, right ?: return null, bottom ?: return null)
        "circle" -> CorrectionEntity.Area.Zone.Circle(x ?: return null, y ?: return null, radius ?: return null)
        else -> null
    }
}

/**
 * These keys are shared by toApiValue and toContent, so changing one changes both the sent and the
 * read shape.
 */
private const val X = "x"
private const val Y = "y"
private const val TEXT = "text"
private const val MEDIAS = "medias"
