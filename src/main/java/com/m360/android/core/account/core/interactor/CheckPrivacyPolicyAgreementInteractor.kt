package com.m360.android.core.account.core.interactor

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccessAndBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Whether the signed-in user still has to agree to the privacy policy: one that asks for explicit
 * consent and was changed since the user last agreed, or never agreed to.
 */
class CheckPrivacyPolicyAgreementInteractor @Inject constructor(
    private val backend: Service360Interface,
) {
    sealed class Response {
        data class AgreementNeeded(val url: String) : Response()
        object UpToDate : Response()
        object Failure : Response()
    }

    suspend fun execute(): Response = withContext(Dispatchers.IO) {
        try {
            val me = backend.getMe().execute().requireSuccessAndBody()
            val policy = me.lowestCommonAncestorGroupInfo?.privacyPolicy
            val url = policy?.url
            val agreedAt = me.agreedToPrivacyPolicyAt
            if (url != null && policy.isExplicitConsentRequired &&
                (agreedAt == null || agreedAt.isBefore(policy.modifiedAt))
            ) {
                Response.AgreementNeeded(url)
            } else {
                Response.UpToDate
            }
        } catch (e: Exception) {
            Response.Failure
        }
    }
}
