/*
 * Contract for a company by id, returning either the company or the error. freshness, which
 * defaults to Freshness.DEFAULT, bounds how old its sync may be.
 */
package com.m360.android.core.company.core.boundary

import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import org.joda.time.Duration

interface CompanyRepository {
    /**
     * The company [companyId], synced within [freshness].
     */
    fun getCompany(companyId: String, freshness: Duration = Freshness.DEFAULT): Either<Company, Throwable>
}
