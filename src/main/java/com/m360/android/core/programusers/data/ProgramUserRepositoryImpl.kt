/*
 * Fetches a program's user ids through ProgramUserNetworkDataSource and returns them as Success,
 * or as Failure holding whatever the call threw.
 */
package com.m360.android.core.programusers.data

import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject

class ProgramUserRepositoryImpl @Inject constructor(
    private val networkDataSource: ProgramUserNetworkDataSource,
) : ProgramUserRepository {

    /**
     * Catching Throwable turns errors as well as exceptions into Failure, so nothing the data
     * source throws escapes this method.
     */
    override fun getProgramUserIds(programId: String): Either<List<String>, Throwable> =
        try {
            Success(networkDataSource.getProgramUserIds(programId))
        } catch (e: Throwable) {
            Failure(e)
        }
}
