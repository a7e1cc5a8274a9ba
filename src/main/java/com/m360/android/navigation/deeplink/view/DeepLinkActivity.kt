package com.m360.android.navigation.deeplink.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.PushTarget
import com.m360.android.navigation.deeplink.DeepLinkContract

import dagger.android.support.DaggerAppCompatActivity

import java.net.URI

import javax.inject.Inject

/**
 * Activity receiving deep links.
 * On creation, it receives the deep link as the intent data.
 * It will then let the presenter handle the deep link interpretation and open the appropriate screen.
 */
class DeepLinkActivity : DaggerAppCompatActivity(), DeepLinkContract.View {

  @Inject
  lateinit var deepLinkPresenter: DeepLinkContract.Presenter

  @Inject
  lateinit var analytics: FeatureAnalytics

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_deep_link)

    // The push opening is tracked before the presenter handles the link.
    intent?.let { intent ->
      if (intent.hasExtra("from_push_channel")) {
        trackPushOpening()
      }
    }
    // A missing or malformed link reaches URI.create in getUri(), which throws.
    deepLinkPresenter.onDeepLinkReceived(getUri())
  }

  private fun trackPushOpening() {
    val pushTarget = mapChannelId(this.intent?.getStringExtra("from_push_channel"))
    analytics.onPushOpened(pushTarget)
  }

  private fun mapChannelId(channelId: String?): PushTarget {
    // Any channel other than these two, including null, counts as a marketing push.
    return if (channelId == "programs_channel") {
      PushTarget.PROGRAM
    } else if (channelId == "social_channel") {
      PushTarget.SOCIAL
    } else {
      PushTarget.MARKETING
    }
  }

  private fun getUri(): URI {
    var rawUri = intent?.data?.toString()
    // a link made only of a scheme is treated as a web redirect
    if (rawUri != null && rawUri.endsWith("://")) {
      rawUri += "redirect"
    }
    return URI.create(rawUri)
  }

  override fun displayError(error: DeepLinkContract.DeepLinkError) {
    AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
        .setTitle(R.string.error)
        .setMessage(R.string.deep_link_no_access)
        .setPositiveButton(R.string.ok) { dialogInterface, _ ->
          deepLinkPresenter.onErrorDismissed()
          dialogInterface.dismiss()
        }
        .show()
  }

  companion object {
    /**
     * Creates intent for activity handling deep-link.
     * @param url URL of the deep-link.
     */
    fun newIntent(context: Context, url: String, channelId: String? = null): Intent {
      return Intent(context, DeepLinkActivity::class.java).apply {
        data = Uri.parse(url)
        // The extra is written even when channelId is null, so hasExtra is true for every intent
        // built here and the opening is tracked as a marketing push.
        putExtra("from_push_channel", channelId)
      }
    }
  }
}
