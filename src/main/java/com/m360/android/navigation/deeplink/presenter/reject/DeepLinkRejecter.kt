package com.m360.android.navigation.deeplink.presenter.reject

import java.net.URI
import javax.inject.Inject
import javax.inject.Named

/**
 * Tells the web links of other domains, which the app does not open itself, from the app's: those
 * of its domain and those of its own scheme (as the redirect after a single sign-on).
 */
class DeepLinkRejecter @Inject constructor(@Named("deepLinkDomain") private val domain: String) {

    fun isRejected(uri: URI): Boolean {
        if (!uri.scheme.equals("http", ignoreCase = true) && !uri.scheme.equals("https", ignoreCase = true)) return false
        val host = uri.host ?: return true
        return !host.equals(domain, ignoreCase = true) && !host.endsWith(".$domain", ignoreCase = true)
    }
}
