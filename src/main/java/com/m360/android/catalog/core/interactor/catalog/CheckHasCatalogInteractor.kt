/*
 * Goes from the account's user to that user's company and reads its hasCatalog flag, with false as
 * the fallback.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * Whether the signed-in user's company has a catalog; false when that can't be known.
 */
class CheckHasCatalogInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
) {
    /**
     * This call does not suspend or switch dispatcher, so both lookups run on the caller's thread.
     */
    fun execute(): Boolean = accountRepository.getAccountUser()
        .flatMap { companyRepository.getCompany(it.companyId) }
        .map { it.hasCatalog }
        .getOrDefault(false)
}
