package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import javax.inject.Inject

/**
 * A link of the app that no other resolver knows opens home, once signed in.
 */
class AuthenticatedResolver @Inject constructor(private val accountRepository: AccountRepository) {

    fun resolve(): Either<DeepLink, DeepLinkError> =
        Success(if (accountRepository.getAccountUser().isFirst) DeepLink.Home else DeepLink.SignIn)
}
