/*
 * Registers one dynamic launcher shortcut, labeled with the debug_tools string, that opens
 * DebugToolsActivity.
 */
package com.m360.android.navigation.debug

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.m360.android.R

/**
 * Makes the debug tools reachable: a shortcut of the app's launcher icon opens them.
 */
class DebugToolsInitializer {

    fun initDebugTools(context: Context) {
        // The fixed id makes a repeated call replace the same shortcut instead of adding another.
        // The VIEW action is set because a shortcut intent needs an action.
        val shortcut = ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.debug_tools))
            .setIntent(DebugToolsActivity.newIntent(context).setAction(Intent.ACTION_VIEW))
            .build()
        ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcut))
    }

    private companion object {
        const val SHORTCUT_ID = "debug_tools"
    }
}
