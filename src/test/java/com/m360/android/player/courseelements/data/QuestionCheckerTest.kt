/*
 * Tests QuestionChecker.isCorrect for each question type. Each test sends several answers through
 * one question and correction and compares the verdicts in order. Each list covers a right answer
 * and at least one wrong case, and the area test adds a poll, for which the checker returns null
 * instead of a verdict.
 */
package com.m360.android.player.courseelements.data

import com.m360.android.player.courseelements.core.entity.AnswerEntity.Content
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionCheckerTest {

    /**
     * The checker is built with no arguments, so every verdict depends only on the question, the
     * answer and the correction.
     */
    private val checker = QuestionChecker()

    /**
     * Maps each answer to its verdict with the same question and correction and keeps their order,
     * so the expected list lines up with the order of the arguments.
     */
    private fun check(question: Question, correction: CorrectionEntity, vararg answers: Content) =
        answers.map { checker.isCorrect(question, it, correction) }

    @Test
    fun `true false is right only with the correction's answer`() {
        val question = Question.TrueFalse("q", Type.QUESTION, "Sky is blue", null, null)
        assertEquals(
            listOf(true, false),
            check(question, CorrectionEntity.TrueFalse("", answer = true), Content.TrueFalse(true), Content.TrueFalse(false)),
        )
    }

    @Test
    fun `multiple choices need every right choice and no other`() {
        // Only the number of choices matters here; the correction marks indices 0 and 1 as right.
        val question = Question.MultipleChoices("q", Type.QUESTION, "Primes?", null, null, listOf("2", "3", "4"), false, false)
        assertEquals(
            listOf(true, false, false),
            check(
                question, CorrectionEntity.MultipleChoices("", answers = listOf(0, 1)),
                Content.MultipleChoices(listOf(1, 0)), Content.MultipleChoices(listOf(0)), Content.MultipleChoices(listOf(0, 1, 2)),
            ),
        )
    }

    @Test
    fun `a gap takes its text or an alternative, case and blanks aside`() {
        val question = Question.FillTheGaps("q", Type.QUESTION, "Fill", null, null, "[gap] is the capital of [gap]")
        // The second gap accepts "FR" as an alternative and the first gap has none.
        val correction = CorrectionEntity.FillTheGaps(
            "",
            listOf(CorrectionEntity.FillTheGaps.Gap("Paris", emptyList()), CorrectionEntity.FillTheGaps.Gap("France", listOf("FR"))),
        )
        assertEquals(
            listOf(true, false),
            check(question, correction, Content.FillTheGaps(listOf(" paris", "fr ")), Content.FillTheGaps(listOf("Paris", "Spain"))),
        )
    }

    @Test
    fun `order is right when each item stands at its own place`() {
        val question = Question.Order("q", Type.QUESTION, "Sort", null, null, listOf("a", "b", "c"))
        // The correction holds no positions; [0, 1, 2] puts each item at its own index, and [1, 0,
        // 2] swaps the first two.
        assertEquals(
            listOf(true, false),
            check(question, CorrectionEntity.Order(""), Content.Order(listOf(0, 1, 2)), Content.Order(listOf(1, 0, 2))),
        )
    }

    @Test
    fun `linker is right when each item is linked to its own answer`() {
        val question = Question.Linker("q", Type.QUESTION, "Link", null, null, listOf("cat", "dog"), listOf("meow", "woof"))
        // [0, 1] links cat to meow and dog to woof, and [1, 0] swaps the two links.
        assertEquals(
            listOf(true, false),
            check(question, CorrectionEntity.Linker(""), Content.Linker(listOf(0, 1)), Content.Linker(listOf(1, 0))),
        )
    }

    @Test
    fun `area is right inside a zone, wrong outside, never checked for a poll`() {
        val question = Question.Area("q", Type.QUESTION, "Tap", null, null, null)
        val correction = CorrectionEntity.Area(
            "",
            listOf(CorrectionEntity.Area.Zone.Rectangle(0.1f, 0.1f, 0.3f, 0.3f), CorrectionEntity.Area.Zone.Circle(0.7f, 0.7f, 0.1f)),
        )
        fun tap(x: Float, y: Float) = Content.Area(Content.Area.Point(x, y))
        // (0.2, 0.2) lies within the rectangle's bounds. (0.75, 0.7) is 0.05 from the circle's
        // centre, inside its radius of 0.1. (0.5, 0.5) is in neither zone.
        assertEquals(listOf(true, true, false), check(question, correction, tap(0.2f, 0.2f), tap(0.75f, 0.7f), tap(0.5f, 0.5f)))
        // The same question copied as a POLL gives null, not false, for a tap that is right as a
        // QUESTION.
        assertEquals(listOf(null), check(question.copy(type = Type.POLL), correction, tap(0.2f, 0.2f)))
    }
}
