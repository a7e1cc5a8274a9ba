/*
 * Keeps the attempt alive with periodic calls to HeartbeatInteractor while the player is in use.
 * start() registers it as a lifecycle observer and as the MediaViewerLifecycleListener instance.
 * Lifecycle events and viewer changes both feed one private onStateChanged. There, ON_START runs a
 * repeating loop, and ON_STOP with no viewer shown replaces the loop with one last beat. stop()
 * undoes all of this.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Beats the attempt's heartbeat every [PERIOD_MS] while the player's screen is started or a media
 * viewer opened from it is shown (the [MediaViewerLifecycleListener] in place while it plays), once
 * more when neither is; a failed beat goes to [onFailure].
 */
class Heartbeater @Inject constructor(
    @Named("activityScope") private val scope: CoroutineScope,
    private val lifecycle: Lifecycle,
    private val heartbeatInteractor: HeartbeatInteractor,
) : LifecycleEventObserver {

    var onFailure: ((HeartbeatInteractor.Error) -> Unit)? = null

    private var job: Job? = null

    /**
     * The number of media viewers shown. While it is above zero, ON_STOP leaves the loop running.
     */
    private var viewersShown = 0

    private val viewerListener = MediaViewerLifecycleListener { shown ->
        viewersShown += if (shown) 1 else -1
        // Acts only while the screen is below STARTED. While the screen is started, the lifecycle
        // loop already runs, and its own ON_STOP later checks the count.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) onStateChanged(if (shown) Lifecycle.Event.ON_START else Lifecycle.Event.ON_STOP)
    }

    fun start() {
        // A lifecycle brings a new observer up to its current state, so adding it while the screen
        // is started delivers ON_START right away.
        lifecycle.addObserver(this)
        MediaViewerLifecycleListener.setInstance(viewerListener)
    }

    fun stop() {
        lifecycle.removeObserver(this)
        MediaViewerLifecycleListener.setInstance(null)
        job?.cancel()
        job = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = onStateChanged(event)

    private fun onStateChanged(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                job?.cancel()
                job = scope.launch {
                    while (isActive) {
                        // The delay comes first, so the first beat lands a full 30 seconds after
                        // ON_START, and each restart resets the wait.
                        delay(PERIOD_MS)
                        beat()
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> if (viewersShown == 0) {
                job?.cancel()
                job = scope.launch { beat() }
            }
            else -> Unit
        }
    }

    private suspend fun beat() {
        val response = heartbeatInteractor.execute()
        if (response is HeartbeatInteractor.Response.Failure) onFailure?.invoke(response.error)
    }

    private companion object {
        const val PERIOD_MS = 30_000L
    }
}
