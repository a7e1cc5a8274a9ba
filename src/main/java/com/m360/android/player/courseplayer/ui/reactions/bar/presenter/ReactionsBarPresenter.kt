/*
 * Loads an element's reactions and keeps the bar in step with them. start stores the element, its
 * type and its course, and the type and course are both null inside an attempt. It then loads; a
 * success is kept in loaded and shown, and anything else hides the bar. A click posts or removes
 * the learner's reaction and then loads again to redraw the bar. Details open the summary from the
 * last loaded reactions. Every call shares the stored fields and loaded.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.presenter

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor
import com.m360.android.player.courseplayer.core.interactor.reactions.PostPlayerElementReactionInteractor
import com.m360.android.player.courseplayer.core.interactor.reactions.RemovePlayerElementReactionInteractor
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows who reacted to an element, posts or takes back the learner's reaction, and asks why when
 * the learner is confused or finds the element outdated.
 */
class ReactionsBarPresenter @Inject constructor(
    private val view: ReactionsBarContract.View,
    private val navigator: ReactionsBarContract.Navigator,
    private val uiScope: CoroutineScope,
    private val loadReactions: LoadPlayerElementReactionsInteractor,
    private val postReaction: PostPlayerElementReactionInteractor,
    private val removeReaction: RemovePlayerElementReactionInteractor,
    @Suppress("unused") private val updateAchievementInteractor: UpdateAchievementInteractor,
    private val uiModelMapper: PlayerReactionUiModelMapper,
) : ReactionsBarContract.Presenter {

    /**
     * Set by start. The click and details handlers read it only once loaded is set, which happens
     * after start.
     */
    private lateinit var elementId: String
    private var elementType: CourseElementEntity.Type? = null
    private var courseId: String? = null

    /**
     * The last successful load. It stays null until the first one, and while it is null, clicks
     * and details do nothing.
     */
    private var loaded: LoadPlayerElementReactionsInteractor.Response.Success? = null

    override fun startWithAttempt(elementId: String) = start(elementId, null, null)

    override fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type) =
        start(elementId, elementType, courseId)

    private fun start(elementId: String, elementType: CourseElementEntity.Type?, courseId: String?) {
        this.elementId = elementId
        this.elementType = elementType
        this.courseId = courseId
        uiScope.launch {
            when (val response = loadReactions.execute(LoadPlayerElementReactionsInteractor.Request(elementId, elementType, courseId))) {
                is LoadPlayerElementReactionsInteractor.Response.Success -> show(response)
                else -> view.setUiModel(ReactionsBarContract.UiModel.Hidden)
            }
        }
    }

    override fun onReactionSelected(reactionType: ReactionType, isReacted: Boolean) {
        // Clicks before the first successful load are ignored, which also ensures elementId is
        // read only after start.
        loaded ?: return
        uiScope.launch {
            // isReacted picks the action: true removes the reaction and false posts it. Either
            // counts as done only when the response equals Success.
            val isDone = if (isReacted) {
                removeReaction.remove(RemovePlayerElementReactionInteractor.Request(elementId, reactionType, elementType)) ==
                    RemovePlayerElementReactionInteractor.Response.Success
            } else {
                postReaction.post(PostPlayerElementReactionInteractor.Request(elementId, reactionType, elementType, courseId)) ==
                    PostPlayerElementReactionInteractor.Response.Success
            }
            // A failed post or removal shows a toast and leaves the bar as it was.
            if (!isDone) {
                view.showErrorToast(R.string.player_reactions_error)
                return@launch
            }
            // Read again, so that the learner's own reaction comes with their name.
            (loadReactions.execute(LoadPlayerElementReactionsInteractor.Request(elementId, elementType, courseId)) as? LoadPlayerElementReactionsInteractor.Response.Success)
                ?.let(::show)
            // Only a newly given reaction animates and, for CONFUSED or OUTDATED, asks for a
            // comment. This runs even if the reload failed.
            if (!isReacted) {
                view.animateReactedUsers(uiModelMapper.mapViewType(reactionType))
                if (reactionType in COMMENTED_REACTIONS) navigator.askForComment(elementId, reactionType)
            }
        }
    }

    override fun onReactionDetails(reactionType: ReactionType) {
        // The summary takes the user and the element type from the load response, not from the
        // stored nullable type.
        val current = loaded ?: return
        navigator.routeToReactionSummary(current.userId, elementId, current.elementType, current.reactions)
    }

    private fun show(reactions: LoadPlayerElementReactionsInteractor.Response.Success) {
        // Stored before the view update, so later clicks and details use these reactions.
        loaded = reactions
        view.setUiModel(ReactionsBarContract.UiModel.Content(uiModelMapper.map(reactions.reactions, reactions.userId)))
    }

    private companion object {
        /** The reactions the learner is asked to explain. */
        val COMMENTED_REACTIONS = setOf(ReactionType.CONFUSED, ReactionType.OUTDATED)
    }
}
