package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.feed.ui.FeedContract
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import javax.inject.Inject

/**
 * Where a feed's entries lead, opened from the screen that shows the feed (its [Delegate]). A post
 * opened in its forum gives back its new reply count, which goes to the delegate.
 */
class FeedFlowController @Inject constructor(
    private val delegate: Delegate,
    private val imageManagerFactory: ImageManagerFactory,
    private val playerIntentFactory: PlayerIntentFactory,
) : FeedContract.FlowController {

    /** The fragment or activity that shows the feed. */
    interface Delegate {
        fun requireContext(): Context

        fun startActivity(intent: Intent)

        fun startActivityForResult(intent: Intent, requestCode: Int)

        fun showDialogFragment(dialogFragment: DialogFragment)

        fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int)
    }

    private val context: Context get() = delegate.requireContext()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_POST || resultCode != Activity.RESULT_OK) return
        NewsFeedForumActivity.getResult(data)?.let { delegate.onFeedItemCommentCountUpdate(it.feedItemId, it.commentCount) }
    }

    override fun showMedia(media: Media) {
        imageManagerFactory.media(media).startPreview(context, media)
    }

    override fun showUser(userId: String) {
        delegate.startActivity(UserProfileActivity.createIntent(context, userId))
    }

    override fun showCourse(courseId: String) {
        delegate.startActivity(playerIntentFactory.newCourseIntent(context, courseId))
    }

    override fun showProgram(programId: String) {
        delegate.startActivity(ProgramActivity.createIntent(context, programId))
    }

    override fun showGroup(groupId: String) {
        delegate.startActivity(GroupActivity.createIntent(context, groupId))
    }

    override fun showPost(forumId: String, forumType: ApiPostCollectionType, postId: String, isReplyMode: Boolean) {
        delegate.startActivityForResult(NewsFeedForumActivity.newIntent(context, forumId, forumType, postId, isReplyMode), REQUEST_CODE_POST)
    }

    /** An element is viewed alone within its course; one whose course is unknown opens nothing. */
    override fun showCourseElement(elementId: String, elementType: CourseElementType, courseId: String?, programId: String?) {
        if (courseId == null) return
        delegate.startActivity(ElementViewerActivity.createIntent(context, courseId, elementId, elementType.toEntityType()))
    }

    override fun showReactions(elementId: String, elementType: CourseElementType) {
        delegate.showDialogFragment(ReactionSummaryDialogFragment.newInstance(elementType, elementId))
    }

    override fun showWebsite(websiteUrl: String) {
        delegate.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl)))
    }

    private fun CourseElementType.toEntityType(): CourseElementEntity.Type = when (this) {
        CourseElementType.MEDIAS -> CourseElementEntity.Type.MEDIA
        CourseElementType.SHEETS -> CourseElementEntity.Type.SHEET
        CourseElementType.QUESTIONS -> CourseElementEntity.Type.QUESTION
        CourseElementType.POLLS -> CourseElementEntity.Type.POLL
    }

    private companion object {
        /** Distinct from the create-post request codes of the screens that show a feed. */
        const val REQUEST_CODE_POST = 24816
    }
}
