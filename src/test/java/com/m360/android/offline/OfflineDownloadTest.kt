/*
 * Wires the real offline download stack by hand: course, element, program and SCORM downloaders,
 * the download center, and repositories backed by Realm and by a local fake API server. Only small
 * boundaries are replaced, by reflection proxies that answer by method name. Requests carry a
 * bearer token for a session the server opens for the fixed learner account, and free space is
 * faked through ShadowStatFs on the media folder. Each test calls the download center, the course
 * or program interactor, or the cleaning utility. It then checks the returned response, the
 * recorded download state and the errors the notification handler received. After each test the
 * server stops and the Realm file is deleted.
 */
package com.m360.android.offline

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository
import com.m360.android.core.course.data.cache.CourseRepositoryImpl
import com.m360.android.core.course.data.realm.CourseRealmRepository
import com.m360.android.core.courseelement.data.CachedCourseElementRepository
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.offline.data.cache.CachedOfflineRepository
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import com.m360.android.core.program.data.ProgramRepositoryImpl
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.program.data.mapper.ModuleMapper
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.mapper.UserAttemptMapper
import com.m360.android.core.program.data.realm.ProgramRealmRepository
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.core.training.mapper.GroupsLibraryMapper
import com.m360.android.core.training.mapper.SkillsMapper
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.offline.download.DownloadCenterImpl
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.downloaders.CourseDownloader
import com.m360.android.offline.download.downloaders.ElementDownloader
import com.m360.android.offline.download.downloaders.ProgramDownloader
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.android.offline.download.utils.DiskSpaceUtils
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.richtext.RichTextParser
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.api.ScormApi
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.android.util.ImageManagerFactoryImpl
import com.m360.android.util.file.MediaFolderProvider
import com.m360.android.util.media.factory.MediaHandlerFactory
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.lang.reflect.Proxy
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/**
 * The download rules the app's own run doesn't take: no room, a course the platform doesn't give,
 * a program shared with the device (kept by the cleaning, neither cancelled nor deleted).
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {

    /**
     * Started while the test is constructed, so its port is already known when the Api is built in
     * init.
     */
    private val server = ApiServer().serve()
    /**
     * A named Realm, made the default in init, so every source that opens the default instance,
     * storeProgram included, works on the same file.
     */
    private val realmConfiguration = RealmConfiguration.Builder().name("offline-download-test").build()
    private val context = RuntimeEnvironment.getApplication()
    private val pathProvider = MediaPathProvider(context)
    private val fileManager = FileManager(pathProvider)
    /**
     * This one repository is handed to every downloader and to the deletion, so they all see the
     * same download state.
     */
    private val offlineRepository = CachedOfflineRepository()
    /**
     * Gains one entry per error() call, so a test can check that exactly one error was reported.
     */
    private val errors = mutableListOf<String>()
    /**
     * Only error is recorded; progress lengths and the ends of shared downloads are ignored.
     */
    private val notifications = object : GlobalDownloadNotificationHandler {
        override fun addLength(byteQuantity: Long, path: String) = Unit
        override fun endLength(byteQuantity: Long, path: String) = Unit
        override fun error() { errors += "error" }
        override fun endSharedCourse() = Unit
        override fun endSharedProgram() = Unit
    }
    /**
     * Returns the fixed account, reports shared mode as off, and returns null from every other
     * method.
     */
    private val accountRepository = fake<AccountRepository> { name ->
        when (name) {
            "getAccountUser" -> Either.first<AccountUser, Throwable>(ACCOUNT)
            "isSharedModeActivated" -> false
            else -> null
        }
    }
    private val api: Api
    private val courseRepository: CourseRepositoryImpl
    private val elementRepository: CachedCourseElementRepository
    private val programRepository: ProgramRepositoryImpl
    private val downloadCenter: DownloadCenterImpl
    private val deleteOfflineCourse: DeleteOfflineCourse

    /**
     * Realm must be initialised and given its default configuration before any Realm-backed source
     * below opens it.
     */
    init {
        Realm.init(context)
        Realm.setDefaultConfiguration(realmConfiguration)
        // Every test starts with a gigabyte free: 1073741824 bytes / 4096-byte blocks = 262144
        // available blocks.
        space(GIGABYTE)
        // The server opens a session for the account's id, and the interceptor puts its token on
        // every request this client sends.
        val token = server.sessions.open(ACCOUNT.id)
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val reporter = object : ApiErrorReporter {
            override fun report(method: String, url: String, code: Int) = Unit
        }
        // Only the COMPLEX client type is supplied, and it is the one carrying the auth header.
        // Host and port send the calls to the fake server, and the reporter ignores failed calls.
        api = Api(ApiConfig("v1", ApiServer.HOST, server.port), reporter, ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        // A single backend interface is shared by the course, element and program network sources.
        val backend = api.create(Service360Interface::class.java)
        val locale = object : LocaleFinder {
            override fun getLocale(): Locale = Locale.ENGLISH
        }
        courseRepository = CourseRepositoryImpl(backend, CourseRealmRepository(accountRepository, locale))
        elementRepository = CachedCourseElementRepository(CourseElementRealmDataSource(locale), CourseElementNetworkDataSource(backend))
        // Every method of this checker returns true, so network checks pass.
        val networkChecker = fake<NetworkChecker> { true }
        val imageManagerFactory = ImageManagerFactoryImpl(pathProvider, accountRepository, api, MediaHandlerFactory(fileManager, api))
        val richTextParser = RichTextParser(pathProvider, networkChecker)
        // One DownloadManager and one DiskSpaceWatcher are shared by the downloaders and by the
        // center built from them.
        val downloadManager = DownloadManager()
        // Reads the free space of the media folder, which space() fakes.
        val diskSpaceWatcher = DiskSpaceWatcher(DiskSpaceUtils(MediaFolderProvider(context)))
        val scormDownloader = ScormAttemptTemplateDownloader(
            NetworkScormAttemptRepository(api.create(ScormApi::class.java)),
            RealmScormAttemptTemplateRepository(fake<ScormUserNameProvider> { null }),
        )
        // The graph is built bottom-up: the element downloader feeds the course downloader, and
        // both then feed the program downloader.
        val elementDownloader = ElementDownloader(
            api, elementRepository, fake<QuestionAnswerRepository> { null }, offlineRepository, imageManagerFactory, fileManager,
            downloadManager, scormDownloader, notifications, pathProvider, networkChecker, diskSpaceWatcher,
        )
        val courseDownloader = CourseDownloader(
            api, imageManagerFactory, richTextParser, courseRepository, elementDownloader, downloadManager, notifications,
            accountRepository, offlineRepository, fileManager, diskSpaceWatcher,
        )
        // The program downloader and the cleaning test both use this same instance, which removes
        // a course's elements through DeleteOfflineElement.
        deleteOfflineCourse = DeleteOfflineCourse(
            courseRepository, fake<SharedModeRepository> { null }, offlineRepository, accountRepository,
            DeleteOfflineElement(elementRepository, offlineRepository, scormDownloader, fileManager), fileManager,
        )
        // Every workspace call succeeds with Unit.
        val workspaceDao = fake<SessionWorkspaceDao> { Either.first<Unit, Throwable>(Unit) }
        // A single summarized program mapper serves both the Realm source and the repository.
        val summarizedProgramMapper = SummarizedProgramMapper(DurationMapper())
        programRepository = ProgramRepositoryImpl(
            accountRepository,
            workspaceDao,
            ProgramRealmRepository(
                accountRepository, workspaceDao, ProgramStatusMapper(UserAttemptMapper()),
                ProgramMapper(GroupsLibraryMapper(), SkillsMapper(), ModuleMapper(), DurationMapper()), summarizedProgramMapper,
            ),
            ProgramNetworkRepository(backend),
            RealmSharedModeSource(RealmInstanceProviderImpl()),
            summarizedProgramMapper,
            networkChecker,
        )
        val programDownloader = ProgramDownloader(
            api, imageManagerFactory, richTextParser, programRepository, fake<AttemptRepository> { null }, offlineRepository,
            fake<SharedModeRepository> { null }, courseDownloader, elementDownloader, downloadManager, notifications, accountRepository,
            fileManager, deleteOfflineCourse, diskSpaceWatcher,
        )
        // The center routes to the course and program downloaders and reports through the same
        // notification handler.
        downloadCenter = DownloadCenterImpl(notifications, downloadManager, courseDownloader, programDownloader)
    }

    @After
    fun stop() {
        // Each test class instance reuses the same Realm name, so the file is deleted to keep one
        // test's programs out of the next.
        server.stop()
        Realm.deleteRealm(realmConfiguration)
    }

    @Test
    fun `a course is not downloaded without room for it`() {
        // 100 MiB gives 104857600 / 4096 = 25600 available blocks, too few for the course to be
        // downloaded.
        space(100L * 1024 * 1024)

        // The refusal must show in three places: the response, a state still DOWNLOADABLE, and
        // exactly one error notification.
        assertEquals(CourseDownloadInteractor.Response.NotEnoughSpace, download(COURSE))
        assertEquals(DownloadState.DOWNLOADABLE, downloadCenter.getCourseDownloadStatus(COURSE))
        assertEquals(listOf("error"), errors)
    }

    @Test
    fun `a course the platform does not give fails the download`() {
        // The fake server gives no course under this id, so the download fails and the state stays
        // DOWNLOADABLE.
        assertEquals(CourseDownloadInteractor.Response.Failure, download("course-unknown"))
        assertEquals(DownloadState.DOWNLOADABLE, downloadCenter.getCourseDownloadStatus("course-unknown"))
        assertEquals(listOf("error"), errors)
    }

    @Test
    fun `cleaning the storage keeps an ended program shared with the device`() {
        // Stored straight into Realm as downloaded, shared and ended, without going through a
        // download.
        storeProgram("program-shared", shared = true)
        val cleanOfflineContent = CleanOfflineContent(programRepository, courseRepository, fake<SharedModeRepository> { null }, downloadCenter, deleteOfflineCourse)

        // An empty result plus a state still DOWNLOADED shows the shared program was kept despite
        // having ended.
        assertEquals(emptyList<String>(), runBlocking { cleanOfflineContent.clean() })
        assertEquals(DownloadState.DOWNLOADED, programRepository.getOfflineState("program-shared", ACCOUNT.id))
    }

    @Test
    fun `a program shared with the device can be neither cancelled nor deleted`() {
        storeProgram("program-shared", shared = true)
        // Dispatchers.Unconfined runs the interactor's coroutines on the calling thread until they
        // first suspend. Refusals arrive only through the handler, so they are collected in a
        // queue.
        val interactor = ProgramDownloadInteractor(downloadCenter, OfflineAnalytics(AmplitudeManager), accountRepository, programRepository, CoroutineScope(Dispatchers.Unconfined))
        val refused = LinkedBlockingQueue<ProgramDownloadInteractor.Error>()
        interactor.setDownloadErrorHandler { refused.add(it) }

        interactor.cancelDownload("program-shared")
        // poll waits up to five seconds and returns null if no refusal arrived, so the assertion
        // fails instead of the test hanging.
        assertEquals(ProgramDownloadInteractor.Error.CANCEL_FORBIDDEN, refused.poll(5, TimeUnit.SECONDS))
        interactor.deleteDownload("program-shared")
        assertEquals(ProgramDownloadInteractor.Error.DELETE_FORBIDDEN, refused.poll(5, TimeUnit.SECONDS))
        // Neither refused action may change the stored state.
        assertEquals(DownloadState.DOWNLOADED, programRepository.getOfflineState("program-shared", ACCOUNT.id))
    }

    /**
     * Opens the default Realm, inserts or replaces the program in one transaction, and closes the
     * instance through use.
     */
    private fun storeProgram(id: String, shared: Boolean) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(RealmProgram().apply {
                this.id = id
                downloaded = true
                sharedModeFlag = shared
                // The end date is GIGABYTE milliseconds in the past, 1073741824 ms or about twelve
                // and a half days, so the program has ended.
                endDate = Date(System.currentTimeMillis() - GIGABYTE)
            })
        }
    }

    /**
     * Each call builds a new interactor over the shared center and blocks until the download
     * returns its response.
     */
    private fun download(courseId: String) =
        runBlocking { CourseDownloadInteractor(fake<AttemptRepository> { null }, downloadCenter).download(courseId) }

    /**
     * Registers BLOCKS total and free blocks for the media folder, plus bytes / BLOCK_SIZE
     * available blocks, truncated to Int.
     */
    private fun space(bytes: Long) {
        ShadowStatFs.registerStats(MediaFolderProvider(context).getMediaFolder(), BLOCKS, BLOCKS, (bytes / ShadowStatFs.BLOCK_SIZE).toInt())
    }

    /**
     * Every call is answered from the method's name alone, with arguments ignored. The full name
     * is passed, including any mangled suffix.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private companion object {
        const val COURSE = "course-offline"
        /**
         * Bytes in a gigabyte; also used as a millisecond offset to give a stored program an end
         * date in the past.
         */
        const val GIGABYTE = 1024L * 1024 * 1024
        /**
         * Total and free block count registered for the media folder in every space() call.
         */
        const val BLOCKS = 1_000_000
        /**
         * The account whose id opens the server session and that the account repository proxy
         * returns.
         */
        val ACCOUNT = AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now())
    }
}
