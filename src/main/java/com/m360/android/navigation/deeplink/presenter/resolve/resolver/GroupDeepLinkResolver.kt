/*
 * Recognises a two-segment group link and resolves it through the shared sign-in and visibility
 * check.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.group.data.api.entity.GroupCacheArgument
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import java.net.URI
import javax.inject.Inject

/** /groups/{id}: the group, when the user may see it. */
class GroupDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val service360Interface: Service360Interface,
) {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        val id = uri.idIn("groups") ?: return null
        return accountRepository.resolveVisible(DeepLink.Group(id)) {
            // The group is requested in a one-element list and counts as visible only if the
            // returned map has its id as a key. A failed call gives null, which compares as false,
            // so the result is NO_ACCESS.
            service360Interface.getGroups(GroupCacheArgument(listOf(id))).executeToOutcome().firstOrNull?.containsKey(id) == true
        }
    }
}
