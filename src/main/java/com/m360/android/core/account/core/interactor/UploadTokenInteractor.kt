/*
 * Sends a push token to the API in a coroutine nobody waits for, but only while an API token is
 * stored. Errors are logged, not thrown.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.mobile.util.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands the API the device's push token of the signed-in user, in the background; nobody signed
 * in, nothing is sent.
 */
class UploadTokenInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val backend: Service360Interface,
) {
    fun execute(token: String) {
        // This checks the stored API token, not the push token passed in. With no API token, the
        // call returns before any coroutine starts.
        if (accountRepository.getToken() == null) return
        // A fresh scope is made for each call, so execute returns at once. The job isn't kept, so
        // callers can neither await nor cancel the upload.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                backend.updatePushToken(mapOf(PUSH_TOKEN to token)).execute().requireSuccess()
            } catch (e: Exception) {
                Logger.e(TAG, e, "The push token could not be sent")
            }
        }
    }

    private companion object {
        const val TAG = "UploadTokenInteractor"
        /**
         * The JSON key that the push token is sent under.
         */
        const val PUSH_TOKEN = "token"
    }
}
