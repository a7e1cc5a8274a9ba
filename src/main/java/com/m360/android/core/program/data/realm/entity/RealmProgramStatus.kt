/*
 * Persists one user's progress through one program as a Realm object, identified by a single key
 * built from the program id and the user id.
 */
package com.m360.android.core.program.data.realm.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("VariableNaming")
open class RealmProgramStatus(
    open var currentAttemptId: String? = null,
    open var currentModule: Int = 0,
    open var isWaitingCorrection: Boolean = false,
    open var isCompleted: Boolean = false,
    open var onlineAttempts: RealmList<RealmUserAttempt> = RealmList(),
    open var syncedAt: Long = 0,
) : RealmObject() {

    @PrimaryKey
    open lateinit var primaryKey: String
    open lateinit var programId: String
    open lateinit var userId: String

    /**
     * Must run before the lateinit ids are read or the object is saved, because it is the only
     * place that sets them and keeps primaryKey matched to programId and userId.
     */
    fun setId(programId: String, userId: String) {
        primaryKey = createPrimaryKey(programId, userId)
        this.programId = programId
        this.userId = userId
    }

    companion object {
        /**
         * Joins the ids with no separator, so programId "p1" and userId "u2" give "p1u2".
         */
        fun createPrimaryKey(programId: String, userId: String): String {
            return programId + userId
        }

        const val PRIMARY_KEY = "primaryKey"
        const val PROGRAM_ID = "programId"
    }
}
