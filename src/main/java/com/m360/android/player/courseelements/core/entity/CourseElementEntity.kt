package com.m360.android.player.courseelements.core.entity

import com.m360.android.core.courseelement.core.entity.Media

/**
 * An element played in the course player: a sheet, a media or a question of one of the kinds
 * below. Polls are questions whose type is [Type.POLL]: they have no right answer.
 */
sealed class CourseElementEntity {
    abstract val id: String
    abstract val type: Type
    abstract val linkedMediaId: String?

    val isQuestion: Boolean get() = this is Question
    val isPoll: Boolean get() = type == Type.POLL

    enum class Type { MEDIA, SHEET, QUESTION, POLL }

    /** A page of rich text: its [name] and its HTML [body], with the media linked above it. */
    data class Sheet(
        override val id: String,
        override val linkedMediaId: String?,
        val name: String? = null,
        val body: String? = null,
    ) : CourseElementEntity() {
        override val type: Type get() = Type.SHEET
    }

    data class MediaElement(
        override val id: String,
        override val linkedMediaId: String?,
    ) : CourseElementEntity() {
        override val type: Type get() = Type.MEDIA
    }

    /**
     * [question] is the question's text, [description] its rich text (HTML) shown on demand.
     * Open-ended questions (open, video pitch, screencast) are corrected by a trainer.
     */
    sealed class Question : CourseElementEntity() {
        abstract val question: String
        abstract val description: String?
        open val isOpenEnded: Boolean get() = false

        data class TrueFalse(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
        ) : Question()

        /**
         * [choices] in the order the author wrote them; an answer holds their indexes.
         */
        data class MultipleChoices(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
            val choices: List<String>,
            val isSingleSelection: Boolean,
            val shouldChoicesBeRandomized: Boolean,
        ) : Question()

        /**
         * [htmlText] holds the text with its gaps, each written `[gap]`.
         */
        data class FillTheGaps(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
            val htmlText: String,
        ) : Question()

        /**
         * [items] in the right order; they are shown shuffled.
         */
        data class Order(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
            val items: List<String>,
        ) : Question()

        /**
         * The [image] the learner taps a point on.
         */
        data class Area(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
            val image: Media?,
        ) : Question()

        /**
         * Each of [items] is linked to one of [answers]; the right answer of item i is answers[i].
         */
        data class Linker(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
            val items: List<String>,
            val answers: List<String>,
        ) : Question()

        data class Open(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
        ) : Question() {
            override val isOpenEnded: Boolean get() = true
        }

        data class VideoPitch(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
        ) : Question() {
            override val isOpenEnded: Boolean get() = true
        }

        data class Screencast(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
        ) : Question() {
            override val isOpenEnded: Boolean get() = true
        }

        /**
         * A kind of question the app can't play.
         */
        data class Other(
            override val id: String,
            override val type: Type,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: String?,
        ) : Question()
    }
}
