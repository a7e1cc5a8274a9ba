package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity

/**
 * A played element is completed unless it is a question still to be answered; an open-ended
 * question can only be answered inside a program, so outside one it is completed once played.
 */
internal fun CourseElementEntity.isCompleted(answers: Map<String, AnswerEntity>, isInProgram: Boolean): Boolean =
    when {
        this !is CourseElementEntity.Question -> true
        isOpenEnded && !isInProgram -> true
        else -> answers[id]?.isSent == true
    }
