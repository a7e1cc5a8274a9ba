package com.m360.android.core.attempt.data.realm.entity

import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored response to a question, keyed by its element id; its fields are those of its Realm
 * proxy.
 */
open class RealmQuestionResponse(
        @PrimaryKey
        open var elementId: String = "",

        open var questionId: String? = null,

        open var pollId: String? = null,

        open var company: String? = null,

        open var collectedAnswer: RealmCollectedAnswer? = null,

        open var success: Boolean? = null,

        open var attempt: String? = null,

        open var qType: String? = null
) : RealmObject()
