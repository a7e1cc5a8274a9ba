package com.m360.android.util.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

/**
 * Opens the system's page of this app's settings, where the user grants a permission refused
 * before. Started from the application's context, so in a new task.
 */
class SettingsNavigator @Inject constructor(private val context: Context) {

    fun navigateToAppSettings() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
