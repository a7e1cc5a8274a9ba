package com.m360.android.core.debug.core.boundary

/**
 * The debug tools' settings.
 */
interface DebugRepository {
    /** The port of the API server on this machine that the app talks to, or null for the platform. */
    fun getApiPort(): Int?

    fun setApiPort(port: Int?)

    /** Whether the player fails on purpose with errors picked at random. */
    fun isRandomErrorEnabled(): Boolean

    fun setRandomErrorEnabled(enabled: Boolean)
}
