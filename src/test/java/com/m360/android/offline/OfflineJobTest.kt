package com.m360.android.offline

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import com.m360.android.RunningApp
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.navigation.home.view.HomeActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowStatFs
import com.m360.android.util.file.MediaFolderProvider
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A course is downloaded from its page with its element and media files, then deleted; an attempt
 * played offline is sent, once, by the job that home schedules. A program is downloaded from its
 * page; home's storage cleaning job frees it once it has ended.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OfflineJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `download a course, sync an attempt played offline, delete the course`() {
        val userId = app.signIn("learner@lms.example")
        app.open(HomeActivity::class.java)
        ShadowStatFs.registerStats(MediaFolderProvider(app.context).getMediaFolder(), 1_000_000, 1_000_000, 1_000_000)
        val course = app.open(CourseActivity.createIntent(app.context, "course-offline"))
        app.await(course, "Download")
        app.tap(course, "Download")
        app.await(course, "Downloaded")
        val media = MediaPathProvider(app.context).getMediaPath("media-image-1", "png")
        assertTrue(media.exists())

        val attempt = RealmAttempt.createOfflineCourseAttempt(null, "course-offline", userId, null).apply { finished = true }
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(attempt) } }
        runJob(SYNC_ATTEMPTS_JOB)
        runJob(SYNC_ATTEMPTS_JOB)
        assertEquals(listOf("course-offline"), app.server.store.filter("attempts") { it["offline"] == true && it["user"] == userId }.map { it["course"] })

        app.tap(course, "Downloaded")
        app.settle(20)
        assertTrue("Download" in app.texts(course))
        assertFalse(media.exists())
    }

    @Test
    fun `download a program from its page, the storage cleaning frees it once ended`() {
        app.signIn("learner@lms.example")
        app.server.store.find("programs", "program-1")!!["endDate"] = "2026-01-06T18:00:00.000Z"
        app.open(HomeActivity::class.java)
        ShadowStatFs.registerStats(MediaFolderProvider(app.context).getMediaFolder(), 1_000_000, 1_000_000, 1_000_000)
        val program = app.next(app.open(app.link("/programs/program-1")))
        app.await(program, "Download")
        app.tap(program, "Download")
        app.await(program, "Downloaded")
        val files = listOf("program-1", "course-1").map { MediaPathProvider(app.context).getThumbnailPath(it) }
        assertEquals(listOf(true, true), files.map { it.exists() })

        runJob(CLEAN_STORAGE_JOB)
        assertEquals(listOf(false, false), files.map { it.exists() })
        val again = app.next(app.open(app.link("/programs/program-1")))
        app.await(again, "Onboarding")
        assertTrue("Download" in app.texts(again))
    }

    /** Runs the job the app scheduled, as the platform's job scheduler does once its conditions hold. */
    private fun runJob(id: Int) {
        val job = app.context.getSystemService(JobScheduler::class.java).getPendingJob(id)!!
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
        service.onStartJob(
            JobParameters::class.java.constructors.single { it.parameterCount == 13 }
                .newInstance(null, null, id, null, null, null, 0, false, false, false, null, null, null) as JobParameters,
        )
        app.settle(20)
    }

    private companion object {
        const val SYNC_ATTEMPTS_JOB = 3601
        const val CLEAN_STORAGE_JOB = 3602
    }
}
