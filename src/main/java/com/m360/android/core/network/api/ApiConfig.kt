package com.m360.android.core.network.api

/**
 * Where the app's API lives. With a port set (the debug API port setting), every call goes to the
 * server on this machine at that port instead of the platform's host.
 */
class ApiConfig(
    val version: String,
    val host: String,
    val port: Int?,
) {
    val appUrl: String = if (port == null) "https://$host" else "http://127.0.0.1:$port"

    val baseUrl: String = "$appUrl/api/"
}
