/*
 * Walks the group screens as a trainer: home, the Profile tab, the group list, one group and its
 * members. Each screen is taken with app.next from the screen whose tap started it. The test then
 * reopens the same group to check that dismissing its welcome message outlasts the screen. A
 * second test expects an error state for the members of an unknown group id.
 */
package com.m360.android.navigation.groups

import com.m360.android.RunningApp
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 14 from the app's start: my groups from the Profile tab, a group, its members. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class GroupsJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `my groups, then a group with its message and feed, then its members`() {
        app.signIn("trainer@lms.example")
        val home = app.open(HomeActivity.newIntent(app.context))
        app.tap(home, "Profile")
        app.tap(home, "My groups")
        val groups = app.next(home)
        app.await(groups, "Trainers")
        app.tap(groups, "Everyone")
        val group = app.next(groups)
        app.await(group, "Welcome to everyone.")
        app.await(group, "Welcome aboard!")
        // Dismissing the welcome message here is what the reopened group below is checked against.
        app.tap(group, "Do not show again")
        app.tap(group, "2 members")
        val members = app.next(group)
        app.await(members, "Lee Learner")
        app.await(members, "Tess Trainer")

        // A fresh screen for the same group shows the member count but must not show the dismissed
        // message again.
        val again = app.open(GroupActivity.createIntent(app.context, "group-1"))
        app.await(again, "2 members")
        assertFalse(app.texts(again).contains("Welcome to everyone."))
    }

    @Test
    fun `an unknown group's members show the error state`() {
        app.signIn("learner@lms.example")
        // Expects the member list for this id to end in the error state text rather than a list.
        app.await(app.open(GroupMemberListActivity.createIntent(app.context, "group-unknown")), "No connection")
    }
}
