package com.m360.android.core.program.data.realm.entity

import io.realm.RealmObject

/**
 * A user's online attempt at the course of one module of a program, as the program status lists
 * them by module index.
 */
open class RealmUserAttempt(
    open var moduleIndex: Int = 0,
    open var id: String = "",
    open var courseId: String = "",
) : RealmObject()
