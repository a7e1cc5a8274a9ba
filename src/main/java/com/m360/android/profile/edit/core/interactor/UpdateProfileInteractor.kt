/*
 * Maps the edited profile to the update body and sends it on the IO dispatcher. It then looks up
 * the account user's id and fetches that user with Duration.ZERO, returning the fetched User on
 * success. A throw from the request and a failure from either lookup both end in the same
 * Response.Failure.
 */
package com.m360.android.profile.edit.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.profile.edit.core.entity.UpdateProfileArgs
import com.m360.android.profile.edit.model.EditedProfile
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.fold
import com.m360.mobile.util.map
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.Duration

/**
 * Saves the signed-in user's profile, then reads it back from the API.
 */
class UpdateProfileInteractor @Inject constructor(
    private val backend: Service360Interface,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {
    suspend fun updateProfile(profile: EditedProfile): Response = withContext(Dispatchers.IO) {
        val outcome = try {
            Success(backend.updateProfile(profile.toArgs()).execute().requireSuccess())
        } catch (e: Throwable) {
            Failure(e)
        }
        // Example: the save succeeds but getAccountUser fails, so flatMap skips getUser and fold
        // returns Failure, even though the request itself went through.
        outcome
            .flatMap { accountRepository.getAccountUser().map { it.id } }
            .flatMap { userRepository.getUser(it, Duration.ZERO) }
            .fold(onSuccess = { Response.Success(it) }, onFailure = { Response.Failure })
    }

    /**
     * Names change between layers: organization goes out as organisationName, and the Twitter and
     * LinkedIn handles go out unchanged as twitterLink and linkedInLink.
     */
    private fun EditedProfile.toArgs() = UpdateProfileArgs(
        firstName = firstName,
        lastName = lastName,
        biography = biography,
        job = job,
        organisationName = organization,
        phone = phone,
        twitterLink = twitterHandle,
        linkedInLink = linkedinHandle,
    )

    sealed class Response {
        // Holds the user as fetched after the save, which the presenter maps back into the screen.
        data class Success(val user: User) : Response()
        object Failure : Response()
    }
}
