/*
 * Starts SettingsActivity with the intent it builds, from the context handed to the constructor.
 */
package com.m360.android.navigation

import android.content.Context
import com.m360.android.navigation.settings.view.SettingsActivity

/** Opens the settings. */
class SettingsNavigator(private val context: Context) {

    fun navigateToSettings() {
        context.startActivity(SettingsActivity.newIntent(context))
    }
}
