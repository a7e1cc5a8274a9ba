/*
 * Sets the uploaded media id as the banner through the API on the IO dispatcher, then looks up the
 * account user's id and fetches that user with Duration.ZERO. Any throwable from the request,
 * including one from requireSuccess, becomes a Failure. A failure at any step yields
 * Response.Failure.
 */
package com.m360.android.profile.edit.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.profile.edit.core.entity.UpdateBannerArgs
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.Duration

/**
 * Sets an uploaded image as the signed-in user's banner, then reads the user back, as the
 * portrait update does.
 */
class UpdateBannerInteractor @Inject constructor(
    private val backend: Service360Interface,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {
    suspend fun updateBanner(mediaId: String): Response = withContext(Dispatchers.IO) {
        val outcome = try {
            // execute() is a blocking call, which is why the body runs inside withContext on the
            // IO dispatcher.
            Success(backend.updateBanner(UpdateBannerArgs(mediaId)).execute().requireSuccess())
        } catch (e: Throwable) {
            Failure(e)
        }
        // The lookups run only if the update succeeded. The fetched user is dropped and only the
        // success itself is reported.
        outcome
            .flatMap { accountRepository.getAccountUser().map { it.id } }
            .flatMap { userRepository.getUser(it, Duration.ZERO) }
            .map { Response.Success as Response }
            .getOrDefault(Response.Failure)
    }

    /**
     * Carries no data, so callers compare against the two objects, as EditProfilePresenter does.
     */
    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }
}
