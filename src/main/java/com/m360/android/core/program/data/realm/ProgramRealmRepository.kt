/*
 * Keeps programs, per-user program statuses and offline-download bookkeeping in the default Realm,
 * opening a fresh instance in every call and closing it through use. API programs are merged into
 * any existing Realm row by ProgramMapper, while membership and completion are recorded through
 * SessionWorkspaceDao. Download access is a downloaded flag plus a downloadedBy list of user ids,
 * and shared-mode programs are also reachable through sharedModeFlag or sharedUsers. Progress
 * lives in RealmProgramStatus rows keyed by programId concatenated with userId, which
 * finishCourseInProgram advances module by module. Deleting a program hands back its recorded
 * media and course dependency ids.
 */
package com.m360.android.core.program.data.realm

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramDependencies
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.realm.entity.RealmModule
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.program.data.realm.entity.RealmProgramStatus
import com.m360.android.core.utils.isFreshEnough
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.exception.SharedContentException
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.core.utils.realm.RealmString
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.log.Logger
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.SessionWorkspaceDao

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

import java.io.IOException
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Injected repository over Realm rows; the account repository is used only to check whether shared
 * mode is active before a delete, and the workspace DAO holds each user's assigned, open-access
 * and completed session lists.
 */
class ProgramRealmRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val workspaceDao: SessionWorkspaceDao,
    private val statusMapper: ProgramStatusMapper,
    private val programMapper: ProgramMapper,
    private val summarizedProgramMapper: SummarizedProgramMapper
) {
    /**
     * Tag passed to Logger by needUpdateStatus and addOpenUser.
     */
    private val TAG = "ProgramRealmRepository"

    /**
     * Does everything in one Realm transaction: it reads the existing row so the mapper can merge
     * the API data into it, upserts the result, then pushes the member, open-user and wait-list
     * flags to the workspace and records completion when the API says the program is completed.
     */
    fun store(apiProgram: ApiProgram, userId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val realmProgram = getRealmProgram(apiProgram.id, realm)
                val program = programMapper.toDBObject(
                    apiObject = apiProgram,
                    oldDbObject = realmProgram,
                    userId = userId,
                    realm = it
                )
                // The mapper result is asserted non-null; a null throws here, and Realm cancels
                // the transaction when an exception escapes executeTransaction.
                it.copyToRealmOrUpdate(program!!)
                workspaceDao.updateSessionState(
                    userId,
                    apiProgram.id,
                    apiProgram.isMember,
                    apiProgram.isOpenUser,
                    apiProgram.isOnWaitList
                )
                if (apiProgram.completed) {
                    workspaceDao.addCompletedSession(userId, apiProgram.id)
                }
            }
        }
    }

    /**
     * Counts rows with this id that are downloaded and either in shared mode or list userId in
     * downloadedBy. For example, a downloaded shared-mode program is offline for every user, while
     * a downloaded non-shared one is offline only for users who downloaded it.
     */
    fun isOffline(id: String, userId: String) = Realm.getDefaultInstance().use {
        it.where(RealmProgram::class.java).equalTo("downloaded", true).equalTo("id", id)
            .beginGroup()
            .equalTo(
                "sharedModeFlag", true
            ).or().contains("downloadedBy.val", userId)
            .endGroup().count() > 0
    }

    /**
     * Only ever yields DOWNLOADED or DOWNLOADABLE, decided entirely by isOffline.
     */
    fun getOfflineState(id: String, userId: String): DownloadState {
        return if (isOffline(id, userId)) DownloadState.DOWNLOADED
        else DownloadState.DOWNLOADABLE
    }

    /**
     * Null when the program row is missing or has no offlinedAt value; otherwise the stored value
     * is wrapped in a DateTime.
     */
    fun getOfflinedDate(id: String): DateTime? {
        return Realm.getDefaultInstance().use { realm ->
            getRealmProgram(id, realm)?.offlinedAt?.let(::DateTime)
        }
    }

    /**
     * A row with no updatedDate is treated the same as a missing row and yields null.
     */
    fun getProgram(id: String): Program? = Realm.getDefaultInstance().use { realm ->
        getRealmProgram(id, realm)?.let {
            if (it.updatedDate == null) null else programMapper.toModelObject(it)
        }
    }

    /**
     * Only rows that carry a widgetUpdatedDate are mapped; any other row, or no row, gives null.
     */
    fun getSummarizedProgram(id: String): SummarizedProgram? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmProgram::class.java)
                .equalTo("id", id)
                .isNotNull("widgetUpdatedDate")
                .findFirst()
                ?.takeIf { it.widgetUpdatedDate != null }
                ?.let {
                    summarizedProgramMapper.map(it)
                }
        }

    /**
     * Returns a map keyed by program id holding only those ids that are downloaded, have a
     * widgetUpdatedDate, and were either downloaded by userId or appear in sharedSessionsIds;
     * requested ids that fail any test are simply absent from the map.
     */
    fun getSummarizedDownloadedProgram(
        ids: Set<String>,
        sharedSessionsIds: List<String>,
        userId: String
    ): Map<String, SummarizedProgram> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmProgram::class.java)
                .`in`("id", ids.toTypedArray())
                .isNotNull("widgetUpdatedDate")
                .equalTo("downloaded", true)
                .beginGroup()
                .contains("downloadedBy.val", userId)
                .or()
                .`in`("id", sharedSessionsIds.toTypedArray())
                .endGroup()
                .findAll()
                .filter { it.widgetUpdatedDate != null }
                .map(summarizedProgramMapper::map)
                .associateBy(SummarizedProgram::id)
        }
    }

    /**
     * A missing program is ignored. userId is added to downloadedBy even when downloaded is false,
     * so this call never removes a user.
     */
    fun setDownloaded(id: String, userId: String, downloaded: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val program = getRealmProgram(id, it)
                program?.downloaded = downloaded
                program?.addDownloadedBy(userId)
            }
        }
    }

    /**
     * Records the user in downloadedBy without touching the downloaded flag; no-op when the
     * program is missing.
     */
    fun addDownloadedBy(programId: String, loggedUserId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val program = getRealmProgram(programId, it)
                program?.addDownloadedBy(loggedUserId)
            }
        }
    }

    /**
     * Removes currentUserId from downloadedBy on every downloaded program it downloaded that is
     * not listed as accessible. For example, with downloads A, B and C and a list of [A], the user
     * is dropped from B and C only.
     */
    fun updateDownloadedProgramsAccess(
        currentUserId: String,
        accessibleOfflinePrograms: List<String>?
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                var query = realm.where(RealmProgram::class.java).equalTo("downloaded", true)
                    .contains("downloadedBy.val", currentUserId)

                // A null or empty list adds no id filter, so the user is dropped from all of its
                // downloaded programs.
                if (!accessibleOfflinePrograms.isNullOrEmpty()) {
                    query = query.not().`in`("id", accessibleOfflinePrograms.toTypedArray())
                }
                query.findAll().forEach {
                    it.removeDownloadedBy(currentUserId)
                }
            }
        }
    }

    /**
     * Returns ids of downloaded programs whose endDate is already past or whose downloadedBy list
     * is empty, which is the state updateDownloadedProgramsAccess can leave behind once the last
     * user is removed.
     */
    fun getOfflineProgramsIdsWithNoUserOrFinished(): List<String> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmProgram::class.java).equalTo("downloaded", true).beginGroup()
                .lessThan("endDate", Date(System.currentTimeMillis())).or()
                .isEmpty("downloadedBy").endGroup().findAll()
                .map { it.id }
        }
    }

    /**
     * Replaces, not appends, both dependency lists in one transaction; if the program row is
     * missing nothing is written.
     */
    fun storeOfflineDependencies(
        id: String,
        mediaDependencies: List<String>,
        courseDependencies: List<String>
    ) {
        Realm.getDefaultInstance().use { realm ->
            getRealmProgram(id, realm)?.let { realmProgram ->
                realm.executeTransaction { transaction ->
                    realmProgram.dependentMediaIds = RealmList()
                    // Each id is copied into Realm as its own RealmString object before it is
                    // linked into the program's list.
                    realmProgram.dependentMediaIds.addAll(
                        mediaDependencies.map {
                            transaction.copyToRealm(RealmString(it))
                        }
                    )
                    realmProgram.dependentCourseIds = RealmList()
                    realmProgram.dependentCourseIds.addAll(
                        courseDependencies.map {
                            transaction.copyToRealm(RealmString(it))
                        }
                    )
                }
            }
        }
    }

    /**
     * In one transaction, either upserts the API status when needUpdateStatus allows it, or only
     * refreshes syncedAt on the existing row so the freshness check in getProgramStatus passes
     * again.
     */
    fun storeProgramStatus(programId: String, userId: String, status: ApiProgramStatus) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val programStatus = getProgramStatus(programId, userId, it)
                if (needUpdateStatus(programStatus, status, programId, userId)) {
                    val realmProgramStatus =
                        statusMapper.toDBObject(model = status) as RealmProgramStatus
                    realmProgramStatus.setId(programId, userId)
                    it.copyToRealmOrUpdate(realmProgramStatus)
                } else {
                    // When there is no local row and the API status is not applied, the safe call
                    // leaves nothing written.
                    programStatus?.syncedAt = DateTime.now().millis
                }
            }
        }
    }

    /**
     * Picks programs downloaded by userId whose catalog groups include any of userGroups; any
     * exception, including from opening Realm, is returned as a Failure instead of thrown.
     */
    fun getOfflineCatalogCourses(
        userId: String,
        userGroups: Collection<String>
    ): Either<List<Program>, Throwable> {
        return runCatching {
            Realm.getDefaultInstance().use { realm ->
                val programs = realm.where(RealmProgram::class.java)
                    .equalTo("downloaded", true)
                    .contains("downloadedBy.val", userId)
                    .`in`(
                        "groupsLibrary.catalog.val",
                        userGroups.toTypedArray()
                    )
                    .findAll()
                    .mapNotNull {
                        // mapNotNull drops rows the mapper maps to null, so the list can be
                        // shorter than the query result.
                        programMapper.toModelObject(it)
                    }
                Success(programs)
            }
        }.getOrElse {
            Failure(it)
        }
    }

    /**
     * Unlike the catalog query, no user filter applies here: a program downloaded by any user is
     * returned if its id is requested.
     */
    fun getOfflinePrograms(ids: Set<String>): Either<List<Program>, Throwable> {
        return runCatching {
            Realm.getDefaultInstance().use { realm ->
                Success(
                    realm.where(RealmProgram::class.java)
                        .equalTo("downloaded", true)
                        .`in`("id", ids.toTypedArray())
                        .findAll()
                        .mapNotNull { programMapper.toModelObject(it) }
                )
            }
        }.getOrElse {
            Failure(it)
        }
    }

    /**
     * Decides whether the API status may overwrite the local one. A null API status never does,
     * and a missing local status always is replaced.
     */
    private fun needUpdateStatus(
        realmStatus: RealmProgramStatus?,
        apiStatus: ApiProgramStatus?,
        programId: String,
        userId: String,
    ): Boolean {
        if (apiStatus == null) {
            return false
        }

        if (realmStatus == null) {
            return true
        }

        // If the workspace cannot be loaded, the program is treated as not completed locally.
        val workspace = workspaceDao.getOrCreate(userId).getOrNull()
        val programCompleted = workspace?.completed?.contains(programId) ?: false
        // Equal module indexes count as more recent, so an API status at the same module still
        // overwrites. Example: local at module 3, API at module 2, program not completed locally:
        // this is false, so an update happens only if isCompleted differs.
        val apiStatusIsMoreRecent = apiStatus.currentModule >= realmStatus.currentModule

        Logger.e(
            TAG,
            "programCompleted : $programCompleted apiStatusIsMoreRecent : $apiStatusIsMoreRecent"
        )

        // Update when the program isn't completed locally and the API status is at least as far along,
        // or when the completion state differs
        val needUpdateStatus = (!programCompleted && apiStatusIsMoreRecent) ||
                apiStatus.isCompleted != realmStatus.isCompleted
        return needUpdateStatus
    }

    /**
     * Stale statuses are hidden: a row whose syncedAt is not fresh enough for syncAfter yields
     * null, just as a missing row does.
     */
    fun getProgramStatus(id: String, userId: String, syncAfter: Duration): ProgramStatus? =
        Realm.getDefaultInstance().use { realm ->
            getProgramStatus(id, userId, realm)?.takeIf {
                isFreshEnough(DateTime(it.syncedAt), syncAfter)
            }?.let(statusMapper::toModelObject)
        }

    /**
     * Create status and return it
     */
    fun createOfflineStatus(id: String, userId: String): ProgramStatus {
        // The status must not exist yet, because Realm's createObject throws when the primary key
        // is already taken; the non-null assertion holds since the row was just created in the
        // same instance.
        return Realm.getDefaultInstance().use { realm ->
            createOfflineProgramStatus(realm, id, userId)
            getProgramStatus(id = id, userId = userId, realm = realm)!!.let(statusMapper::toModelObject)
        }
    }

    private fun createOfflineProgramStatus(realm: Realm, programId: String, userId: String) {
        return realm.executeTransaction {
            // The primary key is programId followed directly by userId, the same string
            // getProgramStatus looks up.
            it.createObject(RealmProgramStatus::class.java, programId + userId)
                .apply {
                    this.programId = programId
                    this.userId = userId
                    currentModule = 0
                }
        }
    }

    /**
     * Advances a user's progress after finishing a course, but only when that course is the module
     * the status currently points at; any null argument makes this a no-op.
     */
    fun finishCourseInProgram(
        programId: String?,
        userId: String?,
        courseId: String?,
        result: ApiModuleResult
    ) {
        if (programId == null || courseId == null || userId == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmProgram::class.java)
                .equalTo("id", programId)
                .findFirst()?.apply {
                    // Inside apply the receiver is the RealmProgram, so modules and this below
                    // refer to the found program.
                    realm.executeTransaction { transaction ->
                        var programStatus = getProgramStatus(programId, userId, transaction)
                        // A first finished course creates the status at module 0 inside the same
                        // transaction.
                        if (programStatus == null) {
                            programStatus = transaction.createObject<RealmProgramStatus>(
                                RealmProgramStatus::class.java,
                                programId + userId
                            )
                            programStatus.programId = programId
                            programStatus.userId = userId
                            programStatus.currentModule = 0
                        }
                        // Once currentModule is past the last index, getOrNull returns null, the
                        // course never matches, and progress stops changing.
                        val currentModule = modules.getOrNull(programStatus.currentModule)
                        if (courseId == currentModule?.course) {
                            updateStatusWithCourseResult(
                                result,
                                programStatus,
                                this,
                                programId,
                                userId
                            )
                        }
                    }
                }
        }
    }

    private fun updateStatusWithCourseResult(
        result: ApiModuleResult,
        status: RealmProgramStatus,
        program: RealmProgram,
        programId: String,
        userId: String
    ) {
        // Both online and offline successful attempts advance progress; WAIT only flags the status
        // as awaiting correction without advancing, and any other result changes nothing.
        when (result) {
            ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS,
            ApiModuleResult.SUCCESS -> updateProgramProgress(status, program, programId, userId)

            ApiModuleResult.WAIT -> status.isWaitingCorrection = true
            else -> Unit
        }
    }

    private fun updateProgramProgress(
        status: RealmProgramStatus,
        program: RealmProgram,
        id: String,
        userId: String
    ) {
        // Finishing the last module moves currentModule one past the end and marks the session
        // completed in the workspace.
        if (status.currentModule == program.modules.size - 1) {
            status.currentModule += 1
            workspaceDao.addCompletedSession(userId, id)
        } else {
            // Otherwise the step also skips the email modules that directly follow. Example:
            // modules [course, course, email, email, course] at 1 gives a step of 3, landing on 4;
            // modules [course, email, email] at 0 gives 3, which reaches size 3 and completes the
            // session.
            val progressStep = getProgressStep(status.currentModule + 1, program)
            status.currentModule += progressStep
            if (status.currentModule >= program.modules.size) {
                workspaceDao.addCompletedSession(userId, id)
            }
        }
    }

    /**
     * Returns 1 plus the number of consecutive email modules starting at nextModuleIndex, stopping
     * at the first non-email module or the end of the list; moduleType is stored as a string, so
     * the enum is compared through RealmEnumMapper.
     */
    private tailrec fun getProgressStep(nextModuleIndex: Int, program: RealmProgram, currentStep: Int = 1): Int {
        return if (nextModuleIndex < program.modules.size) {
            val nextModule = program.modules[nextModuleIndex]
            // consecutive email modules are skipped together
            if (nextModule.moduleType == RealmEnumMapper.enumToString(ApiModuleType.EMAIL)) {
                getProgressStep(nextModuleIndex + 1, program, currentStep + 1)
            } else {
                currentStep
            }
        } else {
            currentStep
        }
    }

    /**
     * Only works on a program that is downloaded, has an updatedDate, and is downloaded by userId
     * or in shared mode; otherwise it logs and returns null. A program with an openUserLimit makes
     * it throw IOException before the workspace is touched.
     */
    @Throws(IOException::class)
    fun addOpenUser(id: String, isOpenUser: Boolean, userId: String): Program? =
        Realm.getDefaultInstance().use { realm ->
            val program = realm.where(RealmProgram::class.java)
                .equalTo("id", id)
                .isNotNull("updatedDate")
                .equalTo("downloaded", true)
                .beginGroup()
                .contains("downloadedBy.val", userId)
                .or()
                .equalTo("sharedModeFlag", true)
                .endGroup()
                .findFirst()
            if (program == null) {
                Logger.e(TAG, "program not downloaded, cannot add open user ")
                return@use null
            }
            if (program.openUserLimit != null) throw IOException()
            workspaceDao.updateOpenAccessSession(userId, id, isOpenUser)
            // Re-reads the program through getProgram, which opens its own Realm instance and
            // returns null if updatedDate is absent.
            getProgram(id)
        }

    private fun getRealmProgram(id: String, realm: Realm): RealmProgram? {
        return realm.where(RealmProgram::class.java).equalTo("id", id).findFirst()
    }

    /**
     * Both ids are asserted non-null and concatenated into the primary key, e.g. "p1" and "u2"
     * become "p1u2".
     */
    private fun getProgramStatus(id: String?, userId: String?, realm: Realm): RealmProgramStatus? {
        return realm.where(RealmProgramStatus::class.java)
            .equalTo("primaryKey", id!! + userId!!)
            .findFirst()
    }

    /**
     * Returns the id of the first running parent program, ordered by start date, in which one of
     * the modules from the user's current position onward is this course and the user has access;
     * null when none qualifies. A workspace failure is thrown, not swallowed.
     */
    fun getParentProgramId(courseId: String, userId: String): String? = Realm.getDefaultInstance().use { realm ->
        val now = Calendar.getInstance().time
        val workspace = workspaceDao.getOrCreate(userId).getOrThrow()
        val completedPrograms = workspace.completed.toTypedArray()
        val parentPrograms = getParentPrograms(realm, courseId, userId, now, completedPrograms)

        parentPrograms.forEach { program ->
            val modules = program.modules ?: return@forEach
            // Starting at the stored currentModule skips modules the user has already passed; with
            // no status the scan starts at module 0.
            var currentModule = getProgramStatus(program.id, userId, realm)?.currentModule ?: 0
            while (currentModule < modules.size) {
                val module = modules[currentModule]
                val subscribedToProgram = isUserSubscribedToProgram(
                    courseId = courseId,
                    module = module,
                    workspace = workspace,
                    userId = userId,
                    program = program
                )
                if (subscribedToProgram) return@use program.id
                currentModule++
            }
        }
        null
    }

    private fun isUserSubscribedToProgram(
        courseId: String,
        module: RealmModule?,
        workspace: SessionWorkspace,
        program: RealmProgram,
        userId: String
    ): Boolean {
        // takeIf keeps the module's course only when the program is assigned, open-access or
        // shared with the user; otherwise the null course can never equal courseId.
        return courseId == module?.course.takeIf {
            workspace.assigned.contains(program.id) ||
                    workspace.openAccess.contains(program.id)
                    || program.sharedUsers.contains(RealmString(userId))
        }
    }

    /**
     * Running means startDate before now and endDate after now, both strictly; the ascending sort
     * decides which parent getParentProgramId tries first.
     */
    private fun getParentPrograms(
        realm: Realm,
        courseId: String,
        userId: String,
        now: Date,
        completedPrograms: Array<String>
    ): RealmResults<RealmProgram> {
        // running programs containing the course, downloaded by or shared with the user;
        // completed programs are excluded
        val query = realm.where(RealmProgram::class.java)
            .contains("modules.course", courseId)
            .beginGroup()
            .contains("downloadedBy.val", userId)
            .or()
            .contains(RealmProgram.ARG_SHARED_USERS, userId)
            .endGroup()
            .greaterThan("endDate", now)
            .lessThan("startDate", now)
            .sort("startDate", Sort.ASCENDING)

        // The not-in filter for completed programs is only added when there is at least one
        // completed id.
        return if (completedPrograms.isEmpty()) query.findAll()
        else query.not().`in`("id", completedPrograms).findAll()
    }

    /**
     * Throws NoSuchElementException for a missing program and SharedContentException for a
     * shared-mode program while the account has shared mode active; otherwise it returns true.
     */
    private fun canBeDeleted(program: RealmProgram?): Boolean {
        program ?: throw NoSuchElementException()
        if (program.sharedModeFlag && accountRepository.isSharedModeActivated()) {
            throw SharedContentException()
        }
        return true
    }

    /**
     * Collects the dependency ids before deleting, because a Realm object cannot be read after
     * deleteFromRealm; the returned lists are empty when none were stored.
     */
    @Throws(NoSuchElementException::class, CannotBeDeletedException::class)
    fun deleteFromRealm(id: String): ProgramDependencies {
        return Realm.getDefaultInstance().use { realm ->
            val program = realm.where(RealmProgram::class.java).equalTo("id", id).findFirst()
            if (canBeDeleted(program)) return@use program!!.let { realmProgram ->
                ProgramDependencies().apply {
                    mediaIds.addAll(
                        realmProgram.dependentMediaIds?.map { it.value } ?: emptyList()
                    )
                    courseIds.addAll(
                        realmProgram.dependentCourseIds?.map { it.value } ?: emptyList()
                    )
                    // The program and every status row for this programId, for any user, are
                    // removed together in one transaction.
                    realm.executeTransaction {
                        realmProgram.deleteFromRealm()
                        val status = it.where(RealmProgramStatus::class.java)
                            .equalTo("programId", id)
                            .findAll()
                        status.forEach {
                            it.deleteFromRealm()
                        }
                    }
                }
            }
            else throw NoSuchElementException()
        }
    }

    /**
     * Sets the flag in its own transaction; a missing program is ignored.
     */
    fun setSharedModeFlag(id: String, sharedModeFlag: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            getRealmProgram(id, realm)?.run {
                realm.executeTransaction {
                    this.sharedModeFlag = sharedModeFlag
                }
            }
        }
    }

    /**
     * Replaces both lists in one transaction; clear unlinks the old RealmString entries and each
     * id is copied in as a new object. No-op if the program is missing.
     */
    fun setSharedModeData(programId: String, sharedUsers: List<String>, sharedGroups: List<String>) {
        Realm.getDefaultInstance().use { realm ->
            getRealmProgram(programId, realm)?.run {
                realm.executeTransaction {
                    this.sharedUsers.apply {
                        clear()
                        addAll(
                            sharedUsers.map { userId ->
                                it.copyToRealm(RealmString(userId))
                            }
                        )
                    }
                    this.sharedGroups.apply {
                        clear()
                        addAll(
                            sharedGroups.map { groupId ->
                                it.copyToRealm(RealmString(groupId))
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * A missing program reads as not shared.
     */
    fun hasSharedModeFlag(id: String): Boolean {
        return Realm.getDefaultInstance().use {
            getRealmProgram(id, it)?.sharedModeFlag ?: false
        }
    }

    /**
     * Null means the program row is missing, while an empty list means the row exists but no
     * course dependencies were stored.
     */
    fun getDependentCourses(id: String): List<String>? {
        return Realm.getDefaultInstance().use {
            getRealmProgram(id, it)?.let { program ->
                program.dependentCourseIds?.map { string -> string.value } ?: emptyList()
            }
        }
    }

    /**
     * true records userId in the registration-requested list and false removes it; a missing
     * program is ignored.
     */
    fun setRegistrationRequestSent(programId: String, userId: String, value: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            getRealmProgram(programId, realm)?.run {
                realm.executeTransaction {
                    if (value) this.addRegistrationRequestedby(userId)
                    else this.removeRegistrationRequestedby(userId)
                }
            }
        }
    }
}
