package com.m360.android.core.courseelement.data.realm.entity.correction

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored correction of a question, keyed by the question's id; its text is rich text that may
 * name medias.
 */
open class RealmCorrection(
        @PrimaryKey
        open var questionId: String = "",

        open var correctionText: String? = null
) : RealmObject()
