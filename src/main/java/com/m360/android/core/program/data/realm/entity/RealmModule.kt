package com.m360.android.core.program.data.realm.entity

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A stored program module. moduleType and mode hold the names of the API enum constants
 * (RealmEnumMapper); queries reach the course by "modules.course".
 */
open class RealmModule(
        open var id: String? = null,

        open var course: String? = null,

        open var mode: String? = null,

        open var moduleType: String? = null,

        open var maxDuration: Int = 0,

        open var minDuration: Int = 0,

        open var condition: Int = 0,

        open var classroomId: String? = null,

        open var classroomSlotId: String? = null,

        open var name: String? = null,

        open var description: String? = null,

        open var startDate: Date? = null,

        open var endDate: Date? = null,

        open var url: String? = null,

        open var address: String? = null,

        open var message: String? = null,

        open var team: RealmList<String> = RealmList(),

        open var canBeOffline: Boolean = false,

        open var medias: RealmList<String> = RealmList()
) : RealmObject()
