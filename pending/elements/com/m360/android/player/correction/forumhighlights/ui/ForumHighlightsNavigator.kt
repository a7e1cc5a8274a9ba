package com.m360.android.player.correction.forumhighlights.ui

import android.content.Context
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity

/** Opens the whole forum of an element, or the profile of a post's author, from the element's screen. */
class ForumHighlightsNavigator(
    private val context: Context,
    private val params: Params,
) {

    /** The course (and the program it is played in, if any) whose element the forum belongs to. */
    data class Params(val courseId: String, val programId: String?)

    fun openForum(elementId: String, elementType: CourseElementType) {
        context.startActivity(PlayerForumActivity.newIntent(context, elementId, elementType, params.courseId, params.programId))
    }

    fun openUserProfile(userId: String) {
        context.startActivity(UserProfileActivity.createIntent(context, userId))
    }
}
