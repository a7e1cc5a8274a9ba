package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.download.DownloadCenter
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Frees the storage of the programs nobody needs offline any more: those ended, or downloaded by no
 * user of the device. A program shared with the device (shared mode) stays.
 */
class CleanOfflineContent @Inject constructor(
    private val programRepository: ProgramRepository,
    private val courseRepository: CourseRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val downloadCenter: DownloadCenter,
    private val deleteOfflineCourse: DeleteOfflineCourse,
) {
    /** The ids of the programs deleted. */
    suspend fun clean(): List<String> = withContext(Dispatchers.IO) {
        programRepository.getOfflineProgramsIdsWithNoUserOrFinished()
            .filterNot { programRepository.hasSharedModeFlag(it) }
            .filter { programId ->
                try {
                    downloadCenter.deleteProgram(programId)
                    true
                } catch (e: CannotBeDeletedException) {
                    Logger.e(this@CleanOfflineContent, e, "Program $programId kept")
                    false
                }
            }
    }
}
