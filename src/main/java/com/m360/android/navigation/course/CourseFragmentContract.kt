package com.m360.android.navigation.course

import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.navigation.program.modules.model.ModuleUiModel

interface CourseFragmentContract {

    interface View {
        /** Null hides the download button: the course can't be downloaded here. */
        fun setDownloadState(downloadState: CourseUiDownloadState?)

        fun showPlayer(isCourseDownloaded: Boolean, startElementId: String?)

        fun showProgram(programId: String)
    }

    interface Presenter {
        /** [hasSession] when the course is played in a program session. */
        fun start(courseId: String, hasSession: Boolean)

        fun onStartCourse()

        fun onElementSelected(element: ModuleUiModel.Course.Element)

        fun onRedirectToProgram(programId: String)

        fun onDownloadCourse()

        fun onDeleteCourse()

        fun onCancelCourseDownload()
    }
}
