package com.m360.android.navigation.deeplink.presenter.transform

/**
 * Splits a URL query ("a=1&b=2") into its parameters; a parameter without "=" maps to "".
 */
class QueryParser {

  fun getQueryMap(query: String?): Map<String, String> {
    if (query.isNullOrEmpty()) return emptyMap()
    return query.split("&")
      .filter { it.isNotEmpty() }
      .associate { parameter ->
        val separator = parameter.indexOf('=')
        if (separator < 0) parameter to "" else parameter.substring(0, separator) to parameter.substring(separator + 1)
      }
  }
}
