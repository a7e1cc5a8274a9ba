package com.m360.android.core.courseelement.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored course element: its kind (childType, the name of its CourseElementType) and the medias
 * it needs offline, reached by "dependentMedia.val".
 */
open class RealmCourseElement(
        @PrimaryKey
        open var id: String = "",

        open var childType: String? = null,

        open var dependentMedia: RealmList<RealmString> = RealmList()
) : RealmObject()
