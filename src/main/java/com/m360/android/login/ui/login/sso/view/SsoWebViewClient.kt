package com.m360.android.login.ui.login.sso.view

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.login.R
import javax.inject.Inject

/**
 * Lets the identity provider's pages load in the web view, and catches the platform's redirect
 * that carries the signed-in user's token.
 */
class SsoWebViewClient @Inject constructor(private val resourcesRepository: ResourcesRepository) : WebViewClient() {

    var onTokenReceived: (String) -> Unit = {}

    @Deprecated("Kept for the platform versions that call it")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!url.startsWith(resourcesRepository.getString(R.string.sso_token_redirect))) return false
        Uri.parse(url).getQueryParameter(TOKEN)?.let(onTokenReceived)
        return true
    }

    private companion object {
        const val TOKEN = "token"
    }
}
