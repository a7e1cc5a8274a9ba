/*
 * Drives the reaction summary screen. start saves the element and any reactions passed in, shows
 * the title and begins loading. refresh repeats the load. Each load shows Loading and then, in
 * uiScope, uses the passed reactions if they are not truncated; otherwise it fetches them on the
 * IO dispatcher. The result becomes Failure, Empty or Success. Every state goes through uiModel,
 * which pushes a state to the view only when it differs from the previous one.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.user.UserUiModel
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReactionSummaryPresenter @Inject constructor(
    private val view: ReactionSummaryContract.View,
    private val navigator: ReactionSummaryContract.Navigator,
    private val uiScope: CoroutineScope,
    private val reactionsRepository: ReactionsRepository,
    private val reactionListListsMapper: ReactedUsersListsMapper,
    private val titleMapper: ReactionSummaryTitleMapper,
) : ReactionSummaryContract.Presenter {

    /**
     * These are set only in start, so a load that needs the repository before start has run would
     * fail on the uninitialized property.
     */
    private lateinit var elementId: String
    private lateinit var elementType: CourseElementType
    /**
     * This is kept after start, so a refresh reuses it without a fetch whenever it is not
     * truncated.
     */
    private var reactions: Reactions? = null

    /**
     * Because of the equality check, the initial Empty is never displayed by itself. An empty
     * result still shows, since it follows Loading, which is a different value.
     */
    private var uiModel: ReactionSummaryUiModel by Delegates.observable<ReactionSummaryUiModel>(
        ReactionSummaryUiModel.Empty
    ) { _, oldUiModel, newUiModel ->
        if (oldUiModel != newUiModel) {
            view.displayReactedUsers(newUiModel)
        }
    }

    override fun start(elementId: String, elementType: CourseElementType, reactions: Reactions?) {
        this.elementId = elementId
        this.elementType = elementType
        this.reactions = reactions

        view.displaySummaryTitle(titleMapper.map(elementType))
        loadReactions()
    }

    override fun refresh() {
        loadReactions()
    }

    private fun loadReactions() {
        // This is set before launch, so the view changes to Loading at once, and the later result
        // always differs from it and is pushed.
        uiModel = ReactionSummaryUiModel.Loading
        uiScope.launch {
            // Truncated reactions are reloaded from the repository
            val reactions: Reactions? = this@ReactionSummaryPresenter.reactions?.takeIf { !it.isTruncated }
                ?: getReactionsList(elementId, elementType)

            uiModel = getUiModel(reactions)
        }
    }

    /**
     * Null is checked first: a failed or null repository result shows Failure, not Empty.
     */
    private fun getUiModel(reactions: Reactions?): ReactionSummaryUiModel = when {
        reactions == null -> ReactionSummaryUiModel.Failure
        reactions.isEmpty() -> ReactionSummaryUiModel.Empty
        else -> ReactionSummaryUiModel.Success(reactionListListsMapper.map(reactions))
    }

    private suspend fun getReactionsList(
        elementId: String,
        elementType: CourseElementType,
    ): Reactions? = withContext(Dispatchers.IO) {
        // getOrNull turns a failed result into null, which getUiModel then displays as Failure.
        reactionsRepository.getReactions(elementType, elementId).getOrNull()
    }

    override fun onUserSelected(user: UserUiModel) {
        navigator.routeToUser(user.id)
    }
}
