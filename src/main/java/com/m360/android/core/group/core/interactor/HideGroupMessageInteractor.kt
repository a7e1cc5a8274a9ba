package com.m360.android.core.group.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.data.realm.entity.RealmHiddenGroupMessage
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Hides a group's message from the signed-in user: until the app is restarted, or for good (it
 * shows again once the group's message changes).
 */
class HideGroupMessageInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val accountRepository: AccountRepository,
) {

    suspend fun hide(groupId: String, permanently: Boolean) = withContext(Dispatchers.IO) {
        val user = (accountRepository.getAccountUser() as? Either.First)?.value ?: return@withContext
        val message = (groupRepository.getGroup(groupId) as? Either.First)?.value?.message ?: return@withContext
        val key = keyOf(user.id, groupId)
        synchronized(hiddenForNow) { hiddenForNow[key] = message }
        if (permanently) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.copyToRealmOrUpdate(RealmHiddenGroupMessage(key, message)) }
            }
        }
    }

    internal companion object {
        /** Messages hidden until the app restarts, by user and group. */
        private val hiddenForNow = mutableMapOf<String, String>()

        fun keyOf(userId: String, groupId: String) = "$userId:$groupId"

        /** Whether the user hid this message of the group, for now or for good. */
        fun isHidden(userId: String, groupId: String, message: String): Boolean {
            val key = keyOf(userId, groupId)
            if (synchronized(hiddenForNow) { hiddenForNow[key] } == message) return true
            return Realm.getDefaultInstance().use { realm ->
                realm.where(RealmHiddenGroupMessage::class.java).equalTo("key", key).findFirst()?.message == message
            }
        }
    }
}
