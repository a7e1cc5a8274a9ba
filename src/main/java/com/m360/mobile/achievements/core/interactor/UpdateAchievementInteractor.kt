package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.achievements.core.boundary.AchievementRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tells the API what the signed-in user did, and keeps the achievement it updated until an update
 * view takes it to show it, once.
 */
class UpdateAchievementInteractor(
    private val repository: AchievementRepository,
    private val accountRepository: AccountRepository,
) {
    private val pending = MutableStateFlow<Achievement?>(null)

    /** The updated achievement not shown yet, or null. */
    val update: StateFlow<Achievement?> get() = pending

    suspend fun execute(type: Achievement.Type): Either<Achievement, Throwable> =
        accountRepository.getAccountUser()
            .flatMap { repository.updateAchievement(it.id, type) }
            .onSuccess { pending.value = it }

    /** Takes the pending update, so no other view shows it again; null when there is none. */
    fun take(): Achievement? = pending.getAndSet(null)

    private fun <T> MutableStateFlow<T>.getAndSet(value: T): T {
        while (true) {
            val current = this.value
            if (compareAndSet(current, value)) return current
        }
    }
}
