/*
 * Recognises a two-segment path link and resolves it through the shared sign-in and visibility
 * check. The path counts as visible when the path repository returns it rather than an error.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.util.Either
import java.net.URI
import javax.inject.Inject

/** /paths/{id}: the path, when the user may see it. */
class PathDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val pathRepository: PathRepository,
) {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        val id = uri.idIn("paths") ?: return null
        return accountRepository.resolveVisible(DeepLink.Path(id)) { pathRepository.getPath(id).isFirst }
    }
}
