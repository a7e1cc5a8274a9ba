/*
 * Recognises a sign-in link carrying a token. It signs out any current user, signs in with the
 * token, and chooses home or sign-in from the login response.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.token

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.LogoutInteractor
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import java.net.URI
import java.net.URLDecoder
import javax.inject.Inject

/**
 * A sign-in link, /login?token=…: whoever was signed in is signed out, and the token's user signed
 * in and sent home; a token the server refuses leads to sign-in.
 */
class TokenDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val logoutInteractor: LogoutInteractor,
) {
    private val queryParser = QueryParser()

    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        if (uri.path != PATH) return null
        // An empty token gives null, so the link falls through to later resolvers. The plus is
        // escaped before decoding because URLDecoder would turn it into a space: a+b%3D becomes
        // a%2Bb%3D and decodes to a+b=.
        val token = queryParser.getQueryMap(uri.rawQuery)["token"]?.takeIf { it.isNotEmpty() }
            ?.let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") } ?: return null
        // Sign-out happens before the login attempt, so a token the server refuses leaves nobody
        // signed in rather than the previous user.
        if (accountRepository.getAccountUser().isFirst) logoutInteractor.execute()
        return when (onlineLoginInteractor.execute(OnlineLoginInteractor.Request(token))) {
            is OnlineLoginInteractor.Response.Success -> Success(DeepLink.Home(uri))
            OnlineLoginInteractor.Response.Failure -> Success(DeepLink.SignIn)
        }
    }

    private companion object {
        const val PATH = "/login"
    }
}
