/*
 * Converts a program status between the API shape, Realm storage and the core model. toDBObject
 * turns each module-index and attempt pair of the API map into a RealmUserAttempt through
 * UserAttemptMapper; an absent map gives no attempts. toModelObject takes programId and userId
 * from the stored row and folds its attempts into a map from course id to attempt id.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.realm.entity.RealmProgramStatus
import io.realm.RealmList
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Attempts that share a course id collapse to the one that comes last in onlineAttempts. For
 * example, with attempts listed for modules 0 and then 3 on one course, only the module 3 attempt
 * id survives.
 */
class ProgramStatusMapper @Inject constructor(private val userAttemptMapper: UserAttemptMapper) {

    /**
     * The new status is stamped as synced now; its key is left for the caller to set.
     */
    fun toDBObject(model: ApiProgramStatus): RealmProgramStatus = RealmProgramStatus(
        currentAttemptId = model.currentAttemptId,
        currentModule = model.currentModule,
        isWaitingCorrection = model.isWaitingCorrection,
        isCompleted = model.isCompleted,
        onlineAttempts = model.attempts.orEmpty()
            .map { (moduleIndex, attempt) -> userAttemptMapper.toDBObject(moduleIndex, attempt) }
            .toCollection(RealmList()),
        syncedAt = DateTime.now().millis,
    )

    /**
     * attemptIds maps each course id to the user's attempt at it.
     */
    fun toModelObject(status: RealmProgramStatus): ProgramStatus = ProgramStatus(
        programId = status.programId,
        userId = status.userId,
        currentModule = status.currentModule,
        currentAttemptId = status.currentAttemptId,
        isWaitingCorrection = status.isWaitingCorrection,
        isCompleted = status.isCompleted,
        attemptIds = status.onlineAttempts.associate { it.courseId to it.id },
    )
}
