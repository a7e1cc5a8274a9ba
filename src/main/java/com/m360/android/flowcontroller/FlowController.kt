/*
 * Moves between screens by building the target screen's intent and starting it from the given
 * activity. One object serves the sign-in, search and reaction-summary screens through their
 * flow-controller interfaces. Course routes go through the injected PlayerIntentFactory to reach
 * the course player. The other routes call each target activity's own intent builder. Of the
 * methods shown, only routeToMain finishes the calling activity, so back from any other target
 * returns to the caller.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Intent
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryFlowController
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.search.ui.SearchFlowController
import javax.inject.Inject

/**
 * The moves between the app's screens that several screens share.
 */
class FlowController @Inject constructor(
    private val playerIntentFactory: PlayerIntentFactory,
) : LoginFlowController, SearchFlowController, ReactionSummaryFlowController {

    /** Signed in: home opens in a new task, and the sign-in screens are gone. */
    override fun routeToMain(activity: Activity) {
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they make home the root of
        // a fresh task and drop every activity already in that task, so back from home leaves the
        // app instead of returning to sign-in.
        activity.startActivity(
            HomeActivity.newIntent(activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        // Finishing after the start request also ends the calling activity itself. The new intent
        // is already queued by then.
        activity.finish()
    }

    /** A course opens in the player, as its link does. */
    override fun routeToCourse(activity: Activity, courseId: String) {
        // The factory builds a standalone course intent: no program id, and not forced offline
        // whatever the network state. Only newProgramIntent checks the network.
        activity.startActivity(playerIntentFactory.newCourseIntent(activity, courseId))
    }

    /**
     * Like the routes below, this pushes the target on top of the caller without finishing it.
     */
    override fun routeToProgram(activity: Activity, programId: String) {
        activity.startActivity(ProgramActivity.createIntent(activity, programId))
    }

    override fun routeToPath(activity: Activity, pathId: String) {
        activity.startActivity(PathDescriptionActivity.createIntent(activity, pathId))
    }

    override fun routeToUser(activity: Activity, userId: String) {
        activity.startActivity(UserProfileActivity.createIntent(activity, userId))
    }

    override fun routeToGroup(activity: Activity, groupId: String) {
        activity.startActivity(GroupActivity.createIntent(activity, groupId))
    }

    override fun routeToCourseElement(activity: Activity, elementId: String, type: CourseElementType, courseId: String) {
        // The element viewer takes the course id before the element id, the reverse of this
        // method's parameter order. Swapping them compiles without error, since both are Strings.
        activity.startActivity(ElementViewerActivity.createIntent(activity, courseId, elementId, type.toEntityType()))
    }

    /**
     * Maps each plural course-element type to the singular entity type the viewer expects, for
     * example SHEETS to SHEET. The when has no else branch, so a new CourseElementType value won't
     * compile until it is mapped here.
     */
    private fun CourseElementType.toEntityType(): CourseElementEntity.Type = when (this) {
        CourseElementType.MEDIAS -> CourseElementEntity.Type.MEDIA
        CourseElementType.SHEETS -> CourseElementEntity.Type.SHEET
        CourseElementType.QUESTIONS -> CourseElementEntity.Type.QUESTION
        CourseElementType.POLLS -> CourseElementEntity.Type.POLL
    }
}
