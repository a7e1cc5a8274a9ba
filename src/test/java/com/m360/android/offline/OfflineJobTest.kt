/*
 * Drives the whole app through Robolectric, from sign-in to downloads, offline play and the
 * background jobs that home schedules. Free space on the media folder is faked before each
 * download, and connectivity is cut by clearing the active network through its shadow. Jobs are
 * not left to the scheduler: runJob reads the pending job by id, builds its service, starts it
 * with hand-made parameters, and then settles the app. Results are checked against media files on
 * disk, labels on screen, records in the fake server's store and programs in Realm.
 */
package com.m360.android.offline

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.m360.android.R
import com.m360.android.RunningApp
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.util.file.MediaFolderProvider
import io.realm.Realm
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowStatFs

/**
 * A course is downloaded from its page with its element and media files, then deleted. A program is
 * downloaded from its page; its course plays offline and the attempt is sent, once, by the job that
 * home schedules when the network is back; its download is deleted from its page, or home's storage
 * cleaning job frees it once it has ended. Shared mode's job asks whom a shared program is shared with.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OfflineJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `download a course from its page, delete it`() {
        app.signIn("learner@lms.example")
        app.open(HomeActivity::class.java)
        // A million available blocks of 4096 bytes, about 3.8 GiB, so the download is never
        // refused for lack of room.
        ShadowStatFs.registerStats(MediaFolderProvider(app.context).getMediaFolder(), 1_000_000, 1_000_000, 1_000_000)
        val course = app.open(CourseActivity.createIntent(app.context, "course-offline"))
        app.await(course, "Download")
        app.tap(course, "Download")
        app.await(course, "Downloaded")
        // This image must appear with the download and disappear with its deletion.
        val media = MediaPathProvider(app.context).getMediaPath("media-image-1", "png")
        assertTrue(media.exists())

        // For a course, tapping the Downloaded label starts the deletion directly; the program
        // test goes through a popup menu instead.
        app.tap(course, "Downloaded")
        app.settle(20)
        assertTrue("Download" in app.texts(course))
        assertFalse(media.exists())
    }

    @Test
    fun `play a downloaded program's course offline, sync its attempt, delete the download`() {
        val userId = app.signIn("learner@lms.example")
        val program = downloadProgram()
        val connectivity = app.context.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be restored once the offline play is over.
        val network = connectivity.activeNetworkInfo
        // With no active network, the player has to run from the downloaded content.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.tap(program, "Continue")
        val player = app.next(program)
        // Two seconds of fake looper time let the player load before its first screen is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.await(player, "Who we are")
        app.tap(player, "Next")
        app.await(player, "Our values")
        app.tap(player, "Next")
        app.await(player, "Course completed. Well done!")

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The job runs twice to show the attempt is sent only once: the filter must find exactly
        // one offline attempt for this user and course, tied to program-1.
        runJob(SYNC_ATTEMPTS_JOB)
        runJob(SYNC_ATTEMPTS_JOB)
        assertEquals(listOf("program-1"), app.server.store.filter("attempts") { it["offline"] == true && it["user"] == userId && it["course"] == "course-1" }.map { it["program"] })

        app.tap(program, "Downloaded")
        // Delete sits in the popup menu that the Downloaded label opens, so the item is triggered
        // directly on that menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_item_delete, 0)
        app.settle(20)
        assertTrue("Download" in app.texts(program))
        assertFalse(MediaPathProvider(app.context).getThumbnailPath("course-1").exists())
    }

    @Test
    fun `download a program from its page, the storage cleaning frees it once ended`() {
        app.signIn("learner@lms.example")
        // The server's program gets an end date before the download, so the stored copy counts as
        // ended when the cleaning job runs.
        app.server.store.find("programs", "program-1")!!["endDate"] = "2026-01-06T18:00:00.000Z"
        downloadProgram()
        // Thumbnails of the program and of its course: both must exist after the download and both
        // must be gone after cleaning.
        val files = listOf("program-1", "course-1").map { MediaPathProvider(app.context).getThumbnailPath(it) }
        assertEquals(listOf(true, true), files.map { it.exists() })

        runJob(CLEAN_STORAGE_JOB)
        assertEquals(listOf(false, false), files.map { it.exists() })
        // Opening the program again by its link must show it as downloadable once more.
        val again = app.next(app.open(app.link("/programs/program-1")))
        app.await(again, "Onboarding")
        assertTrue("Download" in app.texts(again))
    }

    /** No app path shares a program with the device here: the downloaded program is flagged as such. */
    @Test
    fun `shared mode, switched on in settings, syncs whom a shared program is shared with`() {
        app.signIn("learner@lms.example")
        downloadProgram()
        // Flags the stored program as shared directly in Realm.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm.where(RealmProgram::class.java).equalTo("id", "program-1").findFirst()!!.sharedModeFlag = true }
        }
        val settings = app.open(SettingsActivity::class.java)
        // Clicking the toggle in the shared mode row turns shared mode on before its job runs.
        settings.findViewById<View>(R.id.sharedMode).findViewById<View>(R.id.listItemToggle).performClick()
        runJob(SYNC_SHARED_MODE_JOB)
        val program = Realm.getDefaultInstance().use { it.where(RealmProgram::class.java).equalTo("id", "program-1").findFirst()!! }
        // After the job, the program's shared users must be exactly these two ids, in this order.
        assertEquals(listOf("user-learner", "user-trainer"), program.sharedUsers.map { it.value })
    }

    /** Program-1 downloaded from its page, from home (which schedules the offline jobs). */
    private fun downloadProgram(): Activity {
        app.open(HomeActivity::class.java)
        ShadowStatFs.registerStats(MediaFolderProvider(app.context).getMediaFolder(), 1_000_000, 1_000_000, 1_000_000)
        val program = app.next(app.open(app.link("/programs/program-1")))
        app.await(program, "Download")
        app.tap(program, "Download")
        app.await(program, "Downloaded")
        return program
    }

    /** Runs the job the app scheduled, as the platform's job scheduler does once its conditions hold. */
    private fun runJob(id: Int) {
        // The !! throws if the app never scheduled this id, so the job must already be pending.
        val job = app.context.getSystemService(JobScheduler::class.java).getPendingJob(id)!!
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
        // JobParameters has no public constructor, so the single constructor with 13 parameters is
        // found by reflection. The job id goes in its third place, and every other argument is
        // null, zero or false.
        service.onStartJob(
            JobParameters::class.java.constructors.single { it.parameterCount == 13 }
                .newInstance(null, null, id, null, null, null, 0, false, false, false, null, null, null) as JobParameters,
        )
        // Settling afterwards lets the work the job started finish before the test checks
        // anything.
        app.settle(20)
    }

    private companion object {
        /**
         * Ids the app must schedule these jobs under, since runJob looks the jobs up by them.
         */
        const val SYNC_ATTEMPTS_JOB = 3601
        const val CLEAN_STORAGE_JOB = 3602
        const val SYNC_SHARED_MODE_JOB = 3603
    }
}
