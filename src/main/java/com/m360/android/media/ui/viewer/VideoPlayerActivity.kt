/*
 * Plays one video full screen with ExoPlayer, either from a local file path or from a media ID and
 * company ID that resolve to an HLS stream. During onCreate, loadMedia starts a coroutine that may
 * swap in a cached file and reads the trim start and end times. initPlayer joins that job before
 * building the player, so the source choice sees its result. A lifecycle observer creates and
 * releases the player around start and stop on API 24 and later, or resume and pause below that.
 * Position and play state saved on release survive recreation, and HTTP playback errors fall back
 * to a cached file before an error popup finishes the activity.
 */
package com.m360.android.media.ui.viewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.m360.android.core.network.api.Api
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.interactor.LoadMediaInteractor
import com.m360.android.media.ui.R
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.isSuccess
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoPlayerActivity : DaggerAppCompatActivity(), Popup.Listener {

    companion object {
        /**
         * Keys for the saved-instance bundle; a missing position is read back through the -1
         * default in onCreate.
         */
        private const val KEY_POSITION = "position"
        private const val KEY_PLAY_WHEN_READY = "playWhenReady"

        /**
         * createIntent sets the ID extras for streaming and createFileIntent sets only the path
         * extra.
         */
        private const val EXTRA_VIDEO_ID = "videoId"
        private const val EXTRA_COMPANY_ID = "companyId"
        private const val EXTRA_EXTENSION = "extension"
        private const val EXTRA_FILE_PATH = "filePath"

        /**
         * Matched in onPopupResult so dismissing the error popup closes the activity.
         */
        private const val POPUP_REQUEST_ERROR = 1

        /**
         * extension may be null; it is later handed to the cache lookup in
         * tryWithOfflineDataSource.
         */
        fun createIntent(context: Context, mediaId: String, companyId: String, extension: String?) =
                Intent(context, VideoPlayerActivity::class.java)
                        .putExtra(EXTRA_VIDEO_ID, mediaId)
                        .putExtra(EXTRA_COMPANY_ID, companyId) // Demo media have different company IDs
                        .putExtra(EXTRA_EXTENSION, extension)

        fun createFileIntent(context: Context, filePath: String) =
                Intent(context, VideoPlayerActivity::class.java)
                        .putExtra(EXTRA_FILE_PATH, filePath)
    }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var loadMediaInteractor: LoadMediaInteractor

    @Inject
    lateinit var mediaContentRepository: MediaContentRepository

    /**
     * Assigned in loadMedia from onCreate, which runs before ON_START, so initPlayer can join it
     * without an initialization check.
     */
    private lateinit var initMediaJob: Job

    /**
     * Null when launched through createFileIntent, leaving getMediaSource to rely on filePath.
     */
    private val videoId: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_VIDEO_ID)) {
            intent.getStringExtra(EXTRA_VIDEO_ID)
        } else {
            null
        }
    }

    private val companyId: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_COMPANY_ID)) {
            intent.getStringExtra(EXTRA_COMPANY_ID)
        } else {
            null
        }
    }

    private val extension: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_EXTENSION)) {
            intent.getStringExtra(EXTRA_EXTENSION)
        } else {
            null
        }
    }

    /**
     * Media loading, player setup and end-time polling all launch in this scope.
     */
    private val uiScope = PresenterScope().boundTo(
            parent = this,
            terminateOn = Lifecycle.Event.ON_STOP
    )

    /**
     * Non-null only from the end of initPlayer's coroutine until releasePlayer, so every use goes
     * through a safe call.
     */
    var player: SimpleExoPlayer? = null

    /**
     * Starts as the file extra and may be overwritten by a cached copy in loadMedia or
     * tryWithOfflineDataSource; any non-null value makes getMediaSource pick the local source.
     */
    private var filePath: String? = null
    /**
     * Restored position in milliseconds; when present it wins over startTime at the seek in
     * initPlayer.
     */
    private var position: Long? = null
    private var playWhenReady = true

    private lateinit var playerView: PlayerView
    private lateinit var progressView: View
    private lateinit var back: ImageView

    /**
     * Trim bounds in milliseconds, converted in loadMedia from the media's times; null when absent
     * or not positive.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_player)

        // Registers the shared observer only when an instance exists.
        MediaViewerLifecycleListener.getInstance()?.apply(lifecycle::addObserver)

        lifecycle.addObserver(PlayerLifecycleObserver())

        filePath = intent.getStringExtra(EXTRA_FILE_PATH)
        // -1 means no key was written, so position stays null and the first seek uses startTime
        // instead.
        position = savedInstanceState?.getLong(KEY_POSITION, -1L)?.takeIf { it != -1L }
        playWhenReady = savedInstanceState?.getBoolean(KEY_PLAY_WHEN_READY, true) ?: true

        playerView = findViewById(R.id.player)
        progressView = findViewById(R.id.progress)

        back = findViewById<ImageView>(R.id.back)
                .apply { setOnClickListener { finish() } }

        loadMedia()
    }

    private fun loadMedia() {
        initMediaJob = uiScope.launch {
            // Any response other than Success yields null media, so filePath keeps the extra's
            // value and no trim applies.
            val media = videoId?.let { id ->
                when (val response = loadMediaInteractor.load(id)) {
                    is LoadMediaInteractor.Response.Success -> response.media
                    else -> null
                }
            }
            // A failed cache lookup becomes null through getOrNull rather than an error.
            val mediaFile: File? = media?.let { mediaContentRepository.getCachedMediaContent(media.id, media.extension).getOrNull() }

            // Without a cached file the path from the intent, possibly null, is kept.
            filePath = mediaFile?.absolutePath ?: filePath
            // For example a start time of 12.5 becomes 12500 ms, while 0 or a negative value
            // leaves startTime null.
            startTime = media?.videoStartTime?.takeIf { it > 0 }?.let { (it * 1000).toLong() }
            endTime = media?.videoEndTime?.takeIf { it > 0 }?.let { (it * 1000).toLong() }
        }
    }

    private fun initPlayer() {
        // The spinner stays until PlayerListener sees STATE_READY.
        progressView.isVisible = true

        uiScope.launch {
            // Waiting here guarantees filePath, startTime and endTime reflect the loaded media
            // before a source is chosen.
            initMediaJob.join()

            val player = SimpleExoPlayer.Builder(this@VideoPlayerActivity).build()
            playerView.player = player

            player.playWhenReady = playWhenReady
            player.addListener(PlayerListener())
            player.setMediaSource(getMediaSource())
            // After preparing, the player seeks to the saved position, else to the trim start;
            // with neither it starts at 0.
            player.prepare()

            (position ?: startTime)?.let(player::seekTo)

            // Published only after setup, so releasePlayer and the listener never see a half-built
            // player.
            this@VideoPlayerActivity.player = player
        }
    }

    /**
     * Called on HTTP failures: reloads the existing player from the cached copy of videoId and
     * returns whether that lookup succeeded, which decides if the error popup is skipped.
     */
    private fun tryWithOfflineDataSource(): Boolean {
        val result = mediaContentRepository.getCachedMediaContent(videoId!!, extension)

        if (result is Either.First) {
            filePath = result.value.path
            player?.setMediaSource(getMediaSource())
            player?.prepare()
        }

        return result.isSuccess()
    }

    /**
     * A local path wins over streaming, so once a cached copy sets filePath the online source is
     * no longer used.
     */
    private fun getMediaSource(): MediaSource = when {
        filePath != null -> getOfflineMediaSource(filePath!!)
        videoId != null && companyId != null -> getOnlineMediaSource(videoId!!, companyId!!)
        else -> throw IllegalStateException("No filePath nor videoId provided")
    }

    private fun getOnlineMediaSource(videoId: String, companyId: String): MediaSource {
        // The HLS playlist URL is built from appUrl, the company ID and the video ID.
        val mediaUri = Uri.parse("${api.appUrl}/mediacache/_definst_/smil:cache0/$companyId/$videoId.smil/playlist.m3u8")
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "360Learning"))

        val mediaItem = MediaItem.fromUri(mediaUri)

        return HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
    }

    private fun getOfflineMediaSource(filePath: String): MediaSource {
        // The plain file path is parsed as a URI and read progressively rather than as a stream
        // playlist.
        val mediaUri = Uri.parse(filePath)
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "360Learning"))

        val mediaItem = MediaItem.fromUri(mediaUri)

        return ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
    }

    /**
     * Copies play state and position into the fields before release, so the next initPlayer or
     * onSaveInstanceState resumes at the same point.
     */
    private fun releasePlayer() {
        player?.run {
            this@VideoPlayerActivity.playWhenReady = playWhenReady
            position = currentPosition
            release()
        }
        player = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written only when known; otherwise the key is absent and restoration falls back to
        // startTime.
        position?.let { outState.putLong(KEY_POSITION, it) }
        outState.putBoolean(KEY_PLAY_WHEN_READY, playWhenReady)
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            // Other request codes are ignored.
            POPUP_REQUEST_ERROR -> finish()
        }
    }

    // Private

    private fun showErrorPopup() {
        val model = PopupUiModel(
            icon = R.drawable.ic_placeholder_no_connection,
            title = getString(android.R.string.VideoView_error_title),
            subtitle = getString(android.R.string.VideoView_error_text_unknown)
        )
        // The request code routes the popup's result back to onPopupResult.
        Popup.safeShow(this, model, POPUP_REQUEST_ERROR)
    }

    // Inner classes

    inner class PlayerListener : Player.EventListener {

        /**
         * Replaced each time the player becomes ready with an end time.
         */
        var watchEndJob: Job? = null

        /**
         * Any state other than READY (buffering, ended or idle) cancels polling, and a later
         * return to READY starts a fresh loop.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                progressView.isVisible = false
                endTime?.let { watchEnd(it) }
            } else {
                watchEndJob?.cancel()
            }
        }

        // Polls the playback position every second and stops the player once it passes the end time
        private fun watchEnd(endTime: Long) {
            watchEndJob = uiScope.launch {
                // The first check waits one second; stop() takes the player out of READY, so
                // onPlayerStateChanged cancels this loop.
                delay(1000)

                while (true) {
                    if ((player?.currentPosition ?: 0L) > endTime) {
                        player?.stop()
                    }
                    delay(1000)
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Only HTTP data-source failures try the cache; if the cache has no content the popup
            // shows as well.
            if (error.cause !is HttpDataSource.HttpDataSourceException || !tryWithOfflineDataSource()) {
                showErrorPopup()
            }
        }
    }

    private inner class PlayerLifecycleObserver : LifecycleObserver {

        /**
         * Chooses between the start/stop pair (API 24 and up) and the resume/pause pair for
         * creating and releasing the player, so each version uses exactly one pair.
         */
        private val sdkNOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            if (sdkNOrAbove) initPlayer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (!sdkNOrAbove) initPlayer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            if (!sdkNOrAbove) releasePlayer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            if (sdkNOrAbove) releasePlayer()
        }
    }
}
