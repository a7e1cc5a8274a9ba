package com.m360.android.player.courseelements.core.entity

/**
 * The learner's answer to a question: saved while it is edited, then sent. [isCorrect] is known
 * once the answer is sent (null while a trainer has still to correct it); [isManuallyCorrected]
 * marks the answers a trainer corrects.
 */
data class AnswerEntity(
    val courseElementId: String,
    val content: Content,
    val isPoll: Boolean = false,
    val isSent: Boolean = false,
    val isCorrect: Boolean? = null,
    val isManuallyCorrected: Boolean = false,
) {

    sealed class Content {
        data class TrueFalse(val answer: Boolean) : Content()

        /** The indexes of the chosen choices. */
        data class MultipleChoices(val answer: List<Int>) : Content()

        /** One text per gap, in gap order. */
        data class FillTheGaps(val answer: List<String>) : Content()

        /** For each item, in the question's order, the position the learner gave it. */
        data class Order(val ordered: List<Int>) : Content()

        /** For each item, the index of the answer the learner linked it to. */
        data class Linker(val answer: List<Int>) : Content()

        /** The point tapped, in the image's own coordinates. */
        data class Area(val answer: Point) : Content() {
            data class Point(val x: Float, val y: Float)
        }

        data class Open(val text: String?, val attachments: List<Attachment>) : Content()

        data class VideoPitch(val attachments: List<Attachment>) : Content()

        data class Screencast(val attachments: List<Attachment>) : Content()
    }

    /** A file sent with an answer: the media it was uploaded as, and its local path. */
    data class Attachment(val mediaId: String, val fileAbsolutePath: String?)
}
