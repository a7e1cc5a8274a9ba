package com.m360.android.core.network.api

/**
 * Told of every API call that the server answered with an error status.
 */
interface ApiErrorReporter {
    fun report(method: String, url: String, code: Int)
}
