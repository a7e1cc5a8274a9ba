package com.m360.android.core.network.interceptor

import com.m360.mobile.util.network.NetworkChecker
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a call before it leaves the device when there is no network.
 */
class ConnectivityInterceptor @Inject constructor(
    private val networkChecker: NetworkChecker,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkChecker.isNetworkAvailable()) throw IOException("no network")
        return chain.proceed(chain.request())
    }
}
