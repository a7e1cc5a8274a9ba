package com.m360.android.core.training.realm.entity

import io.realm.RealmObject

/**
 * A skill a training teaches.
 */
open class RealmSkill(
        open var id: String = "",

        open var name: String = ""
) : RealmObject()
