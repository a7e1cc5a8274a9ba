/*
 * Self-enrolls the current user in a path, then chains a user lookup and tracking load with
 * flatMap, wrapping the tracking in Success or falling back to Failure.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map

class SelfEnrollToPathInteractor(
    private val accountRepository: AccountRepository,
    private val pathRepository: PathRepository
) {
    data class Request(val pathId: String)

    sealed class Response {
        data class Success(val pathTracking: PathTracking) : Response()
        /**
         * Holds no cause, so which step failed is lost.
         */
        object Failure : Response()
    }

    // Enrolls the current user, then reloads the path tracking for that user.
    suspend fun enroll(request: Request): Response {
        // The enrollment value is ignored; the reload's learner id comes from the account user,
        // not the request.
        return pathRepository.selfEnrollToPath(request.pathId)
            .flatMap { accountRepository.getAccountUser() }
            .flatMap { user -> pathRepository.getPathTracking(request.pathId, user.id) }
            .map<PathTracking, Response> { pathTracking -> Response.Success(pathTracking) }
            .getOrDefault(Response.Failure)
    }
}
