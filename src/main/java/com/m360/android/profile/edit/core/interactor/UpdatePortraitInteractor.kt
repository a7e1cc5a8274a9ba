/*
 * Tells the backend to use an uploaded media id as the user's portrait, then reads the current
 * user again so the cached user reflects the change. The work runs on the IO dispatcher, and any
 * throwable from the call becomes a Failure. Each flatMap step runs only if the step before it
 * succeeded, and every outcome is reduced to a plain Response.
 */
package com.m360.android.profile.edit.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.data.api.entity.UpdatePortraitArgs
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.Duration

class UpdatePortraitInteractor @Inject constructor(
    private val backend: Service360Interface,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository
) {
    suspend fun updatePortrait(mediaId: String): Response = withContext(Dispatchers.IO) {
        val outcome = try {
            // The HTTP call runs synchronously on this thread, and the value returned by
            // requireSuccess is only passed along.
            Success(backend.updatePortrait(UpdatePortraitArgs(mediaId)).execute().requireSuccess())
        } catch (e: Throwable) {
            Failure(e)
        }
        outcome
            .flatMap { accountRepository.getAccountUser().map { it.id } }
            .flatMap { userRepository.getUser(it, Duration.ZERO) }
            .map { Response.Success as Response }
            .getOrDefault(Response.Failure)
    }

    /**
     * Only two outcomes exist, so the cause of a failure is not passed to callers.
     */
    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }
}
