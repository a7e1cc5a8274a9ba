package com.m360.android.navigation.deeplink.flow.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URI
import javax.inject.Inject
import javax.inject.Named

/**
 * Offers the apps that view the link except [packagesToExclude] (this app among them, so that the
 * link does not come back here).
 */
class BrowserIntentChooserImpl @Inject constructor(
    private val packageManager: PackageManager,
    @Named("packagesToExclude") private val packagesToExclude: Set<String>,
) : BrowserIntentChooser {

    override fun createIntent(uri: URI): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        val targets = packageManager.queryIntentActivities(view, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .filter { it !in packagesToExclude }
            .map { Intent(view).setPackage(it) }
        return when (targets.size) {
            0 -> view
            1 -> targets.first()
            else -> Intent.createChooser(targets.first(), null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.drop(1).toTypedArray())
        }
    }
}
