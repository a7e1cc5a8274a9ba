/*
 * Recognises an invitation link and turns it into the account-creation destination, decoding its
 * mail and invitation parameters.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import java.net.URI
import javax.inject.Inject

/**
 * An invitation: /api/users/create?mail=…&invitation=… opens account creation, signed in or not.
 */
class AccountCreationDeepLinkResolver @Inject constructor() {

    private val queryParser = QueryParser()

    /**
     * The path must equal the constant exactly, so /api/users/create/ with a trailing slash is not
     * recognised. A missing mail or invitation also gives null, which leaves the link to later
     * resolvers.
     */
    fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        if (uri.path != PATH) return null
        val query = queryParser.getQueryMap(uri.rawQuery)
        val mail = query["mail"]?.let(::decode) ?: return null
        val invitation = query["invitation"]?.let(::decode) ?: return null
        return Success(DeepLink.AccountCreation(mail, invitation))
    }

    private fun decode(value: String) = java.net.URLDecoder.decode(value, Charsets.UTF_8.name())

    private companion object {
        const val PATH = "/api/users/create"
    }
}
