package com.m360.android.core.network.interceptor

import com.m360.android.core.utils.LocaleFinder
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for its texts in the language the user reads the app in.
 */
class LanguageInterceptor @Inject constructor(
    private val localeFinder: LocaleFinder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val language = localeFinder.getLocale().toLanguageTag()
        return chain.proceed(chain.request().newBuilder().header(HEADER, language).build())
    }

    companion object {
        const val HEADER = "Accept-Language"
    }
}
