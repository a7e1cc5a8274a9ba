/*
 * Realm storage of companies, converting between Company and RealmCompany through the two injected
 * mappers. Each call opens the default Realm and closes it through use. A read maps its row into a
 * plain Company before the close, and it matches only rows whose syncedAt is later than the cutoff
 * from toSyncedAt, so a stale row reads as null.
 */
package com.m360.android.core.company.data.realm

import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.company.data.realm.entity.RealmCompany
import com.m360.android.core.company.data.realm.mapper.ModelToRealmCompanyMapper
import com.m360.android.core.company.data.realm.mapper.RealmToModelCompanyMapper
import com.m360.android.core.utils.toSyncedAt
import io.realm.Realm
import javax.inject.Inject
import org.joda.time.Duration

class RealmCompanyDataSource @Inject constructor(
    private val realmToModelMapper: RealmToModelCompanyMapper,
    private val modelToRealmMapper: ModelToRealmCompanyMapper,
) {

    /**
     * The stored company [id] if it was synced within [freshness], else null.
     */
    fun getCompany(id: String, freshness: Duration): Company? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmCompany::class.java)
                .equalTo("id", id)
                .greaterThan("syncedAt", freshness.toSyncedAt())
                .findFirst()
                ?.let(realmToModelMapper::map)
        }

    /**
     * copyToRealmOrUpdate replaces any row with the same id inside one transaction, which also
     * sets its syncedAt to the model's value.
     */
    fun store(company: Company) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(modelToRealmMapper.map(company)) }
        }
    }
}
