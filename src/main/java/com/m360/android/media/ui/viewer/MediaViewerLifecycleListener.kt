package com.m360.android.media.ui.viewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Told when a media viewer comes to the foreground and leaves it, so that the screen which opened
 * it (a course being played) knows the learner is still on its content. The one listener in
 * place, if any, is the one the viewers report to.
 */
class MediaViewerLifecycleListener(private val onViewerShown: (shown: Boolean) -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewerStart() = onViewerShown(true)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onViewerStop() = onViewerShown(false)

    companion object {

        private var instance: MediaViewerLifecycleListener? = null

        @JvmStatic
        fun getInstance(): MediaViewerLifecycleListener? = instance

        @JvmStatic
        fun setInstance(listener: MediaViewerLifecycleListener?) {
            instance = listener
        }
    }
}
