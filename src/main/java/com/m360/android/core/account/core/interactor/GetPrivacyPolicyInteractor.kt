/*
 * Fetches the current user from the backend and reports the url and consent flag of the privacy
 * policy found there.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccessAndBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The privacy policy that applies to the signed-in user: the one of the closest group above all of
 * the user's groups.
 */
class GetPrivacyPolicyInteractor @Inject constructor(
    private val backend: Service360Interface,
) {
    sealed class Response {
        data class Success(val url: String, val isExplicitConsentRequired: Boolean) : Response()
        object NoPolicy : Response()
        object Failure : Response()
    }

    suspend fun execute(): Response = withContext(Dispatchers.IO) {
        try {
            val policy = backend.getMe().execute().requireSuccessAndBody()
                .lowestCommonAncestorGroupInfo
                ?.privacyPolicy
            val url = policy?.url
            // NoPolicy covers three cases: no common ancestor group info, no policy on it, or a
            // policy without a url. A non-null url also proves that policy is non-null, so its
            // consent flag is read without a further check.
            if (url == null) Response.NoPolicy else Response.Success(url, policy.isExplicitConsentRequired)
        } catch (e: Exception) {
            // Any exception from the call or from requireSuccessAndBody becomes Failure.
            Response.Failure
        }
    }
}
