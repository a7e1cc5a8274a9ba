/*
 * Settings screen that wires its rows to a presenter and renders what the presenter sends back.
 * onCreate inflates the layout and attaches listeners before calling presenter.start(), then
 * reports the screen change to analytics. The presenter drives the screen through showSettings,
 * showSharedModeEnabledMessage and redirectToLanding. User actions, the shared mode toggle and a
 * confirmed disconnect, go back as presenter calls. The two lateinit view fields are set in
 * initView and read later by showSettings.
 */
package com.m360.android.navigation.settings.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.list.ListItemView
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.mobile.util.log.Logger
import dagger.android.support.DaggerAppCompatActivity
import java.net.URISyntaxException
import javax.inject.Inject

class SettingsActivity : DaggerAppCompatActivity(), SettingsContract.View {

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var presenter: SettingsContract.Presenter
    /**
     * Both fields are assigned only in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyPolicyView: View
    lateinit var sharedModeView: ListItemView

    companion object {
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before presenter.start(), because showSettings reads the lateinit view
        // fields and the presenter may call it as soon as it starts.
        initView()
        presenter.start()
        analytics.onChangeApp(ChangeAppHashApp.SETTINGS)
    }

    private fun initView() {
        setContentView(R.layout.activity_settings)

        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.pushNotifications).apply {
            // The row is shown only on API 26 (O) and above, the level
            // startNotificationSettingsActivity requires. On older devices it is GONE, so its
            // click listener cannot be reached there.
            visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
            setOnClickListener {
                startNotificationSettingsActivity()
            }
        }

        sharedModeView = findViewById<ListItemView>(R.id.sharedMode).apply {
            // The same listener is detached and re-attached in showSettings whenever the presenter
            // pushes a new state.
            setOnToggleListener { _, checked ->
                presenter.onSharedModeEnabled(checked)
            }
        }

        privacyPolicyView = findViewById(R.id.privacyPolicy)

        findViewById<View>(R.id.disconnect).setOnClickListener {
            showDisconnectDialog()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startNotificationSettingsActivity() {
        // Opens the system notification settings page for this app's own package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    private fun showDisconnectDialog() {
        // Disconnecting needs confirmation: only OK calls presenter.onDisconnect, while Cancel
        // just dismisses the dialog.
        AlertDialog.Builder(this@SettingsActivity)
            .setTitle(R.string.log_out_dialog_title)
            .setMessage(R.string.log_out_dialog_message)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->
                presenter.onDisconnect()
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showSettings(uiModel: SettingsUiModel) {
        // The listener is removed while the checked state is set from the model, so that
        // setChecked cannot be reported back to the presenter as a user toggle. It is restored
        // right after.
        sharedModeView.setOnToggleListener(null)
        sharedModeView.setChecked(uiModel.isSharedModeEnabled)
        sharedModeView.setOnToggleListener { _, checked ->
            presenter.onSharedModeEnabled(checked)
        }

        privacyPolicyView.visibility = if (uiModel.isPrivacyPolicyUrlVisible) View.VISIBLE else View.GONE
        privacyPolicyView.setOnClickListener {
            // The lambda captures this uiModel, so a click uses the URL from the latest
            // showSettings call. The row is GONE when isPrivacyPolicyUrlVisible is false, so this
            // path runs only while the row is visible.
            showPrivacyPolicy(uiModel.privacyPolicyUrl!!)
        }
    }

    private fun showPrivacyPolicy(privacyPolicyUrl: String) {
        try {
            // parseUri with flags 0 reads the string as an intent URI, and a plain web address
            // becomes a view intent. A malformed string or a missing handler is only logged, and
            // the click has no other effect.
            val intent = Intent.parseUri(privacyPolicyUrl, 0)
            startActivity(intent)
        } catch (e: URISyntaxException) {
            Logger.w(SettingsActivity::class.java.simpleName, "Unable to create intent for $privacyPolicyUrl")
        } catch (e: ActivityNotFoundException) {
            Logger.w(SettingsActivity::class.java.simpleName, "Unable to start activity for $privacyPolicyUrl")
        }
    }

    override fun showSharedModeEnabledMessage(@StringRes messageId: Int) {
        // This is an informational dialog: its OK button has no listener and simply closes it.
        AlertDialog.Builder(this)
            .setTitle(R.string.info)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun redirectToLanding() {
        // Only starts the landing screen; this activity is not finished here.
        startActivity(LandingActivity.newIntent(this))
    }
}
