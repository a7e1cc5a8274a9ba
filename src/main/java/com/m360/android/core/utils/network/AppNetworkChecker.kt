/*
 * Reports whether the device has a connected active network, using ConnectivityManager's
 * deprecated activeNetworkInfo.
 */
package com.m360.android.core.utils.network

import android.content.Context
import android.net.ConnectivityManager
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject

class AppNetworkChecker @Inject constructor(
    private val context: Context,
) : NetworkChecker {

    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which counts as unavailable.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
