package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.data.api.entity.ApiUserAttempt
import com.m360.android.core.program.data.realm.entity.RealmUserAttempt
import javax.inject.Inject

class UserAttemptMapper @Inject constructor() {

    /**
     * moduleIndex is the index of the program module the attempt was made in.
     */
    fun toDBObject(moduleIndex: Int, attempt: ApiUserAttempt): RealmUserAttempt =
        RealmUserAttempt(moduleIndex = moduleIndex, id = attempt.id, courseId = attempt.courseId)
}
