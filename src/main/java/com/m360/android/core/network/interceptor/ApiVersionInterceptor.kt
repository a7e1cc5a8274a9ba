package com.m360.android.core.network.interceptor

import com.m360.android.core.network.api.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which API version the app speaks. A server that no longer serves that version
 * answers 426 Upgrade Required, and the delegate is told.
 */
class ApiVersionInterceptor(
    private val config: ApiConfig,
    private val delegate: Delegate,
) : Interceptor {

    interface Delegate {
        fun onVersionUnsupported()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header(HEADER, config.version).build()
        val response = chain.proceed(request)
        if (response.code == HTTP_UPGRADE_REQUIRED) delegate.onVersionUnsupported()
        return response
    }

    companion object {
        const val HEADER = "X-Api-Version"
        private const val HTTP_UPGRADE_REQUIRED = 426
    }
}
