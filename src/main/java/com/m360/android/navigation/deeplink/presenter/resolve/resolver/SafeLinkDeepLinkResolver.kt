package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import java.net.URI
import java.net.URLDecoder
import javax.inject.Inject

/**
 * A mail client's "safe link" wraps the real link in its `url` parameter: the real link is the one
 * to open.
 */
class SafeLinkDeepLinkResolver @Inject constructor() {

    private val queryParser = QueryParser()

    fun unwrap(uri: URI): URI? {
        if (uri.host?.endsWith(SAFE_LINK_HOST, ignoreCase = true) != true) return null
        val url = queryParser.getQueryMap(uri.rawQuery)["url"] ?: return null
        return URI.create(URLDecoder.decode(url, Charsets.UTF_8.name()))
    }

    private companion object {
        const val SAFE_LINK_HOST = "safelinks.protection.outlook.com"
    }
}
