/*
 * Combines the Realm and network company sources into a CompanyRepository that reports errors as a
 * Failure value rather than throwing them.
 */
package com.m360.android.core.company.data.cached

import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.company.data.api.NetworkCompanyDataSource
import com.m360.android.core.company.data.realm.RealmCompanyDataSource
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject
import org.joda.time.Duration

/**
 * Serves the stored company while it is fresh enough, else fetches and stores it.
 */
class CachedCompanyRepository @Inject constructor(
    private val networkDataSource: NetworkCompanyDataSource,
    private val realmDataSource: RealmCompanyDataSource,
) : CompanyRepository {

    override fun getCompany(companyId: String, freshness: Duration): Either<Company, Throwable> {
        // A stored hit returns early and never touches the network. A stale or missing row gives
        // null and falls through to the fetch.
        realmDataSource.getCompany(companyId, freshness)?.let { return Success(it) }
        return try {
            val company = networkDataSource.getCompany(companyId)
            // The company is stored before it is returned, so later calls within the window stay
            // local. A throw while storing also ends in Failure.
            realmDataSource.store(company)
            Success(company)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
