/*
 * Plays one Dailymotion video, chosen by an id passed in the launching intent, inside a
 * DailymotionVideoView set to start playing automatically. newIntent stores the id under a private
 * key, and onCreate reads it back, registers the shared lifecycle observer when one exists and
 * hands the id to the view. Pause, resume and back presses are then forwarded to that view.
 */
package com.m360.android.media.ui.viewer.dailymotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener
import kotlin.LazyThreadSafetyMode

class DailymotionActivity : AppCompatActivity(){

    private lateinit var videoView: DailymotionVideoView
    private lateinit var back: ImageView

    /**
     * Read on first use in onCreate; an intent built without newIntent has no such extra, so the
     * activity throws here instead of playing nothing.
     */
    private val videoId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(VIDEO_ID)) {
            throw IllegalStateException("Extra $VIDEO_ID is required")
        }
        intent.getStringExtra(VIDEO_ID)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dailymotion)
        MediaViewerLifecycleListener.getInstance()?.also { lifecycle.addObserver(it) }

        videoView = findViewById(R.id.videoView)
        back = findViewById(R.id.back)

        back.setOnClickListener { onBackPressed() }

        videoView.setAutoPlaying(true)
        videoView.setVideoId(videoId)
    }

    /**
     * super is not called, so whether the screen closes depends entirely on handleBackPress; the
     * back button in the layout goes through this path too.
     */
    override fun onBackPressed() {
        videoView.handleBackPress(this)
    }

    override fun onPause() {
        super.onPause()
        videoView.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoView.onResume()
    }

    companion object {

        private const val VIDEO_ID = "DailymotionActivity_VIDEO_ID"

        fun newIntent(context: Context, videoId: String): Intent =
                Intent(context, DailymotionActivity::class.java)
                        .putExtra(VIDEO_ID, videoId)
    }
}
