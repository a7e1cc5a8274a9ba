package com.m360.android.core.attempt.data.realm.entity.answer

import io.realm.RealmObject

/**
 * A file attached to an answer: the media it was uploaded as, and its local path.
 */
open class RealmAttachment(
        open var mediaId: String = "",

        open var fileAbsolutePath: String? = null
) : RealmObject()
