package com.m360.android.core.group.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A group's message that a user hid for good, keyed by user and group; [message] is its text. */
open class RealmHiddenGroupMessage(
    @PrimaryKey
    open var key: String = "",
    open var message: String? = null,
) : RealmObject()
