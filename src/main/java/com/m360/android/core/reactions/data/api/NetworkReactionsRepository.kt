/*
 * Implements the reactions repository over Service360Interface calls. Each method builds its
 * request from lower-cased enum names and runs it through executeToOutcome. It then turns the
 * outcome into an Either: a success becomes a domain value or Unit, and a failure passes its
 * Throwable through unchanged. The class keeps no state of its own, so the three calls need no
 * particular order.
 */
package com.m360.android.core.reactions.data.api

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.core.reactions.data.api.entity.PostReactionArgs
import com.m360.mobile.util.Either
import java.util.Locale
import javax.inject.Inject

/**
 * Reactions repository backed by the backend API.
 *
 * Element and reaction types are sent as their lower-cased enum names.
 */
internal class NetworkReactionsRepository @Inject constructor(
    private val backend: Service360Interface,
) : ReactionsRepository {

    /**
     * Lower-casing with Locale.ROOT keeps the path value the same whatever the device locale is,
     * so the backend always gets the same spelling of the element type.
     */
    override fun getReactions(
        courseElementType: CourseElementType,
        elementId: String,
    ): Either<Reactions, Throwable> =
        when (
            val outcome = backend
                .getReactions(courseElementType.name.toLowerCase(Locale.ROOT), elementId)
                .executeToOutcome()
        ) {
            is Either.First -> {
                // Each of the four API lists is mapped user by user into ReactedUser with the
                // user's id and name. The API's like list fills the likes field, and an empty list
                // stays empty.
                val reactions = outcome.value
                Either.first(
                    Reactions(
                        likes = reactions.like.map { ReactedUser(it.id, it.name) },
                        learned = reactions.learned.map { ReactedUser(it.id, it.name) },
                        confused = reactions.confused.map { ReactedUser(it.id, it.name) },
                        outdated = reactions.outdated.map { ReactedUser(it.id, it.name) },
                    )
                )
            }
            is Either.Second -> Either.second(outcome.value)
        }

    /**
     * Sends courseId in the PostReactionArgs body, while the element type, element id and reaction
     * type go as separate arguments. Any success body is dropped and reported as Unit.
     */
    override fun postReaction(
        courseId: String,
        courseElementType: CourseElementType,
        elementId: String,
        reactionType: ReactionType,
    ): Either<Unit, Throwable> =
        when (
            val outcome = backend
                .postReaction(
                    courseElementType.name.toLowerCase(Locale.ROOT),
                    elementId,
                    reactionType.name.toLowerCase(Locale.ROOT),
                    PostReactionArgs(courseId),
                )
                .executeToOutcome()
        ) {
            is Either.First -> Either.first(Unit)
            is Either.Second -> Either.second(outcome.value)
        }

    /**
     * Removes one reaction type from an element; unlike postReaction it takes no course id.
     */
    override fun deleteReaction(
        courseElementType: CourseElementType,
        elementId: String,
        reactionType: ReactionType,
    ): Either<Unit, Throwable> =
        when (
            val outcome = backend
                .deleteReaction(
                    courseElementType.name.toLowerCase(Locale.ROOT),
                    elementId,
                    reactionType.name.toLowerCase(Locale.ROOT),
                )
                .executeToOutcome()
        ) {
            is Either.First -> Either.first(Unit)
            is Either.Second -> Either.second(outcome.value)
        }
}
