package com.m360.android.player.courseelements.core.entity

/**
 * The correction of a question: the author's [explanation] (rich text, maybe empty) and, for the
 * kinds checked by the app, the right answer.
 */
sealed class CorrectionEntity {
    abstract val explanation: String

    data class TrueFalse(override val explanation: String, val answer: Boolean) : CorrectionEntity()

    /** The indexes of the right choices. */
    data class MultipleChoices(override val explanation: String, val answers: List<Int>) : CorrectionEntity()

    /** One [Gap] per gap, in gap order. */
    data class FillTheGaps(override val explanation: String, val gaps: List<Gap>) : CorrectionEntity() {
        data class Gap(val text: String, val alternativeSolutions: List<String>)
    }

    /** The right order is the question's own order of its items. */
    data class Order(override val explanation: String) : CorrectionEntity()

    /** The right answer of item i is the question's answer i. */
    data class Linker(override val explanation: String) : CorrectionEntity()

    /** The zones of the image where a tap is right. */
    data class Area(override val explanation: String, val areas: List<Zone>) : CorrectionEntity() {
        sealed class Zone {
            data class Rectangle(val left: Float, val top: Float, val right: Float, val bottom: Float) : Zone()
            data class Circle(val centerX: Float, val centerY: Float, val radius: Float) : Zone()
        }
    }

    /** Open-ended questions and polls: only an explanation. */
    data class Other(override val explanation: String) : CorrectionEntity()
}
