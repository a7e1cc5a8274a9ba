/*
 * Goes through each downloaded program flagged for shared mode and asks the shared-mode repository
 * for its session in the signed-in user's company. A program with no session loses its flag and is
 * deleted. Otherwise its users and groups are stored on it, fetched fresh, and the program's
 * content is refreshed. The storage clean runs after the loop, once every program has been
 * handled.
 */
package com.m360.android.offline.sync.service.download

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.log.Logger
import io.realm.Realm
import javax.inject.Inject

/**
 * Brings the programs shared with the device (shared mode) up to date: who they are shared with,
 * and those users and groups, so that they show offline. A program no longer shared is deleted,
 * then the storage is cleaned.
 */
class SyncSharedModeContent @Inject constructor(
    private val programRepository: ProgramRepository,
    private val accountRepository: AccountRepository,
    private val sharedModeAccountRepository: SharedModeAccountRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val courseRepository: CourseRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val downloadCenter: DownloadCenter,
    private val cleanOfflineContent: CleanOfflineContent,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    private val analytics: OfflineAnalytics,
) {
    /** False when nobody is signed in. */
    suspend fun sync(): Boolean {
        // With nobody signed in there is no company to query, so nothing is touched and false is
        // returned.
        val user = accountRepository.getAccountUser().getOrNull() ?: return false
        sharedProgramIds().forEach { programId ->
            val session = sharedModeRepository.getProgram(programId, user.companyId)
            if (session == null) {
                // The flag is cleared before deletion. If deletion is refused, the program then no
                // longer counts as shared, so the clean step at the end does not spare it as a
                // shared program.
                programRepository.setSharedModeFlag(programId, false)
                delete(programId)
            } else {
                programRepository.setSharedModeData(programId, session.users, session.groups)
                // Duplicate user ids are dropped by the set before the fetch.
                userRepository.getUsers(session.users.toSet(), Freshness.NOW)
                groupRepository.getGroups(session.groups, Freshness.NOW)
                downloadCenter.refreshProgram(programId)
            }
        }
        // Runs whatever the loop found, even when no program was flagged, so the storage is
        // cleaned on every sync.
        cleanOfflineContent.clean()
        return true
    }

    /**
     * The ids are copied out inside use, because Realm results can't be read after the instance is
     * closed. The two conditions keep only programs that are both downloaded and flagged.
     */
    private fun sharedProgramIds(): List<String> = Realm.getDefaultInstance().use { realm ->
        realm.where(RealmProgram::class.java)
            .equalTo(RealmProgram.ARG_DOWNLOADED, true)
            .equalTo(RealmProgram.ARG_SHARED_MODE_FLAG, true)
            .findAll()
            .map { it.id }
    }

    private fun delete(programId: String) {
        // A CannotBeDeletedException is logged and the program left in place, so one refused
        // program doesn't stop the sync of the others.
        try {
            downloadCenter.deleteProgram(programId)
        } catch (e: CannotBeDeletedException) {
            Logger.e(this, e, "Program $programId kept")
        }
    }
}
