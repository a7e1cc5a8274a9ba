package com.m360.android.navigation.course.presenter

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The course page's actions: play the course from its start or from a chosen element (offline
 * when it is downloaded), go to the program it is played in, and download, cancel or delete a
 * course played on its own. A course played in a program session is downloaded with its program,
 * so its page has no download button.
 */
class CourseFragmentPresenter @Inject constructor(
    private val view: CourseFragmentContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: CourseUiModelMapper,
    private val courseDownloadInteractor: CourseDownloadInteractor,
    private val deleteOfflineCourseInteractor: DeleteOfflineCourseInteractor,
    private val downloadCenter: DownloadCenter,
    // Bound with the page like the rest of the offline screens; none of its actions is an event
    // these record.
    @Suppress("unused") private val offlineAnalytics: OfflineAnalytics,
    @Suppress("unused") private val sharedModeRepository: SharedModeRepository,
    @Suppress("unused") private val accountRepository: AccountRepository,
) : CourseFragmentContract.Presenter, CoroutineScope by uiScope {

    private lateinit var courseId: String
    private var downloadState = DownloadState.UNKNOWN

    override fun start(courseId: String, hasSession: Boolean) {
        this.courseId = courseId
        if (hasSession) {
            showDownloadState(DownloadState.UNKNOWN)
            return
        }
        launch {
            showDownloadState(withContext(Dispatchers.IO) { downloadCenter.getCourseDownloadStatus(courseId) })
        }
    }

    override fun onStartCourse() {
        view.showPlayer(downloadState == DownloadState.DOWNLOADED, null)
    }

    override fun onElementSelected(element: ModuleUiModel.Course.Element) {
        view.showPlayer(downloadState == DownloadState.DOWNLOADED, element.id)
    }

    override fun onRedirectToProgram(programId: String) {
        view.showProgram(programId)
    }

    override fun onDownloadCourse() {
        showDownloadState(DownloadState.DOWNLOADING)
        launch {
            showDownloadState(
                when (courseDownloadInteractor.download(courseId)) {
                    CourseDownloadInteractor.Response.Success -> DownloadState.DOWNLOADED
                    // Downloaded with its program, never on its own.
                    CourseDownloadInteractor.Response.CourseInProgram -> DownloadState.UNKNOWN
                    CourseDownloadInteractor.Response.NotEnoughSpace,
                    CourseDownloadInteractor.Response.Failure -> DownloadState.ERROR_WHILE_DOWNLOADING
                }
            )
        }
    }

    override fun onCancelCourseDownload() {
        launch {
            withContext(Dispatchers.IO) { downloadCenter.cancelCourseDownload(courseId) }
            showDownloadState(DownloadState.DOWNLOADABLE)
        }
    }

    /** A course that can't be deleted (shared with the device's other users) stays downloaded. */
    override fun onDeleteCourse() {
        launch {
            if (deleteOfflineCourseInteractor.delete(courseId) == DeleteOfflineCourseInteractor.Response.Success) {
                showDownloadState(DownloadState.DOWNLOADABLE)
            }
        }
    }

    private fun showDownloadState(downloadState: DownloadState) {
        this.downloadState = downloadState
        view.setDownloadState(uiModelMapper.getDownloadState(downloadState))
    }
}
