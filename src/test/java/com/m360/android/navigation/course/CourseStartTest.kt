/*
 * Builds the course page presenter with real mappers and interactors, while many collaborators are
 * proxies answering by method name. The view records each call it gets into calls. Each test
 * starts the presenter and waits in settle for all coroutines in the shared scope. It then drives
 * the presenter and compares the full ordered list of view calls. The download center always
 * reports the course as downloaded, so the second argument of start alone decides between offline
 * and online play.
 */
package com.m360.android.navigation.course

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter
import com.m360.android.navigation.course.presenter.CourseUiModelMapper
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.mobile.util.network.NetworkChecker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The course page's start button: a downloaded course plays offline, from its start or from a
 * chosen element; a course of a program session is downloaded with its program.
 */
@RunWith(RobolectricTestRunner::class)
class CourseStartTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs launched coroutines on the calling thread until they suspend, and
     * SupervisorJob keeps one failing child from cancelling the rest while settle can still list
     * the children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * Synchronized because view calls may arrive from whichever thread resumes a coroutine.
     */
    private val calls = java.util.Collections.synchronizedList(mutableListOf<Pair<String, List<Any?>>>())
    private val storedState = DownloadState.DOWNLOADED

    @Test
    fun `a downloaded course starts offline, from its start or from the chosen element`() {
        val presenter = presenter()
        // false marks a course outside a program session, so the stored download state applies.
        presenter.start(COURSE, false)
        settle()
        presenter.onStartCourse()
        // The element id becomes the second argument of showPlayer.
        presenter.onElementSelected(ModuleUiModel.Course.Element("element-2", "Quiz", "Question", false))

        // The list must match exactly, so any extra view call fails the test.
        assertEquals(
            listOf(
                "setDownloadState" to listOf(CourseUiDownloadState.DOWNLOADED),
                "showPlayer" to listOf(true, null),
                "showPlayer" to listOf(true, "element-2"),
            ),
            calls,
        )
    }

    @Test
    fun `a course of a program session shows no download button and plays online`() {
        val presenter = presenter()
        presenter.start(COURSE, true)
        settle()
        presenter.onStartCourse()

        // With true, the download state is null and play is online.
        assertEquals(listOf("setDownloadState" to listOf(null), "showPlayer" to listOf(false, null)), calls)
    }

    /** Waits for every coroutine the page started. */
    private fun settle() = runBlocking {
        while (true) {
            // Only direct children of the scope's job are listed; ones launched while joining are
            // caught by the next round.
            val active = scope.coroutineContext[Job]!!.children.filter { it.isActive }.toList()
            if (active.isEmpty()) break
            active.joinAll()
        }
    }

    private fun presenter(): CourseFragmentPresenter {
        // No port and no error reporter; the API only feeds the image and rich-text mappers here.
        val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
        val mediaPathProvider = MediaPathProvider(context)
        // With no answers, every account call returns null.
        val accountRepository = fake<AccountRepository>()
        val fileManager = FileManager(mediaPathProvider)
        // Answers the stored state for every course asked; other calls get null.
        val downloadCenter = fake<DownloadCenter>("getCourseDownloadStatus" to { storedState })
        return CourseFragmentPresenter(
            fake<CourseFragmentContract.View>(),
            scope,
            CourseUiModelMapper(
                CourseImageFactory(api, accountRepository, mediaPathProvider),
                UserImageFactory(api),
                ExternalContentLabelMapper(),
                ResourcesRepositoryImpl(context),
                RichTextUiModelMapper(api, RichTextParser(mediaPathProvider, fake<NetworkChecker>("isNetworkAvailable" to { true }))),
            ),
            CourseDownloadInteractor(fake<AttemptRepository>("getCourseAttemptReference" to { null }), downloadCenter),
            DeleteOfflineCourseInteractor(
                DeleteOfflineCourse(
                    fake(), fake(), fake(), accountRepository,
                    DeleteOfflineElement(fake(), fake(), ScormAttemptTemplateDownloader(NetworkScormAttemptRepository(fake()), RealmScormAttemptTemplateRepository(fake())), fileManager),
                    fileManager,
                ),
            ),
            downloadCenter,
            OfflineAnalytics(AmplitudeManager),
            fake<SharedModeRepository>(),
            accountRepository,
        )
    }

    /** Records the calls of the view; answers the others by method name, nothing by default. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        // With duplicate names, toMap keeps the last answer.
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (T::class == CourseFragmentContract.View::class) calls += method.name to (args?.toList() ?: emptyList())
            // The name is cut at its first '-', so a name such as "getCourseDownloadStatus-x"
            // still finds the plain answer; unmatched names return null.
            byName[method.name.substringBefore('-')]?.invoke(args ?: emptyArray())
        } as T
    }

    private companion object {
        /**
         * The course id every test starts.
         */
        const val COURSE = "course-1"
    }
}
