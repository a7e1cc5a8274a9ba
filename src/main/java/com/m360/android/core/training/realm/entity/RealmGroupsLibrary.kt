package com.m360.android.core.training.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The groups whose catalog shows a training, and those whose coaches see it. Queries reach the
 * catalog ids by "groupsLibrary.catalog.val".
 */
open class RealmGroupsLibrary(
        open var catalog: RealmList<RealmString> = RealmList(),

        open var coaches: RealmList<RealmString> = RealmList()
) : RealmObject()
