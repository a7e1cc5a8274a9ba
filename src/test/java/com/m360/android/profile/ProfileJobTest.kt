/*
 * Runs two profile flows end to end through a running app and its in-process server. The first
 * test seeds an achievement score in the server store, opens another user's profile, and follows
 * See all achievements into the next activity. The second goes from Home to the Profile tab and on
 * to the edit screen. There it changes, in order, the portrait through a faked picker result, the
 * password through the dialog found by its fragment tag, and the job. Each change is checked
 * against the server store or over HTTP.
 */
package com.m360.android.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.m360.android.RunningApp
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.profile.R
import com.m360.android.profile.edit.view.EditProfileActivity
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 15 and 18 from the app's start: a user's profile with its achievements summary, then all
 * achievements; my profile edited from the Profile tab (a field, the portrait, the password).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProfileJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `a user's profile shows their header and achievements, then the list of achievements`() {
        // The score of 3 for courses_played is what the achievements list later shows as 3 / 5
        // against the 5-course achievement.
        app.server.store.save("achievementScores", mutableMapOf("user" to "user-trainer", "type" to "courses_played", "score" to 3))
        app.signIn("learner@lms.example")
        val profile = app.open(UserProfileActivity.createIntent(app.context, "user-trainer"))
        app.await(profile, "Tess Trainer")
        app.await(profile, "Play 1 courses")
        app.tap(profile, "See all achievements")
        // app.next returns the activity that the given one started; here that is the achievements
        // list.
        val achievements = app.next(profile)
        app.await(achievements, "3 / 5")
        app.await(achievements, "Play 5 courses")
    }

    @Test
    fun `I change my portrait, password and job from the Profile tab`() {
        app.signIn("learner@lms.example")
        val home = app.open(HomeActivity.newIntent(app.context))
        app.tap(home, "Profile")
        app.tap(home, "Edit my profile")
        val edit = app.next(home) as AppCompatActivity
        // The email appears once the edit screen has loaded the signed-in user.
        app.await(edit, "learner@lms.example")

        // Tapping the portrait starts a picker activity. The picker is never shown; its result is
        // handed back below.
        edit.findViewById<View>(R.id.portrait).performClick()
        // The file holds three arbitrary bytes. The check below only compares the served bytes
        // with this file and reads the content type.
        val image = File(app.context.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // receiveResult returns the picked file's Uri to the edit screen as the result of the
        // activity it just started.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        app.settle()
        // The upload is read back directly from the server's media endpoint for user-learner, not
        // through the app.
        val served = URL("http://127.0.0.1:${app.server.port}/api/medias/user/user-learner").openConnection()
        assertEquals("image/jpeg", served.contentType)
        assertArrayEquals(image.readBytes(), served.getInputStream().readBytes())

        app.tap(edit, "Change password")
        // The dialog is found by its fragment tag. requireView throws if the dialog has no view
        // yet.
        val dialog = (edit.supportFragmentManager.findFragmentByTag("changePassword") as DialogFragment).requireView()
        listOf(R.id.old_pwd to "learner-password", R.id.new_pwd_1 to "a-good-password", R.id.new_pwd_2 to "a-good-password")
            .forEach { (id, text) -> dialog.findViewById<EditText>(id).setText(text) }
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        app.settle()
        // Reading the server store shows that the change reached the server, not only the dialog.
        assertEquals("a-good-password", app.server.store.find("users", "user-learner")!!["password"])

        // An empty last name makes the save fail with a toast. The field is then restored before
        // the real change.
        edit.findViewById<EditText>(R.id.lastName).setText("")
        app.tap(edit, "Save")
        assertEquals("Your profile could not be saved.", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.lastName).setText("Learner")
        edit.findViewById<EditText>(R.id.job).setText("Analyst")
        // Only one change is counted because the last name was set back to its loaded value, which
        // leaves the job as the only difference.
        app.await(edit, "1 change to save")
        app.tap(edit, "Save")
        assertEquals("Analyst", app.server.store.find("users", "user-learner")!!["job"])
        // A successful save finishes the edit screen.
        assertTrue(edit.isFinishing)
        // A fresh edit screen shows the job as loaded back from the server.
        app.await(app.open(EditProfileActivity.createIntent(app.context)), "Analyst")
    }
}
