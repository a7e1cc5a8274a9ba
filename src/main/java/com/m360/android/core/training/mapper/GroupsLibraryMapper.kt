/*
 * Converts an API groups library into its stored Realm form. Each string is wrapped in a
 * RealmString and collected into new RealmLists, and the catalog entries are what queries on
 * groupsLibrary.catalog.val match.
 */
package com.m360.android.core.training.mapper

import com.m360.android.core.training.api.entity.ApiGroupsLibrary
import com.m360.android.core.training.realm.entity.RealmGroupsLibrary
import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import javax.inject.Inject

class GroupsLibraryMapper @Inject constructor() {

    /**
     * Missing lists are stored empty.
     */
    fun toDBObject(groupsLibrary: ApiGroupsLibrary): RealmGroupsLibrary = RealmGroupsLibrary(
        catalog = groupsLibrary.catalog.orEmpty().mapTo(RealmList()) { RealmString(it) },
        coaches = groupsLibrary.coaches.orEmpty().mapTo(RealmList()) { RealmString(it) },
    )
}
