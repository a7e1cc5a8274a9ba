package com.m360.android.core.offline.data.realm

import com.m360.android.core.offline.data.api.entity.ApiSharedModeSession
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Shared mode data as the downloaded programs hold it: a program in shared mode lists the users
 * and groups it is shared with.
 */
class RealmSharedModeSource @Inject constructor(
    private val realmInstanceProvider: RealmInstanceProvider,
) {

    /**
     * The ids of the company's shared programs the user is given. Stored data of any age is used,
     * whatever the freshness asked.
     */
    fun getSessionsOfUser(companyId: String, userId: String, freshness: Duration): Either<List<String>, Throwable> =
        try {
            realmInstanceProvider.get().use { realm ->
                Success(
                    realm.where(RealmProgram::class.java)
                        .equalTo("company", companyId)
                        .equalTo("sharedModeFlag", true)
                        .equalTo("sharedUsers.val", userId)
                        .findAll()
                        .map { it.id }
                )
            }
        } catch (e: Throwable) {
            Failure(e)
        }

    fun getProgram(programId: String): ApiSharedModeSession? =
        realmInstanceProvider.get().use { realm ->
            realm.where(RealmProgram::class.java)
                .equalTo("id", programId)
                .equalTo("sharedModeFlag", true)
                .findFirst()
                ?.let { program ->
                    ApiSharedModeSession(
                        id = program.id,
                        offlinedAt = program.offlinedAt?.let(::DateTime),
                        groups = program.sharedGroups.map { it.value },
                        users = program.sharedUsers.map { it.value },
                    )
                }
        }
}
