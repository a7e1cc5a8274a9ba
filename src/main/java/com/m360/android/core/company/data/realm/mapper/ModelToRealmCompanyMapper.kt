/*
 * Turns a Company into an unmanaged RealmCompany, copying it field for field so it is ready to
 * store.
 */
package com.m360.android.core.company.data.realm.mapper

import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.company.data.realm.entity.RealmCompany
import com.m360.android.core.utils.mapper.Mapper
import javax.inject.Inject

class ModelToRealmCompanyMapper @Inject constructor() : Mapper<Company, RealmCompany> {

    /**
     * syncedAt is stored as epoch milliseconds: one second after the epoch stores as 1000, which
     * lets Realm compare it as a number.
     */
    override fun map(value: Company): RealmCompany = with(value) {
        RealmCompany(
            id = id,
            name = name,
            appColor = appColor,
            passwordRestrictions = passwordRestrictions,
            forceSso = forceSso,
            hasCatalog = hasCatalog,
            syncedAt = syncedAt.millis,
        )
    }
}
