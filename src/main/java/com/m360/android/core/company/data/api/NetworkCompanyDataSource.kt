package com.m360.android.core.company.data.api

import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.company.data.api.entity.ApiCompany
import com.m360.android.core.network.requireSuccessAndBody
import java.io.IOException
import javax.inject.Inject
import org.joda.time.DateTime

class NetworkCompanyDataSource @Inject constructor(
    private val companyApi: CompanyApi,
) {

    /**
     * The company [id], synced now.
     */
    @Throws(IOException::class)
    fun getCompany(id: String): Company =
        companyApi.getCompany(id).execute().requireSuccessAndBody().toCompany()

    private fun ApiCompany.toCompany() = Company(
        id = id,
        name = name,
        appColor = appColor,
        // Without a setting the company asks for no more than the platform's own rules.
        passwordRestrictions = passwordRestrictions ?: false,
        forceSso = sso?.forceSSO ?: false,
        hasCatalog = hasCatalog,
        syncedAt = DateTime.now(),
    )
}
