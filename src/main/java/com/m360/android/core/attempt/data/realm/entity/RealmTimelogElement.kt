package com.m360.android.core.attempt.data.realm.entity

import io.realm.RealmObject
import java.util.Date

/**
 * One interval of offline play of an attempt.
 */
open class RealmTimelogElement(
        open var started: Date? = null,

        open var ended: Date? = null
) : RealmObject()
