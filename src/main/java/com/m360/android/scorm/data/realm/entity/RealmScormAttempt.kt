package com.m360.android.scorm.data.realm.entity

import io.realm.RealmObject

/**
 * The SCORM part of an offline attempt: its score and the SCORM data, each kept as JSON text, and
 * the activity last opened.
 */
open class RealmScormAttempt(
        open var score: Int? = null,

        open var sharedData: String? = null,

        open var sharedObjectives: String? = null,

        open var activities: String? = null,

        open var lastActivity: String? = null
) : RealmObject()
