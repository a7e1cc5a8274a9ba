package com.m360.android

import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.account.data.prefs.PrefsAccountDao
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app starts as a phone starts it: Robolectric makes the manifest's application, then the
 * launcher activity, injected by the app's component.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun `a signed-out user lands on sign-in`() {
        assertTrue(application is M360Application)
        assertEquals(LoginActivity::class.java.name, launch())
    }

    @Test
    fun `a signed-in user lands on home`() {
        PrefsAccountDao(application).store(
            AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.BCRYPT, false, false, DateTime.now()),
            "token-1",
        )
        assertEquals(HomeActivity::class.java.name, launch())
    }

    /** The activity that the launcher opens. */
    private fun launch(): String? {
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertEquals(LandingActivity::class.java.name, launcher.component?.className)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, launcher).setup().get()
        return shadowOf(landing).nextStartedActivity?.component?.className
    }
}
