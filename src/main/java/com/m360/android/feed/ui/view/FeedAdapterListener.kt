/*
 * Routes the taps from every feed row type. Likes, unlikes and media go to the presenter, and each
 * navigation tap goes to the flow controller, which opens the matching screen. The view holders
 * reach it through the listener interfaces the adapter joins, so one instance serves all rows.
 * Overloads with and without the view holder act alike.
 */
package com.m360.android.feed.ui.view

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.feed.ui.view.viewholder.PostFeedItemViewHolder
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType

import javax.inject.Inject

/**
 * What taps on a feed's rows do: likes go to the presenter, the rest opens the screen the row
 * leads to.
 */
class FeedAdapterListener @Inject constructor(
    private val presenter: FeedContract.Presenter,
    private val flowController: FeedContract.FlowController,
    private val resourcesRepository: ResourcesRepository,
) : FeedRecyclerAdapter.Listener {

    /**
     * Called from the like toggle when the user checks it. The two ids name the liked object and
     * its collection.
     */
    override fun onLike(likeId: String, likeCollection: String) {
        presenter.onLiked(likeId, likeCollection)
    }

    override fun onUnlike(likeId: String, likeCollection: String) {
        presenter.onUnlike(likeId, likeCollection)
    }

    /**
     * Reached from the author row's portrait or name.
     */
    override fun onAuthorClick(userId: String) {
        flowController.showUser(userId)
    }

    /**
     * A mentioned group opens the group, a mentioned user the user's profile.
     */
    override fun onMentionClick(mention: Mention) {
        if (mention.isGroup) flowController.showGroup(mention.id) else flowController.showUser(mention.id)
    }

    /**
     * The element id is passed as the forum that holds the post, which is how showPost reads it.
     */
    override fun onCommentClicked(
        postFeedItemViewHolder: PostFeedItemViewHolder,
        elementId: String,
        type: ApiPostCollectionType?,
        highlightedPostId: String?,
        isReplyMode: Boolean,
    ) {
        // A post on a collection the app doesn't know, or with no post to open, leads nowhere.
        if (type != null && highlightedPostId != null) {
            flowController.showPost(elementId, type, highlightedPostId, isReplyMode)
        }
    }

    /**
     * Both course overloads open the same screen. The one without a view holder is the tap on a
     * course entry.
     */
    override fun onCourseClicked(postFeedItemViewHolder: PostFeedItemViewHolder, courseId: String) {
        flowController.showCourse(courseId)
    }

    override fun onCourseClicked(courseId: String) {
        flowController.showCourse(courseId)
    }

    /**
     * The flow controller opens nothing when courseId is null.
     */
    override fun onCourseElementClicked(
        postFeedItemViewHolder: PostFeedItemViewHolder,
        elementId: String,
        elementType: CourseElementType,
        courseId: String?,
        programId: String?,
    ) {
        flowController.showCourseElement(elementId, elementType, courseId, programId)
    }

    /**
     * The tap on a course element entry's preview.
     */
    override fun onCourseElementClicked(elementId: String, elementType: CourseElementType, courseId: String?, programId: String?) {
        flowController.showCourseElement(elementId, elementType, courseId, programId)
    }

    override fun onGroupClicked(postFeedItemViewHolder: PostFeedItemViewHolder, groupId: String) {
        flowController.showGroup(groupId)
    }

    /**
     * Unlike the other taps, media goes to the presenter, because the flow controller's showMedia
     * takes a Media rather than an id.
     */
    override fun onMediaClicked(postFeedItemViewHolder: PostFeedItemViewHolder, mediaId: String) {
        presenter.onShowMedia(mediaId)
    }

    override fun onProgramClicked(postFeedItemViewHolder: PostFeedItemViewHolder, programId: String) {
        flowController.showProgram(programId)
    }

    override fun onProgramClicked(programId: String) {
        flowController.showProgram(programId)
    }

    override fun onUserClicked(postFeedItemViewHolder: PostFeedItemViewHolder, userId: String) {
        flowController.showUser(userId)
    }

    /**
     * The URL opens in whichever app handles a view intent.
     */
    override fun onWebsitePreviewClicked(websiteUrl: String) {
        flowController.showWebsite(websiteUrl)
    }

    /**
     * Shows the reactions summary as a dialog over the feed.
     */
    override fun onReactionsRecapClick(courseElementId: String, courseElementType: CourseElementType) {
        flowController.showReactions(courseElementId, courseElementType)
    }
}
