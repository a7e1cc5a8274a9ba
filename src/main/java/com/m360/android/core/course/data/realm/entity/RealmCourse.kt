package com.m360.android.core.course.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored course: whether it is downloaded, its elements and the medias it needs offline.
 * Queries reach them by "elements.id" and "mediaList.val".
 */
open class RealmCourse(
        @PrimaryKey
        open var id: String = "",

        open var downloaded: Boolean = false,

        open var elements: RealmList<RealmElementSummary> = RealmList(),

        open var mediaList: RealmList<RealmString> = RealmList()
) : RealmObject()
