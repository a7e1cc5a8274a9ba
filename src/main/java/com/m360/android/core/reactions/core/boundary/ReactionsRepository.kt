/*
 * Declares the reactions operations for a course element: reading its reactions, and adding or
 * removing one reaction type. Each returns an Either whose first side holds the result and whose
 * second side holds the Throwable on failure.
 */
package com.m360.android.core.reactions.core.boundary

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.mobile.util.Either

interface ReactionsRepository {
    fun getReactions(
        courseElementType: CourseElementType,
        elementId: String,
    ): Either<Reactions, Throwable>

    fun postReaction(
        courseId: String,
        courseElementType: CourseElementType,
        elementId: String,
        reactionType: ReactionType,
    ): Either<Unit, Throwable>

    fun deleteReaction(
        courseElementType: CourseElementType,
        elementId: String,
        reactionType: ReactionType,
    ): Either<Unit, Throwable>
}
