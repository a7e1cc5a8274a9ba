/*
 * Resolves the account user, reads the session workspace and builds the set of program ids that
 * are assigned or open access and not completed. In shared mode these ids are narrowed further,
 * and summaries and authors are then each fetched in one batch. Each summary becomes a
 * MyTraining.Session whose progress comes from GetProgramProgress and whose actionability comes
 * from the workspace's notActionable ids, and the list is sorted by progressComparator. A failure
 * to read the account or the workspace is returned unchanged.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.training.core.interactor.GetProgramProgress
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.mytrainings.core.entity.MyTraining
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import javax.inject.Inject

/**
 * The program sessions of the signed-in user, assigned or joined, that are not completed, ordered
 * by progress. In shared mode, only the sessions shared with the user or one of their groups.
 */
class GetMySessions @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val programRepository: ProgramRepository,
    private val sessionWorkspaceRepository: SessionWorkspaceRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val getProgramProgress: GetProgramProgress,
    private val progressComparator: Progress.Comparator,
) {

    suspend fun execute(): Either<List<MyTraining.Session>, Throwable> {
        val user = when (val account = accountRepository.getAccountUser()) {
            is Either.First -> account.value
            is Either.Second -> return account
        }
        val workspace = when (val outcome = sessionWorkspaceRepository.getSessionWorkspace(user.id)) {
            is Either.First -> outcome.value
            is Either.Second -> return outcome
        }
        // With assigned {A, B}, openAccess {B, C} and completed {C}, the ids are {A, B}; toSet
        // removes the duplicate B. When shared mode is on, an id is kept only if
        // sharedModeRepository knows the program and it lists the user or one of the user's
        // groups; an unknown program gives null, which does not equal true, so it is dropped.
        val ids = (workspace.assigned + workspace.openAccess - workspace.completed).filter { programId ->
            !accountRepository.isSharedModeActivated() ||
                sharedModeRepository.getProgram(programId, user.companyId)
                    ?.let { user.id in it.users || it.groups.any { group -> group in user.groups } } == true
        }.toSet()
        // Summaries that failed to load are dropped without failing the call.
        val summaries = programRepository.getProgramsSummary(ids).values.mapNotNull { it.getOrNull() }
        // One batch request for the distinct author ids; a missing or failed author leaves author
        // null.
        val authors = userRepository.getUsers(summaries.map { it.authorId }.toSet())
        // sortedWith is stable, so sessions with equal progress keep the order in which the
        // summaries were returned.
        return Success(
            summaries.map { summary ->
                MyTraining.Session(
                    id = summary.id,
                    name = summary.name,
                    authorId = summary.authorId,
                    author = authors[summary.authorId]?.getOrNull(),
                    progress = getProgramProgress.get(summary.id, user.id),
                    isActionable = summary.id !in workspace.notActionable,
                )
            }.sortedWith(compareBy(progressComparator) { it.progress })
        )
    }
}
