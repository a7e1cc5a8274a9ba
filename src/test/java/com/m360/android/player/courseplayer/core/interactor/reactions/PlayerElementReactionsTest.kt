package com.m360.android.player.courseplayer.core.interactor.reactions

import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerElementReactionsTest {

    /** Who reacted, per element and reaction, as the platform keeps it. */
    private val reacted = mutableMapOf<Pair<String, ReactionType>, MutableSet<String>>(
        ("sheet-1" to ReactionType.LIKE) to mutableSetOf("user-trainer"),
    )

    private val reactionsRepository = object : ReactionsRepository {
        override fun getReactions(courseElementType: CourseElementType, elementId: String): Either<Reactions, Throwable> {
            fun users(type: ReactionType) = reacted[elementId to type].orEmpty().map { ReactedUser(it, null) }
            return Success(Reactions(users(ReactionType.LIKE), users(ReactionType.LEARNED), users(ReactionType.CONFUSED), users(ReactionType.OUTDATED)))
        }

        override fun postReaction(courseId: String, courseElementType: CourseElementType, elementId: String, reactionType: ReactionType): Either<Unit, Throwable> =
            Success(Unit).also { reacted.getOrPut(elementId to reactionType) { mutableSetOf() } += "user-learner" }

        override fun deleteReaction(courseElementType: CourseElementType, elementId: String, reactionType: ReactionType): Either<Unit, Throwable> =
            Success(Unit).also { reacted[elementId to reactionType]?.remove("user-learner") }
    }

    private val playerRepository = CoursePlayerRepositoryImpl().apply {
        attempt = AttemptEntity(
            id = "attempt-1",
            courseId = "course-1",
            programId = null,
            elements = listOf(CourseElementEntity.Sheet("sheet-1", null)),
            mode = AttemptMode.Training,
            limits = AttemptEntity.Limits(minTime = 0, maxTime = null, minScore = 0),
            spentTime = 0,
            lastPlayedElementIndex = 0,
            result = null,
        )
    }

    private fun counts() = reactionsRepository.getReactions(CourseElementType.SHEETS, "sheet-1").getOrNull()!!
        .let { reactions -> ReactionType.values().map { reactions.getUsers(it).size } }

    @Test
    fun `a reaction posted then removed leaves the counts as they were`() = runBlocking {
        val before = counts()

        val post = PostPlayerElementReactionInteractor(reactionsRepository, playerRepository, SocialAnalytics(AmplitudeManager))
            .post(PostPlayerElementReactionInteractor.Request("sheet-1", ReactionType.LEARNED, null, null))
        assertEquals(PostPlayerElementReactionInteractor.Response.Success, post)
        assertEquals(listOf(1, 1, 0, 0), counts())

        val remove = RemovePlayerElementReactionInteractor(reactionsRepository, playerRepository)
            .remove(RemovePlayerElementReactionInteractor.Request("sheet-1", ReactionType.LEARNED, null))
        assertEquals(RemovePlayerElementReactionInteractor.Response.Success, remove)
        assertEquals(before, counts())
    }
}
