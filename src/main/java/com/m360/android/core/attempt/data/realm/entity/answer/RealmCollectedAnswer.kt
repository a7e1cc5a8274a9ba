package com.m360.android.core.attempt.data.realm.entity.answer

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * An answer given to a question while offline, sent with its attempt. One class holds every kind
 * of answer; questionType (the name of the question's type) says which of the answer fields is
 * set: a boolean, a list of indexes, a list of strings, a point (x, y), or a text with
 * attachments.
 */
open class RealmCollectedAnswer(
        @PrimaryKey
        open var id: String = "",

        open var questionId: String = "",

        open var pollId: String? = null,

        open var questionType: String? = null,

        open var date: Date? = null,

        open var responseTime: Long = 0,

        open var booleanAnswer: Boolean? = null,

        open var intAnswers: RealmList<Int> = RealmList(),

        open var stringAnswers: RealmList<String> = RealmList(),

        open var x: Double? = null,

        open var y: Double? = null,

        open var text: String? = null,

        open var attachments: RealmList<RealmAttachment> = RealmList()
) : RealmObject()
