package com.m360.android.player.correction.forumhighlights.ui.presenter

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.forum.core.interactor.LikeForumInteractor
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The latest posts of an element's forum under the element. A like shows at once and is taken
 * back when the platform refuses it; a reply, the author or the other comments open in their
 * screens.
 */
class ForumHighlightsPresenter(
    uiScope: CoroutineScope,
    private val view: ForumHighlightsContract.View,
    private val getForumHighlights: GetForumHighlightsInteractor,
    private val mapper: ForumHighlightsUiModelMapper,
    private val likeForum: LikeForumInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    private val navigator: ForumHighlightsNavigator,
) : ForumHighlightsContract.Presenter, CoroutineScope by uiScope {

    private var request: GetForumHighlightsInteractor.Request? = null
    private var posts = listOf<Comment>()

    override fun startWithAttempt(elementId: String, collectionType: ApiPostCollectionType) =
        load(GetForumHighlightsInteractor.Request(elementId, collectionType))

    override fun startWithoutAttempt(
        courseId: String,
        elementId: String,
        elementType: CourseElementEntity.Type,
        collectionType: ApiPostCollectionType,
    ) = load(GetForumHighlightsInteractor.Request(elementId, collectionType, elementType, courseId))

    override fun refresh() {
        request?.let(::load)
    }

    private fun load(request: GetForumHighlightsInteractor.Request) {
        this.request = request
        launch {
            view.setUiModel(ForumHighlightsUiModel.Loading)
            view.setUiModel(
                when (val response = getForumHighlights.execute(request)) {
                    is GetForumHighlightsInteractor.Response.Success -> {
                        posts = response.posts
                        mapper.map(posts)
                    }
                    GetForumHighlightsInteractor.Response.Hidden -> ForumHighlightsUiModel.Hidden
                    is GetForumHighlightsInteractor.Response.Failure -> ForumHighlightsUiModel.Error
                }
            )
        }
    }

    override fun likeSelected(index: Int) {
        val post = mapper.latest(posts).getOrNull(index) ?: return
        val isLiked = !mapper.isLiked(post)
        setLiked(post.id, isLiked)
        launch {
            if (likeForum.execute(LikeForumInteractor.Request(post.id, isLiked = isLiked)) is LikeForumInteractor.Response.Failure) {
                setLiked(post.id, !isLiked)
            }
        }
    }

    private fun setLiked(postId: String, isLiked: Boolean) {
        posts = posts.map { post -> if (post.id == postId) mapper.withLike(post, isLiked) else post }
        view.setUiModel(mapper.map(posts))
    }

    override fun replySelected(index: Int) = openForum()

    override fun seeMoreCommentsClicked() = openForum()

    override fun authorSelected(index: Int) {
        mapper.latest(posts).getOrNull(index)?.let { navigator.openUserProfile(it.authorId) }
    }

    private fun openForum() {
        val request = request ?: return
        navigator.openForum(request.elementId, request.collectionType.toCourseElementType())
    }

    private fun ApiPostCollectionType.toCourseElementType(): CourseElementType = when (this) {
        ApiPostCollectionType.MEDIAS -> CourseElementType.MEDIAS
        ApiPostCollectionType.SHEETS -> CourseElementType.SHEETS
        ApiPostCollectionType.POLLS -> CourseElementType.POLLS
        else -> CourseElementType.QUESTIONS
    }
}
