package com.m360.android.core.offline.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A downloaded content: type holds the OfflineContentType name, and each dependency list the ids
 * of that type it needs.
 */
open class RealmOfflineContent(
    @PrimaryKey
    open var id: String = "",
    open var type: String = "",
    open var courseDependencies: RealmList<RealmString> = RealmList(),
    open var elementDependencies: RealmList<RealmString> = RealmList(),
) : RealmObject()
