package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The segments of a link's path: /programs/P1 gives [programs, P1]. */
internal fun URI.segments(): List<String> = path.orEmpty().split('/').filter { it.isNotEmpty() }

/**
 * The id of a link /[collection]/{id}, or null for a link of another shape.
 */
internal fun URI.idIn(collection: String): String? =
    segments().takeIf { it.size == 2 && it[0] == collection }?.get(1)

/**
 * A link to something that only a signed-in user sees: sign-in first when nobody is signed in,
 * else [target] when [isVisible] (a call to the API, made off the main thread) says so.
 */
internal suspend fun AccountRepository.resolveVisible(
    target: DeepLink,
    isVisible: suspend () -> Boolean,
): Either<DeepLink, DeepLinkError> = when {
    !getAccountUser().isFirst -> Success(DeepLink.SignIn)
    withContext(Dispatchers.IO) { isVisible() } -> Success(target)
    else -> Failure(DeepLinkError.NO_ACCESS)
}
