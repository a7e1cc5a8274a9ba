package com.m360.android.navigation.deeplink.presenter.transform

import java.net.URI

import javax.inject.Inject

class DeepLinkTransformer @Inject constructor() {

  private val queryParser = QueryParser()

  fun transformIfNeeded(url: URI): URI {
    val decodedUrl = decodeUrl(url)
    // The account-creation check reads the path of the URL as received, before any decoding.
    val isAccountCreation = isAccountCreation(url)
    val route = getRoute(decodedUrl)

    // Only a URL with a route that is not an account-creation link is rewritten; otherwise the
    // original, undecoded URL is returned.
    return if (route != null && !isAccountCreation) {
      getRouteUrl(decodedUrl, route)
    } else {
      url
    }
  }

  /**
   * We don't want to intercept redirect deep link after account creation
   */
  private fun isAccountCreation(url: URI): Boolean {
    return url.path?.startsWith("/api/users/create") ?: false
  }

  /**
   * Convert %2F to / and %3F to ? & %3D to =
   * i.e. courses?route=courses%2FP565V1WV to courses?route=courses/P565V1WV
   */
  private fun decodeUrl(url: URI): URI {
    return URI(url.scheme, url.schemeSpecificPart, url.fragment)
  }

  private fun getRoute(decodedUrl: URI): String? {
    return queryParser.getQueryMap(decodedUrl.rawQuery)["route"]
  }

  private fun getRouteUrl(decodedUrl: URI, route: String): URI {
    return URI.create(decodedUrl.scheme + "://" + decodedUrl.host + "/$route")
  }

}
