package com.m360.android.scorm.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The blank attempt of a downloaded package, kept as JSON text under the package's id.
 */
open class RealmScormAttemptTemplate(
        @PrimaryKey
        open var id: String = "",

        open var template: String = ""
) : RealmObject()
