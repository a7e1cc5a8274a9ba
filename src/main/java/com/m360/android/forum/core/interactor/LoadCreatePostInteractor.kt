/*
 * Gathers what a create-post screen needs: the account user's id and portrait, plus the list of
 * groups to publish in, all loaded on the IO dispatcher. load chains Either results, so the first
 * failure at any step becomes Response.Failure. loadGroups chooses between no groups, a single
 * requested group, or the account's groups sorted with the best publishing group first.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.ui.image.UserImageData
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import com.m360.mobile.util.reportFailure
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.ui.Image

import javax.inject.Inject

import kotlinx.coroutines.withContext

import org.joda.time.Duration
import org.joda.time.Weeks

class LoadCreatePostInteractor
@Inject
internal constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val userImageFactory: UserImageFactory,
    private val groupRepository: GroupRepository,
    private val bestGroupForPublishingRepository: BestGroupForPublishingRepository,
) {

    // The flow goes account user, then full user (with a one-week duration), then groups, then a
    // portrait built from the user's id and modifiedAt. Nothing is returned until every step
    // succeeds.
    suspend fun load(request: Request = Request()): Response =
        withContext(Dispatchers.IO) {
            // Get user
            accountRepository.getAccountUser()
                .flatMap { accountUser ->
                    userRepository.getUser(accountUser.id, Weeks.ONE.toStandardDuration())
                }
                // Get Groups
                .flatMap { user ->
                    loadGroups(request).map { user to it }
                }
                // Map to response
                .map { (user, groups) ->
                    val userImage = userImageFactory.getPortrait(UserImageData(user.id, user.modifiedAt))
                    Response.Success(user.id, userImage, groups)
                }
                .getOrDefault(Response.Failure)
        }

    private fun loadGroups(
        request: Request
    ): Either<List<Group>, Throwable> {
        return when {
            // withoutGroups is checked first, so Request(targetGroupId = "g1", withoutGroups =
            // true) yields an empty list without touching the group repository.
            request.withoutGroups -> Success(emptyList())
            request.targetGroupId != null -> getTargetGroup(request.targetGroupId)
            else -> getDefaultGroups()
        }
    }

    // Wraps the single group in a list so callers get the same shape as from the default path.
    private fun getTargetGroup(groupId: String): Either<List<Group>, Throwable> {
        return groupRepository.getGroup(groupId, groupFreshness())
            .map { listOf(it) }
    }

    private fun getDefaultGroups(): Either<List<Group>, Throwable> {
        // Fetches the account user again, independently of the call made in load.
        return accountRepository.getAccountUser()
            // Get Groups from User
            .flatMap { user ->
                val groupIds = user.groups
                groupRepository.getGroups(groupIds, groupFreshness())
                    .combine()
            }
            // Assert we have groups
            .flatMap(::assertGroupsNotEmpty)
            // Get the best group id for publishing
            .flatMap { map ->
                bestGroupForPublishingRepository
                    .getBestGroupIdForPublishing()
                    .map { bestGroupId -> map to bestGroupId }
            }
            // Map to groups list
            .map { (groups, bestGroupId) ->
                getSortedGroupList(groups.values, bestGroupId)
            }
    }

    // An empty map becomes a Failure holding an IllegalStateException, which ends the chain in
    // load as Response.Failure. The result passes through reportFailure in either case.
    private fun assertGroupsNotEmpty(groups: Map<String, Group>): Either<Map<String, Group>, Throwable> {
        val result: Either<Map<String, Group>, Throwable> = try {
            if (groups.isEmpty()) {
                throw IllegalStateException("User has no groups !")
            }
            Success(groups)
        } catch (e: Throwable) {
            Failure(e)
        }
        return result.reportFailure()
    }

    // sortedByDescending on a Boolean key puts true first and is stable, so [A, B, C] with best id
    // B becomes [B, A, C]. If no id matches, the order is unchanged.
    private fun getSortedGroupList(groups: Collection<Group>, bestGroupIdForPublishing: String): List<Group> {
        // Order group by best group for publishing
        return groups.sortedByDescending { it.id == bestGroupIdForPublishing }
    }

    private fun groupFreshness(): Duration {
        return Weeks.ONE.toStandardDuration()
    }

    // With both defaults, load returns the account's groups sorted so the best publishing group
    // comes first.
    data class Request(
        val targetGroupId: String? = null,
        val withoutGroups: Boolean = false,
    )

    sealed class Response {
        data class Success(
            val userId: String,
            val userImage: Image,
            val groups: List<Group>
        ) : Response()

        object Failure : Response()
    }
}
