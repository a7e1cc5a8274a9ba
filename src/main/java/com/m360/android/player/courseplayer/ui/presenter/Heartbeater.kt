package com.m360.android.player.courseplayer.ui.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Beats the attempt's heartbeat every [PERIOD_MS] while the player's screen is started, once more
 * when it stops; a failed beat goes to [onFailure].
 */
class Heartbeater @Inject constructor(
    @Named("activityScope") private val scope: CoroutineScope,
    private val lifecycle: Lifecycle,
    private val heartbeatInteractor: HeartbeatInteractor,
) : LifecycleEventObserver {

    var onFailure: ((HeartbeatInteractor.Error) -> Unit)? = null

    private var job: Job? = null

    fun start() {
        lifecycle.addObserver(this)
    }

    fun stop() {
        lifecycle.removeObserver(this)
        job?.cancel()
        job = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                job?.cancel()
                job = scope.launch {
                    while (isActive) {
                        delay(PERIOD_MS)
                        beat()
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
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
