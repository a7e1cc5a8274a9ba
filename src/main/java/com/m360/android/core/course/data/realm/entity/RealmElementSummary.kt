package com.m360.android.core.course.data.realm.entity

import io.realm.RealmObject

/**
 * A course element as an attempt lists it: its id, the name of its collection (element type) and
 * its name.
 */
open class RealmElementSummary(
        open var id: String = "",

        open var collectionStringValue: String? = null,

        open var name: String? = null
) : RealmObject()
