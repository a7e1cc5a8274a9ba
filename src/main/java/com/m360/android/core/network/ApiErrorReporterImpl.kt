/*
 * Logs each failed API call as a warning under the Timber tag API, for instance GET, then the URL,
 * then "failed with 404".
 */
package com.m360.android.core.network

import com.m360.android.core.network.api.ApiErrorReporter
import javax.inject.Inject
import timber.log.Timber

class ApiErrorReporterImpl @Inject constructor() : ApiErrorReporter {

    override fun report(method: String, url: String, code: Int) {
        Timber.tag("API").w("%s %s failed with %d", method, url, code)
    }
}
