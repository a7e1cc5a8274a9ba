/*
 * Turns a resolved DeepLink into one Intent and hands it to ActivityStarter.startInstead, which
 * starts that screen and closes the current one; close only closes. Each DeepLink case maps to one
 * target screen. A course is split by its SCORM flag, and a link the app does not open goes to
 * BrowserIntentChooser.
 */
package com.m360.android.navigation.deeplink.flow

import android.net.Uri
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import javax.inject.Inject

/**
 * Opens the screen of a resolved link in place of the deep link screen. Home is reached through
 * the app's start, which sends a signed-in user there.
 */
class DeepLinkFlowController @Inject constructor(
    private val activityStarter: ActivityStarter,
    private val browserIntentChooser: BrowserIntentChooser,
    private val playerIntentFactory: PlayerIntentFactory,
) : DeepLinkContract.FlowController {

    override fun routeTo(deepLink: DeepLink) {
        // The starter's context is the activity, and every intent below is built with it.
        val context = activityStarter.context
        // The when is exhaustive over the sealed DeepLink, so a new case fails to compile until it
        // gets a target here. A Home link carries its java.net.URI as the intent data, converted
        // to an android.net.Uri through its string. A SCORM course gets ScormPlayerActivity with
        // the trailing arguments null and false; any other course goes through
        // PlayerIntentFactory.
        activityStarter.startInstead(
            when (deepLink) {
                is DeepLink.Program -> ProgramActivity.createIntent(context, deepLink.programId)
                // A SCORM course plays in its own player, as from the course's page.
                is DeepLink.Course -> if (deepLink.isScorm) ScormPlayerActivity.newIntent(context, deepLink.courseId, null, false)
                    else playerIntentFactory.newCourseIntent(context, deepLink.courseId)
                is DeepLink.Path -> PathDescriptionActivity.createIntent(context, deepLink.pathId)
                is DeepLink.Group -> GroupActivity.createIntent(context, deepLink.groupId)
                is DeepLink.Post ->
                    NewsFeedForumActivity.newIntent(context, deepLink.forumId, deepLink.collection, deepLink.postId)
                is DeepLink.AccountCreation ->
                    AccountCreationActivity.newIntent(context, AccountCreationParams(deepLink.mail, deepLink.invitation))
                is DeepLink.Home -> LandingActivity.newIntent(context).setData(Uri.parse(deepLink.uri.toString()))
                // SignIn is a single object, so it is matched by equality rather than by type.
                DeepLink.SignIn -> LoginActivity.newIntent(context)
                is DeepLink.Browser -> browserIntentChooser.createIntent(deepLink.uri)
            }
        )
    }

    /**
     * Starts no target; the deep link screen just finishes.
     */
    override fun close() {
        activityStarter.finish()
    }
}
