/*
 * Keeps the debug settings in a private SharedPreferences file: the API port as an int and the
 * random error switch as a boolean. Each setter writes with apply(), which returns before the
 * write reaches disk.
 */
package com.m360.android.core.debug.data.prefs

import android.content.Context
import com.m360.android.core.debug.core.boundary.DebugRepository
import javax.inject.Inject

class SharedPreferencesDebugRepository @Inject constructor(
    context: Context,
) : DebugRepository {

    // Read on first use: an activity makes this in a field initializer, before its context is attached.
    private val preferences by lazy { context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }

    /**
     * 0 stands for no port, so a missing key or a stored 0 reads as null, and port 0 itself can't
     * be kept.
     */
    override fun getApiPort(): Int? =
        preferences.getInt(KEY_API_PORT, NO_PORT).takeIf { it != NO_PORT }

    override fun setApiPort(port: Int?) {
        preferences.edit().putInt(KEY_API_PORT, port ?: NO_PORT).apply()
    }

    override fun isRandomErrorEnabled(): Boolean = preferences.getBoolean(KEY_RANDOM_ERROR, false)

    override fun setRandomErrorEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_RANDOM_ERROR, enabled).apply()
    }

    private companion object {
        const val PREFERENCES = "debug"
        const val KEY_API_PORT = "api_port"
        const val KEY_RANDOM_ERROR = "random_error"
        const val NO_PORT = 0
    }
}
