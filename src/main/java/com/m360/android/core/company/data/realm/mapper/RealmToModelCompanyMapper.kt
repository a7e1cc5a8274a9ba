/*
 * Turns a stored RealmCompany back into a plain Company, copying fields one to one.
 */
package com.m360.android.core.company.data.realm.mapper

import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.company.data.realm.entity.RealmCompany
import com.m360.android.core.utils.mapper.Mapper
import javax.inject.Inject
import org.joda.time.DateTime

class RealmToModelCompanyMapper @Inject constructor() : Mapper<RealmCompany, Company> {

    /**
     * The new Company holds only plain values, so it outlives the Realm instance. syncedAt
     * milliseconds become a DateTime, so 1000 reads as one second past the epoch.
     */
    override fun map(value: RealmCompany): Company = with(value) {
        Company(
            id = id,
            name = name,
            appColor = appColor,
            passwordRestrictions = passwordRestrictions,
            forceSso = forceSso,
            hasCatalog = hasCatalog,
            syncedAt = DateTime(syncedAt),
        )
    }
}
