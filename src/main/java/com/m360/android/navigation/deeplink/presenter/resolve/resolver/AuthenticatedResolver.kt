package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import java.net.URI
import javax.inject.Inject

/**
 * A link of the app that no other resolver knows opens home, once signed in; a group's sign-on
 * link (?ssoGroup=…) opens the app's start signed out too, which leads to that sign-on.
 */
class AuthenticatedResolver @Inject constructor(private val accountRepository: AccountRepository) {

    fun resolve(uri: URI): Either<DeepLink, DeepLinkError> = Success(
        if (accountRepository.getAccountUser().isFirst || "ssoGroup" in QueryParser().getQueryMap(uri.rawQuery)) DeepLink.Home(uri)
        else DeepLink.SignIn
    )
}
