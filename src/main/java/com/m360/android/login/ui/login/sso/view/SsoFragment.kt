/*
 * Hosts the provider's sign-in page in a web view with JavaScript on. The address travels in the
 * fragment arguments from newInstance to onViewCreated, which hands it to the presenter, and the
 * presenter calls loadUrl back. The injected web view client reports the token from the redirect,
 * and that token is forwarded to the presenter.
 */
package com.m360.android.login.ui.login.sso.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.m360.android.login.R
import com.m360.android.login.ui.login.sso.SsoContract
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Single sign-on: the identity provider's page in a web view.
 */
class SsoFragment : DaggerFragment(), SsoContract.View {

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String) = SsoFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }

    @Inject
    lateinit var presenter: SsoContract.Presenter

    @Inject
    lateinit var ssoWebViewClient: SsoWebViewClient

    private lateinit var webView: WebView
    private lateinit var loadingView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sso, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webView)
        loadingView = view.findViewById(R.id.loading)
        webView.settings.javaScriptEnabled = true
        // The callback is wired before the client is attached and the page is loaded, so a
        // redirect that arrives right away still reaches the presenter.
        ssoWebViewClient.onTokenReceived = presenter::onTokenReceived
        webView.webViewClient = ssoWebViewClient
        // requireArguments throws if no arguments bundle was set, so the fragment must be made
        // with newInstance.
        presenter.start(requireArguments().getString(ARG_URL).orEmpty())
    }

    override fun loadUrl(url: String) = webView.loadUrl(url)

    override fun setLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.error_occurred)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }
}
