package com.m360.android.navigation.deeplink.flow.browser

import android.content.Intent
import java.net.URI

/**
 * The intent that lets another app (a browser) open a link that the app does not open itself.
 */
interface BrowserIntentChooser {
    fun createIntent(uri: URI): Intent
}
