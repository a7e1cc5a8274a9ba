package com.m360.android.core.amplitude.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger
import com.m360.android.core.amplitude.AmplitudeManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After the app restarts, Amplitude no longer knows who is signed in: the signed-in user is
 * identified again and the sign-in logged once more. Nothing happens when Amplitude knows the user
 * already or when nobody is signed in.
 */
class RestoreAmplitudeSessionIfNeededInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val amplitudeManager: AmplitudeManager,
    private val amplitudeLoginLogger: AmplitudeLoginLogger,
) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        if (amplitudeManager.userId != null) return@withContext
        val accountUser = accountRepository.getAccountUser().firstOrNull ?: return@withContext
        amplitudeManager.userId = accountUser.id
        amplitudeLoginLogger.log(accountUser)
    }
}
