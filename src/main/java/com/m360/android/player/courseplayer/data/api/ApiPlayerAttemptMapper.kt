/*
 * Turns the platform's attempt objects into AttemptEntity. map converts the attempt, mapMode and
 * mapResult turn its strings into enums, and each element becomes a sheet, a media or one kind of
 * question. The media function given to the constructor is called only for area questions that
 * have an image. mapRefusal turns an error code into the matching AttemptException.
 */
package com.m360.android.player.courseplayer.data.api

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseplayer.core.entity.AlreadyCompletedProgramException
import com.m360.android.player.courseplayer.core.entity.AttemptCompletedElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptException
import com.m360.android.player.courseplayer.core.entity.AttemptInProgressElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.entity.MaxDurationReachedException
import com.m360.android.player.courseplayer.core.entity.NotMemberOfProgramSessionException
import com.m360.android.player.courseplayer.core.entity.NotRunningProgramException
import com.m360.android.player.courseplayer.core.entity.ProgramFinishedException
import com.m360.android.player.courseplayer.data.api.entity.ApiPlayerAttempt
import com.m360.android.player.courseplayer.data.api.entity.ApiPlayerElement

/**
 * Reads the platform's attempts; [media] gives the picture an area question is answered on.
 */
internal class ApiPlayerAttemptMapper(private val media: (String) -> Media?) {

    /**
     * Only the elements, mode and result are converted. The other fields are copied as they are,
     * with maxTime and lastPlayedElementIndex staying null when the platform sent none.
     */
    fun map(attempt: ApiPlayerAttempt): AttemptEntity = AttemptEntity(
        id = attempt.id,
        courseId = attempt.course,
        programId = attempt.program,
        elements = attempt.elements.map { it.toEntity() },
        mode = mapMode(attempt.mode),
        limits = AttemptEntity.Limits(attempt.minTime, attempt.maxTime, attempt.minScore),
        spentTime = attempt.spentTime,
        lastPlayedElementIndex = attempt.lastPlayedElement,
        result = mapResult(attempt.result),
    )

    /**
     * The match is exact and case sensitive. "review", an unknown string or a different casing all
     * give Review.
     */
    fun mapMode(mode: String): AttemptMode = when (mode) {
        MODE_TRAINING -> AttemptMode.Training
        MODE_EXAMINATION -> AttemptMode.Examination
        else -> AttemptMode.Review
    }

    /**
     * Compares each ApiModuleResult name with the string, ignoring case. A null or unmatched
     * result gives null.
     */
    fun mapResult(result: String?): ApiModuleResult? =
        result?.let { name -> ApiModuleResult.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }

    /**
     * Any type other than "sheets" or "medias" is read as a question, and a media element gets its
     * own id twice. A question is POLL when its poll flag is set or its type is "polls", so either
     * marking is enough.
     */
    private fun ApiPlayerElement.toEntity(): CourseElementEntity = when (type) {
        "sheets" -> CourseElementEntity.Sheet(id, linkedMedia, name, body)
        "medias" -> CourseElementEntity.MediaElement(id, id)
        else -> toQuestion(if (poll || type == "polls") CourseElementEntity.Type.POLL else CourseElementEntity.Type.QUESTION)
    }

    private fun ApiPlayerElement.toQuestion(type: CourseElementEntity.Type): Question {
        // A question without text gets an empty string rather than null.
        val question = question.orEmpty()
        // questionType decides the kind and which fields are read. A fill-the-gaps text defaults
        // to empty, and an area image goes through media, staying null when it is absent or not
        // found. A null or unknown questionType gives Question.Other.
        return when (questionType) {
            "trueFalse" -> Question.TrueFalse(id, type, question, description, linkedMedia)
            "multipleChoices" -> Question.MultipleChoices(id, type, question, description, linkedMedia, choices, single, random)
            "fillTheGaps" -> Question.FillTheGaps(id, type, question, description, linkedMedia, text.orEmpty())
            "order" -> Question.Order(id, type, question, description, linkedMedia, items)
            "area" -> Question.Area(id, type, question, description, linkedMedia, image?.let(media))
            "linker" -> Question.Linker(id, type, question, description, linkedMedia, items, answers)
            "open" -> Question.Open(id, type, question, description, linkedMedia)
            "videoPitch" -> Question.VideoPitch(id, type, question, description, linkedMedia)
            "screencast" -> Question.Screencast(id, type, question, description, linkedMedia)
            else -> Question.Other(id, type, question, description, linkedMedia)
        }
    }

    /**
     * These are the only two mode strings that mapMode tells apart.
     */
    companion object {
        const val MODE_TRAINING = "training"
        const val MODE_EXAMINATION = "examination"

        /** The refusal the platform names in an error's "code". */
        fun mapRefusal(code: String?): AttemptException? = when (code) {
            "attemptCompletedElsewhere" -> AttemptCompletedElsewhereException()
            "alreadyCompletedProgram" -> AlreadyCompletedProgramException()
            "attemptInProgressElsewhere" -> AttemptInProgressElsewhereException()
            "notRunningProgram" -> NotRunningProgramException()
            "notMemberOfProgramSession" -> NotMemberOfProgramSessionException()
            "programFinished" -> ProgramFinishedException()
            "maxDurationReached" -> MaxDurationReachedException()
            else -> null
        }
    }
}
