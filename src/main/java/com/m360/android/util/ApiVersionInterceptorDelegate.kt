package com.m360.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import javax.inject.Inject

/**
 * When the server no longer serves the app's API version, opens the app's store page so that the
 * user updates it.
 */
class ApiVersionInterceptorDelegate @Inject constructor(
    private val context: Context,
) : ApiVersionInterceptor.Delegate {

    override fun onVersionUnsupported() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
