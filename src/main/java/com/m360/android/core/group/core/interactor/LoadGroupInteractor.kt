/*
 * Loads one group and the signed-in account user on the IO dispatcher. Besides the group, it
 * reports whether the user is among the group's admins and whether its message should show.
 * Failure to get either the user or the group collapses into a single Failure.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.Duration

/**
 * A group as the signed-in user sees it: whether they administer it, and whether its message is
 * to be shown (it has one the user did not hide).
 */
class LoadGroupInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val accountRepository: AccountRepository,
) {
    sealed class Response {
        data class Success(val group: Group, val isAdmin: Boolean, val isMessageVisible: Boolean) : Response()
        object Failure : Response()
    }

    suspend fun load(groupId: String, freshness: Duration = Freshness.DEFAULT): Response = withContext(Dispatchers.IO) {
        // An Either.Second here, meaning the account user could not be read, ends the block early
        // with Failure, and the group is then never fetched.
        val user = (accountRepository.getAccountUser() as? Either.First)?.value ?: return@withContext Response.Failure
        val group = (groupRepository.getGroup(groupId, freshness) as? Either.First)?.value ?: return@withContext Response.Failure
        val message = group.message
        // The message check short-circuits: a null or blank message is invisible without
        // consulting isHidden. Otherwise visibility needs isHidden to return false for this user,
        // group and text.
        Response.Success(
            group = group,
            isAdmin = user.id in group.admins,
            isMessageVisible = !message.isNullOrBlank() && !HideGroupMessageInteractor.isHidden(user.id, groupId, message),
        )
    }
}
