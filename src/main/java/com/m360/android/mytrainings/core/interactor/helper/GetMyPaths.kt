/*
 * Resolves the account user and reads that user's path workspace, passing Duration.ZERO when
 * refreshing and one day otherwise. It then loads each assigned or open-access path and its
 * tracking one at a time, drops those that fail to load or are completed, and fetches the authors
 * of the rest in one batch before building each MyTraining.Path. A failure to read the account or
 * the workspace is returned unchanged and stops the whole call.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.mytrainings.core.entity.MyTraining
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * The paths of the signed-in user, assigned or self-enrolled, that are not completed, with their
 * progress; a path that can't be loaded is left out. A [refresh] reads the workspace from the platform again.
 */
class GetMyPaths @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val pathRepository: PathRepository,
    private val pathWorkspaceRepository: PathWorkspaceRepository,
) {

    /**
     * A failure of a single path or author never fails the call; only the account and workspace
     * steps can.
     */
    suspend fun execute(refresh: Boolean = false): Either<List<MyTraining.Path>, Throwable> {
        val user = when (val account = accountRepository.getAccountUser()) {
            is Either.First -> account.value
            is Either.Second -> return account
        }
        val workspace = when (val outcome = pathWorkspaceRepository.getPathWorkspace(user.id, if (refresh) Duration.ZERO else 1.days)) {
            is Either.First -> outcome.value
            is Either.Second -> return outcome
        }
        val paths = (workspace.assigned + workspace.openAccess).mapNotNull { pathId ->
            val path = pathRepository.getPath(pathId).getOrNull() ?: return@mapNotNull null
            // A failed tracking read gives null, so the path is kept as not completed and built
            // with no progress.
            val tracking = pathRepository.getPathTracking(pathId, user.id).getOrNull()
            // Only a tracking whose isCompleted is true removes the path.
            if (tracking?.isCompleted == true) null else path to tracking
        }
        // Author ids are collected into a set so that each author is requested once; an author
        // that is missing or failed leaves author null.
        val authors = userRepository.getUsers(paths.map { it.first.authorId }.toSet())
        // A progress of zero or below, or none at all, is passed to Progress.Factory as null; a
        // progress of 0.4 is passed as 0.4.
        return Success(
            paths.map { (path, tracking) ->
                MyTraining.Path(
                    id = path.id,
                    name = path.name,
                    authorId = path.authorId,
                    libraryImage = path.libraryImage,
                    author = authors[path.authorId]?.getOrNull(),
                    progress = Progress.Factory.newInstance(tracking?.progress?.takeIf { it > 0 }),
                )
            }
        )
    }
}
