package com.m360.android.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token with each call. When the server refuses a token, the delegate
 * is told so that the user signs in again.
 */
class AuthenticationInterceptor(
    private val delegate: Delegate,
) : Interceptor {

    interface Delegate {
        /** The signed-in user's token, or null when nobody is signed in. */
        fun getToken(): String?

        /** The server refused the token that was sent. */
        fun onTokenRefused()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = delegate.getToken()
        val request = if (token == null) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER, "$SCHEME $token").build()
        }
        val response = chain.proceed(request)
        if (token != null && response.code == HTTP_UNAUTHORIZED) delegate.onTokenRefused()
        return response
    }

    companion object {
        const val HEADER = "Authorization"
        const val SCHEME = "Bearer"
        private const val HTTP_UNAUTHORIZED = 401
    }
}
