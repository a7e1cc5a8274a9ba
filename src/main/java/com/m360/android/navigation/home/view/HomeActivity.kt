/*
 * Hosts the home tab bar and puts one fragment in the content area for each selected tab. onCreate
 * wires the bar and, on first creation only, selects the tab the launching intent asks for. It
 * then starts the presenter, which calls back into setCatalogVisible, the count setters and
 * askPrivacyPolicyAgreement; onDestroy stops it.
 */
package com.m360.android.navigation.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.R
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.core.config.core.boundary.ConfigRepository
import com.m360.android.dashbord.ui.DashboardFragment
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.HomeContract
import com.m360.android.profile.myprofile.view.MyProfileFragment
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The signed-in user's home: a tab bar over the dashboard, the news feed, the catalog (when the
 * company has one), the user's trainings and their profile. The trainings tab shows how many
 * trainings wait for the user, the profile tab how many answers wait for their validation.
 */
class HomeActivity : DaggerAppCompatActivity(), HomeContract.View {

    @Inject
    lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Assigned in onCreate before presenter.start(), because every view method the presenter calls
     * goes through it.
     */
    private lateinit var navigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navigationView = findViewById(R.id.bottomNavigation)
        // Returning true lets the bar mark the tapped item as selected.
        navigationView.setOnNavigationItemSelectedListener { item ->
            showFragment(item.itemId)
            true
        }
        // Skipped after a recreation, when the fragment manager brings back the fragment already
        // shown. Setting selectedItemId runs the listener above, so createClearTaskIntent(context,
        // R.id.homeTabTrainings) opens on MyTrainingsFragment, and an intent without the extra
        // opens on the dashboard.
        if (savedInstanceState == null) {
            navigationView.selectedItemId = intent.getIntExtra(EXTRA_TAB, R.id.homeTabDashboard)
        }
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    /** Selects the tab [tabId], one of the menu's items. */
    fun showTab(@IdRes tabId: Int) {
        navigationView.selectedItemId = tabId
    }

    private fun showFragment(@IdRes tabId: Int) {
        // Each call builds a new fragment and replaces whatever R.id.content holds. Any id not
        // listed, the dashboard's included, gives DashboardFragment.
        val fragment: Fragment = when (tabId) {
            R.id.homeTabFeed -> MainFeedFragment.newInstance()
            R.id.catalog -> CatalogFragment.newInstance()
            R.id.homeTabTrainings -> MyTrainingsFragment()
            R.id.homeTabProfile -> {
                // Logged every time the profile tab is selected.
                analytics.onChangeApp(ChangeAppHashApp.PROFILE)
                MyProfileFragment()
            }
            else -> DashboardFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    override fun setCatalogVisible(visible: Boolean) {
        navigationView.menu.findItem(R.id.catalog).isVisible = visible
    }

    override fun setTrainingsCount(count: Int) = setBadge(R.id.homeTabTrainings, count)

    override fun setValidationsCount(count: Int) = setBadge(R.id.homeTabProfile, count)

    private fun setBadge(@IdRes tabId: Int, count: Int) {
        // A count above zero sets the badge number, creating the badge if needed; zero or less
        // removes it. So setTrainingsCount(3) followed by setTrainingsCount(0) shows 3, then no
        // badge.
        if (count > 0) {
            navigationView.getOrCreateBadge(tabId).number = count
        } else {
            navigationView.removeBadge(tabId)
        }
    }

    override fun askPrivacyPolicyAgreement(url: String) {
        // Not cancelable and with only the agree button, so neither back nor a tap outside closes
        // it. Agreeing is passed to the presenter.
        AlertDialog.Builder(this)
            .setTitle(R.string.home_privacy_policy_title)
            .setMessage(getString(R.string.home_privacy_policy_message, url))
            .setCancelable(false)
            .setPositiveButton(R.string.home_privacy_policy_agree) { _, _ -> presenter.onPrivacyPolicyAgreed() }
            .show()
    }

    companion object {
        /**
         * Written by createClearTaskIntent and read in onCreate, which falls back to the dashboard
         * tab when the extra is absent.
         */
        private const val EXTRA_TAB = "tab"

        fun newIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

        /** Home on tab [tabId], in place of every screen open. */
        fun createClearTaskIntent(context: Context, @IdRes tabId: Int): Intent =
            newIntent(context)
                .putExtra(EXTRA_TAB, tabId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
