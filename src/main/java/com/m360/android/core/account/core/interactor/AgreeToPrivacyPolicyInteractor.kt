/*
 * Posts the signed-in user's agreement to the privacy policy and reduces the outcome to Success or
 * Failure.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records that the signed-in user agrees to the privacy policy that applies to them.
 */
class AgreeToPrivacyPolicyInteractor @Inject constructor(
    private val backend: Service360Interface,
) {
    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    /**
     * The blocking call runs on the IO dispatcher. Any exception thrown by the call or by
     * requireSuccess becomes Failure, so callers never see it.
     */
    suspend fun execute(): Response = withContext(Dispatchers.IO) {
        try {
            backend.agreeToPrivacyPolicy().execute().requireSuccess()
            Response.Success
        } catch (e: Exception) {
            Response.Failure
        }
    }
}
