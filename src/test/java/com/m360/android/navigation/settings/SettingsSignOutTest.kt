package com.m360.android.navigation.settings

import androidx.annotation.StringRes
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.GetPrivacyPolicyInteractor
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor
import com.m360.android.core.account.core.interactor.LogoutInteractor
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.utils.cache.CacheContainer
import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.android.navigation.settings.presenter.SettingsPresenter
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor
import com.m360.android.offline.sync.service.OfflineServiceLauncher
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings through their presenter: signing out forgets the account, empties the caches, stops
 * the background work and goes back to the landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSignOutTest {

    private val calls = mutableListOf<String>()
    private var redirected = false
    private val settings = mutableListOf<SettingsUiModel>()

    private val view = object : SettingsContract.View {
        override fun showSettings(uiModel: SettingsUiModel) {
            settings += uiModel
        }

        override fun showSharedModeEnabledMessage(@StringRes messageId: Int) = Unit

        override fun redirectToLanding() {
            redirected = true
        }
    }

    @Test
    fun `signing out clears the account and the caches, then goes to the landing screen`() {
        var cacheCleaned = false
        val registry = CacheContainerRegistry().apply {
            registerContainer(object : CacheContainer {
                override fun cleanCache() {
                    cacheCleaned = true
                }
            })
        }
        val accountRepository = recording<AccountRepository>("isSharedModeActivated" to false)
        val launcher = recording<OfflineServiceLauncher>()
        val presenter = SettingsPresenter(
            view,
            GetSharedModeEnabledInteractor(accountRepository),
            SetSharedModeEnabledInteractor(accountRepository, launcher),
            GetPrivacyPolicyInteractor(recording<Service360Interface>()),
            LogoutInteractor(accountRepository, AmplitudeManager, registry, launcher),
        )

        presenter.start()
        assertEquals(SettingsUiModel(isSharedModeEnabled = false, privacyPolicyUrl = null), settings.single())
        assertFalse(redirected)

        presenter.onDisconnect()

        assertTrue("logout" in calls)
        assertTrue("cancelAll" in calls)
        assertTrue(cacheCleaned)
        assertTrue(redirected)
    }

    private inline fun <reified T> recording(vararg answers: Pair<String, Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            byName[method.name]
        } as T
    }
}
