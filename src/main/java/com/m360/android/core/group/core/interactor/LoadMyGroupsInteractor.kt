/*
 * Reads the account user on the IO dispatcher, fetches all of user.groups in one
 * GroupRepository.getGroups call and returns the loaded ones sorted by name.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The groups of the signed-in user, by name; groups that can't be loaded are left out.
 */
class LoadMyGroupsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
) {
    sealed class Response {
        data class Success(val groups: List<Group>) : Response()
        object Failure : Response()
    }

    suspend fun load(): Response = withContext(Dispatchers.IO) {
        // Only a missing account user yields Failure; groups that fail to load just drop out
        // below.
        val user = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return@withContext Response.Failure
        }
        // Names are lowercased for comparison, so "alpha" comes before "Beta" even though plain
        // string order puts uppercase B first. Equal names keep the map's value order, since
        // sortedBy is stable.
        Response.Success(
            groupRepository.getGroups(user.groups)
                .values
                .mapNotNull { (it as? Either.First)?.value }
                .sortedBy { it.name.lowercase() }
        )
    }
}
