/*
 * Declares the data operations on programs: fetching full and summarized programs, offline
 * download state, shared-mode data, registrations and deletion. Boolean forceRefresh overloads sit
 * beside newer ones that take a freshness Duration and return Either. The one default method
 * adapts the Boolean summary call into per-id Either results, so implementations only need the
 * Boolean version.
 */
package com.m360.android.core.program.core.boundary

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramDependencies
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.exception.OperationFailedException
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.util.NoSuchElementException
import org.joda.time.DateTime
import org.joda.time.Duration

interface ProgramRepository {

    @Deprecated(
        message = "migrate to Result pattern",
        replaceWith = ReplaceWith("getProgram(programId, userId, forceRefresh.toFreshness()).getOrNull()", "com.m360.android.core.utils.toFreshness"),
    )
    /**
     * This returns null for both missing and failing loads; the Either overloads keep the error.
     */
    fun getProgram(programId: String, userId: String, forceRefresh: Boolean): Program?

    @Deprecated(
        message = "migrate to Outcome pattern",
        replaceWith = ReplaceWith("getProgram(programId, forceRefresh.toFreshness()).getOrNull()", "com.m360.android.core.utils.toFreshness"),
    )
    fun getProgram(programId: String, forceRefresh: Boolean): Program?

    fun getProgram(programId: String, freshness: Duration = Freshness.DEFAULT): Either<Program, Throwable>

    /**
     * Success carries the Program and Failure carries the Throwable that stopped the load.
     */
    fun getProgram(programId: String, userId: String, freshness: Duration = Freshness.DEFAULT): Either<Program, Throwable>

    @Deprecated(message = "")
    fun getProgramsSummary(programIds: List<String>, forceRefresh: Boolean): Map<String, SummarizedProgram>

    /**
     * Only a freshness exactly equal to Freshness.NOW forces a refresh. Any other Duration,
     * including one shorter than DEFAULT, becomes forceRefresh = false.
     */
    fun getProgramsSummary(programIds: Set<String>, freshness: Duration = Freshness.DEFAULT): Map<String, Either<SummarizedProgram, Throwable>> = runCatching {
        // If the delegate throws, runCatching catches it and every requested id maps to that same
        // Failure.
        getProgramsSummary(programIds, freshness == Freshness.NOW)
    }.let { result ->
        result.fold(
            onSuccess = { summaries ->
                programIds.associateWith {
                    try {
                        // getValue throws for ids absent from the returned map. So with ids {a, b}
                        // and a result holding only a, a becomes a Success and b a Failure.
                        Success(summaries.getValue(it))
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
            },
            onFailure = { throwable -> programIds.associateWith { Failure(throwable) } },
        )
    }

    /**
     * This abstract overload is what the default freshness-based summary delegates to.
     */
    fun getProgramsSummary(programIds: Set<String>, forceRefresh: Boolean): Map<String, SummarizedProgram>

    fun isOffline(programId: String, userId: String): Boolean

    fun getOfflineProgramsIdsWithNoUserOrFinished(): List<String>

    fun getOfflineState(programId: String, userId: String): DownloadState

    fun getOfflinePrograms(ids: Set<String>): Either<List<Program>, Throwable>

    fun getOfflineCatalogPrograms(userId: String, userGroups: Collection<String>): Either<List<Program>, Throwable>

    fun addOpenUser(programId: String, isOpenUser: Boolean, userId: String): Program?

    fun finishCourseInOfflineProgram(programId: String?, courseId: String, userId: String, result: ApiModuleResult)

    fun getDependentCourses(programId: String): List<String>?

    fun getParentProgramId(courseId: String): String?

    fun getDownloadedProgramsSummary(programIds: Set<String>, userId: String, companyId: String): Map<String, SummarizedProgram>

    fun getOfflinedDate(programId: String): DateTime?

    fun setDownloaded(programId: String, userId: String, isDownloaded: Boolean)

    fun addDownloadedBy(programId: String, loggedUserId: String)

    fun updateOfflineProgramsAccess(currentUserId: String, accessiblePrograms: List<String>)

    /**
     * Declared for Java callers. Deletion throws when the program is absent or cannot be deleted,
     * and otherwise returns its dependencies.
     */
    @Throws(NoSuchElementException::class, CannotBeDeletedException::class)
    fun delete(programId: String): ProgramDependencies

    /**
     * Returns null when no status is available for this program and user.
     */
    fun getProgramStatus(programId: String, userId: String, syncAfter: Duration): ProgramStatus?

    @Deprecated(
        "forceRefresh is replaced by freshness",
        ReplaceWith("getProgramStatus(programId: String, userId: String, syncAfter: DateTime)"),
    )
    fun getProgramStatus(programId: String, userId: String, forceRefresh: Boolean): ProgramStatus?

    fun getSessionsVisibility(ids: Set<String>): Map<String, Either<Boolean, Throwable>>

    fun hasSharedModeFlag(programId: String): Boolean

    fun setSharedModeFlag(programId: String, sharedModeFlag: Boolean)

    fun setSharedModeData(programId: String, sharedUsers: List<String>, sharedGroups: List<String>)

    @Deprecated("Use OfflineRepository")
    fun storeOfflineDependencies(programId: String, mediaDependencies: List<String>, courseDependencies: List<String>)

    fun createOfflineStatus(programId: String, userId: String): ProgramStatus

    fun storeRegistrationRequested(userId: String, programId: String)
    /**
     * This reverses storeRegistrationRequested for the same user and program pair.
     */
    fun removeRegistrationRequested(userId: String, programId: String)

    /**
     * This is a suspending network call that reports failure by throwing OperationFailedException
     * rather than returning a value.
     */
    @Throws(OperationFailedException::class)
    suspend fun removeOpenUserOnline(programId: String, userId: String)

    /**
     * programId may be null, as in finishCourseInOfflineProgram, for a module checked without a
     * program.
     */
    fun canReplayModule(programId: String?, courseId: String, userId: String): Boolean
}
