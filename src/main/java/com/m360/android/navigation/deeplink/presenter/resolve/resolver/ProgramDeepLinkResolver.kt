/*
 * Recognises a two-segment program link and resolves it through the shared sign-in and visibility
 * check.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import java.net.URI
import javax.inject.Inject

/** /programs/{id}: the program, when the user may see it. */
class ProgramDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val service360Interface: Service360Interface,
) {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        val id = uri.idIn("programs") ?: return null
        return accountRepository.resolveVisible(DeepLink.Program(id)) {
            // Visible only when the call succeeds and the returned visibility says so. A failed
            // call gives null, which compares as false, so the result is NO_ACCESS.
            service360Interface.getProgramSessionVisibility(id).executeToOutcome().firstOrNull?.isVisible == true
        }
    }
}
