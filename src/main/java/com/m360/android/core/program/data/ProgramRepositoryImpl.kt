/*
 * Serves program summaries, full programs, statuses and offline-download bookkeeping by combining
 * a Realm store, a network API and an in-memory soft cache. Summaries are looked up in the cache,
 * then the database, then the network, and database and network hits are written back into the
 * cache. Full programs and statuses are read from Realm first; when they are absent or stale they
 * are fetched from the network, stored, and read back from Realm. Network failures mostly fall
 * back to local data, null or a Failure value rather than propagating. The soft cache is the only
 * mutable state this class keeps; most other methods delegate straight to the Realm repository.
 */
package com.m360.android.core.program.data

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import com.m360.android.core.program.core.boundary.ParentProgramRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramDependencies
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.realm.ProgramRealmRepository
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.isFreshEnough
import com.m360.android.core.utils.toFreshness
import com.m360.android.core.utils.cache.SoftCache
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.exception.OperationFailedException
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.extensions.filterNotNullValues
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.data.SessionWorkspaceDao

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.Duration

class ProgramRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val workspaceDao: SessionWorkspaceDao,
    private val realmRepository: ProgramRealmRepository,
    private val networkRepository: ProgramNetworkRepository,
    private val sharedModeSource: RealmSharedModeSource,
    private val summarizedProgramMapper: SummarizedProgramMapper,
    private val networkChecker: NetworkChecker
) : ProgramRepository, ParentProgramRepository {

    /**
     * Program summaries keyed by program id; this class only ever adds to it, from database hits
     * and API responses in getProgramsSummary.
     */
    private val cacheRepository = SoftCache<String, SummarizedProgram>()

    override fun getProgramsSummary(
        programIds: Set<String>,
        forceRefresh: Boolean
    ): Map<String, SummarizedProgram> {
        // A set has no duplicates, so the list overload sees each id once.
        return getProgramsSummary(programIds.toList(), forceRefresh)
    }

    override fun getProgramsSummary(
        programIds: List<String>,
        forceRefresh: Boolean
    ): Map<String, SummarizedProgram> {
        val result = mutableMapOf<String, SummarizedProgram>()

        // Holds the ids that still need the network; forceRefresh skips both the cache and the
        // database, so every requested id goes to the API.
        val missingCourses = if (forceRefresh) {
            programIds
        } else {
            val fromCache =
                programIds.associateWith { cacheRepository.get(it) }.filterNotNullValues()

            result.putAll(fromCache)
            // Returns early when every requested id was found in the cache. Comparing as a set
            // ignores duplicate ids in the list, so [a, a, b] with a and b cached still returns
            // here.
            if (programIds.toHashSet() == fromCache.keys) {
                return result
            }

            // Database hits are put into the cache so that a later call can stop at the cache
            // step.
            val fromDb =
                (programIds - fromCache.keys).associateWith { id ->
                    realmRepository.getSummarizedProgram(
                        id
                    )
                }
                    .filterNotNullValues()
                    .onEach { (id, value) ->
                        cacheRepository.put(id, value)
                    }

            result.putAll(fromDb)
            // Example: ids [a, b, c], a in the cache and b in the database, leaves [c] for the
            // API.
            programIds - result.keys
        }

        if (missingCourses.isNotEmpty()) {
            // An IOException is swallowed, so the returned map can lack some requested ids. With
            // forceRefresh it can even be empty, and callers must handle missing keys.
            try {
                // Entries are cached under the mapped summary's id but returned under the API
                // map's key.
                val fromApi = networkRepository.getProgramWidgets(missingCourses)
                    .mapValues { (_, value) -> summarizedProgramMapper.map(value) }
                    .onEach { (_, value) -> cacheRepository.put(value.id, value) }

                result.putAll(fromApi)

            } catch (e: IOException) {
                // Do nothing, as we have a cache mechanism. We'll have the cached informations at least
            }
        }
        return result
    }

    /**
     * Each session is queried separately, and any Throwable is stored as that id's Failure, so one
     * failing call does not stop the rest. An empty set gives an empty map.
     */
    override fun getSessionsVisibility(ids: Set<String>): Map<String, Either<Boolean, Throwable>> {
        val visibility = mutableMapOf<String, Either<Boolean, Throwable>>()
        for (sessionId in ids) {
            visibility[sessionId] = try {
                Success(networkRepository.getProgramSessionVisibility(sessionId))
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        return visibility
    }

    override fun getDownloadedProgramsSummary(
        programIds: Set<String>,
        userId: String,
        companyId: String
    ): Map<String, SummarizedProgram> {
        // Freshness.ANY accepts stored sessions of any age. A failed or null lookup becomes an
        // empty list, and the Realm query still runs with no sessions.
        val userSessions = sharedModeSource.getSessionsOfUser(
            companyId,
            userId,
            Freshness.ANY
        ).getOrNull() ?: emptyList()

        return realmRepository.getSummarizedDownloadedProgram(programIds, userSessions, userId)
    }

    override fun isOffline(programId: String, userId: String): Boolean {
        return realmRepository.isOffline(programId, userId)
    }

    override fun getOfflineState(programId: String, userId: String): DownloadState {
        return realmRepository.getOfflineState(programId, userId)
    }

    override fun getOfflinedDate(programId: String): DateTime? {
        return realmRepository.getOfflinedDate(programId)
    }


    override fun getParentProgramId(courseId: String): String? {
        // The network answer is preferred. Any Throwable becomes a Failure, and the Realm lookup
        // for the current account user is then returned instead.
        val fromNetwork = try {
            Success(networkRepository.getParentProgramId(courseId))
        } catch (e: Throwable) {
            Failure(e)
        }

        // The getOrDefault argument is an ordinary value, so the account and Realm lookups run
        // even when the network call succeeded.
        return fromNetwork
            .getOrDefault(
                accountRepository.getAccountUser()
                    .map {
                        realmRepository.getParentProgramId(courseId, it.id)
                    }
                    .getOrNull()
            )
    }


    override fun setDownloaded(programId: String, userId: String, isDownloaded: Boolean) {
        realmRepository.setDownloaded(programId, userId, isDownloaded)
    }

    override fun getProgram(programId: String, forceRefresh: Boolean): Program? {
        // The Boolean is turned into a Duration by toFreshness, and any Failure is collapsed to
        // null.
        return getProgram(programId, forceRefresh.toFreshness()).getOrNull()
    }

    override fun getProgram(programId: String, freshness: Duration): Either<Program, Throwable> {
        // If the account user cannot be read, its Failure is returned and neither Realm nor the
        // network is touched.
        return accountRepository.getAccountUser().flatMap {
            getProgram(
                programId,
                it.id,
                freshness
            )
        }
    }

    override fun getProgram(
        programId: String,
        userId: String,
        forceRefresh: Boolean
    ): Program? {
        return getProgram(programId, userId, forceRefresh.toFreshness()).getOrNull()
    }

    override fun getProgram(
        programId: String,
        userId: String,
        freshness: Duration
    ): Either<Program, Throwable> {

        Logger.i(TAG, "getProgram($programId, $freshness)")

        val cachedProgram = realmRepository.getProgram(programId)

        // The local copy is returned without a network call when its syncedAt falls within the
        // freshness window.
        if (cachedProgram != null && cachedProgram.syncedAt.isFreshEnough(freshness)) {
            return Success(cachedProgram)
        }

        try {
            // A null from the network stores nothing. Exceptions other than IOException propagate
            // to the caller.
            val newProgram = networkRepository.get(programId)
            newProgram?.let { realmRepository.store(it, userId) }

        } catch (e: IOException) {
            return Failure(e)
        }

        // The program is read back from Realm instead of using newProgram, and the freshness check
        // runs again. If nothing fresh was stored, for example after a null network result, the
        // caller gets a Failure wrapping a new IOException.
        val storedProgram = realmRepository.getProgram(programId)
        return storedProgram?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let { Success(it) }
            ?: Failure(IOException())
    }

    override fun getProgramStatus(
        programId: String,
        userId: String,
        forceRefresh: Boolean
    ): ProgramStatus? {
        return getProgramStatus(programId, userId, forceRefresh.toFreshness())
    }

    override fun getProgramStatus(
        programId: String,
        userId: String,
        syncAfter: Duration
    ): ProgramStatus? {
        // The Realm query takes syncAfter, so null means the status is missing or older than that
        // window.
        val programStatus = realmRepository.getProgramStatus(programId, userId, syncAfter)
        if (programStatus == null) {
            try {
                val newStatus = networkRepository.getProgramStatus(programId)
                newStatus?.let { realmRepository.storeProgramStatus(programId, userId, it) }
            } catch (e: IOException) {
                // The error is only logged; the re-read below then returns null unless a fresh
                // status already exists.
                Logger.e(this, e)
            }
            return realmRepository.getProgramStatus(programId, userId, syncAfter)
        }
        return programStatus
    }

    override fun createOfflineStatus(programId: String, userId: String): ProgramStatus {
        return realmRepository.createOfflineStatus(programId, userId)
    }

    override fun canReplayModule(programId: String?, courseId: String, userId: String): Boolean {
        // Without a program id there is no program to check, so replay is refused.
        if (programId == null) {
            return false
        }

        // Both lookups use the cached-or-refresh path; a missing program or status refuses replay.
        val program = getProgram(programId, userId, false) ?: return false
        val programStatus = getProgramStatus(programId, userId, false) ?: return false

        val hasEnded = program.runningState == Program.RunningState.ENDED
        // An index out of range gives null, which never equals courseId, so replay is then
        // allowed.
        val moduleId = program.modules.getOrNull(programStatus.currentModule)?.course
        val currentModuleIsSameAsModuleToReplay = moduleId == courseId

        // Example: the program is running, the current module is course X and it is not completed.
        // Replaying X returns false, replaying course Y returns true, and once the status is
        // completed X returns true as well.
        return hasEnded ||
            !currentModuleIsSameAsModuleToReplay ||
            programStatus.isCompleted
    }

    override fun storeOfflineDependencies(
        programId: String,
        mediaDependencies: List<String>,
        courseDependencies: List<String>
    ) {
        realmRepository.storeOfflineDependencies(
            programId,
            mediaDependencies,
            courseDependencies
        )
    }

    override fun addOpenUser(
        programId: String,
        isOpenUser: Boolean,
        userId: String
    ): Program? {
        return try {
            // Network availability chooses the path. An IOException from either path is logged,
            // and null is returned.
            if (networkChecker.isNetworkAvailable()) addOpenUserOnline(programId, userId)
            else addOpenUserOffline(programId, isOpenUser, userId)
        } catch (e: IOException) {
            Logger.e(this, e)
            null
        }
    }

    @Throws(IOException::class)
    private fun addOpenUserOffline(
        programId: String,
        isOpenUser: Boolean,
        userId: String
    ): Program? {
        return realmRepository.addOpenUser(programId, isOpenUser, userId)
    }

    @Throws(IOException::class)
    private fun addOpenUserOnline(
        programId: String,
        userId: String
    ): Program? {
        val response = networkRepository.addOpenUser(programId)
        // isInWaitList is the inverse of isMember, so any non-member response marks the user as
        // waiting. This runs only after the network call succeeded.
        workspaceDao.updateSessionState(
            userId = userId,
            sessionId = programId,
            isInAssigned = response.isMember,
            isInOpenAccess = response.isOpenUser,
            isInWaitList = !response.isMember
        )
        // Returns the program as currently stored in Realm; it is not refetched after the
        // membership change.
        return realmRepository.getProgram(programId)
    }

    @Throws(OperationFailedException::class)
    override suspend fun removeOpenUserOnline(
        programId: String,
        userId: String
    ) {
        // Runs on the IO dispatcher. After removal the program is refreshed with forceRefresh, and
        // only the Realm side effect matters because the result is discarded.
        withContext(Dispatchers.IO) {
            try {
                networkRepository.removeOpenUser(programId)
                getProgram(programId, forceRefresh = true)
            } catch (e: IOException) {
                Logger.e(this, e)
                // An IOException is logged and turned into OperationFailedException, which is the
                // only failure this method declares.
                throw OperationFailedException()
            }
        }
    }

    override fun getOfflineCatalogPrograms(
        userId: String,
        userGroups: Collection<String>
    ): Either<List<Program>, Throwable> {
        return realmRepository.getOfflineCatalogCourses(userId, userGroups)
    }

    override fun getOfflinePrograms(ids: Set<String>): Either<List<Program>, Throwable> {
        return realmRepository.getOfflinePrograms(ids)
    }

    override fun setSharedModeFlag(programId: String, sharedModeFlag: Boolean) {
        realmRepository.setSharedModeFlag(programId, sharedModeFlag)
    }

    override fun setSharedModeData(
        programId: String,
        sharedUsers: List<String>,
        sharedGroups: List<String>
    ) {
        realmRepository.setSharedModeData(programId, sharedUsers, sharedGroups)
    }

    override fun hasSharedModeFlag(programId: String): Boolean {
        return realmRepository.hasSharedModeFlag(programId)
    }

    override fun addDownloadedBy(programId: String, loggedUserId: String) {
        realmRepository.addDownloadedBy(programId, loggedUserId)
    }

    override fun getOfflineProgramsIdsWithNoUserOrFinished(): List<String> {
        return realmRepository.getOfflineProgramsIdsWithNoUserOrFinished()
    }

    override fun updateOfflineProgramsAccess(
        currentUserId: String,
        accessiblePrograms: List<String>
    ) {
        realmRepository.updateDownloadedProgramsAccess(currentUserId, accessiblePrograms)
    }

    /**
     * Returns the ProgramDependencies reported by the Realm deletion. The two declared exceptions
     * come from that call.
     */
    @Throws(NoSuchElementException::class, CannotBeDeletedException::class)
    override fun delete(programId: String): ProgramDependencies {
        return realmRepository.deleteFromRealm(programId)
    }

    override fun finishCourseInOfflineProgram(
        programId: String?,
        courseId: String,
        userId: String,
        result: ApiModuleResult
    ) {
        realmRepository.finishCourseInProgram(programId, userId, courseId, result)
    }

    override fun getDependentCourses(programId: String) =
        realmRepository.getDependentCourses(programId)

    override fun storeRegistrationRequested(userId: String, programId: String) {
        // Sets the registration-request flag for this program and user pair;
        // removeRegistrationRequested clears the same flag.
        realmRepository.setRegistrationRequestSent(programId, userId, true)
    }

    override fun removeRegistrationRequested(userId: String, programId: String) {
        realmRepository.setRegistrationRequestSent(programId, userId, false)
    }

    companion object {
        /**
         * Used as the log tag in getProgram.
         */
        private const val TAG = "ProgramRepositoryImpl"
    }
}
