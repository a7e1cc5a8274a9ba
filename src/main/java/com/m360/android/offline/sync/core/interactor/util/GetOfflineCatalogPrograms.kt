/*
 * Looks up the signed-in user and, only if that succeeds, asks the program repository for the
 * offline catalog of that user's id and groups.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import javax.inject.Inject

/**
 * The downloaded programs that the signed-in user, or one of the user's groups, may open offline.
 */
class GetOfflineCatalogPrograms @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programRepository: ProgramRepository,
    private val sharedModeRepository: SharedModeRepository,
) {
    /**
     * flatMap passes an account failure through unchanged, so the program repository is never
     * queried when no user can be read.
     */
    operator fun invoke(): Either<List<Program>, Throwable> =
        accountRepository.getAccountUser().flatMap { programRepository.getOfflineCatalogPrograms(it.id, it.groups) }
}
