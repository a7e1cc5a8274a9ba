package com.m360.mobile.util.network

/**
 * The shared code reads where the API lives from the app's own configuration.
 */
typealias ApiConfig = com.m360.android.core.network.api.ApiConfig
