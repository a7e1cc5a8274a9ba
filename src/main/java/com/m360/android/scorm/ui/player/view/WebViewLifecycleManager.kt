/*
 * Ties the web views held directly in a container to a lifecycle's resume, pause and destroy
 * events. The web views are looked up again at each event, so views added or removed in between
 * are followed. Only direct children count.
 */
package com.m360.android.scorm.ui.player.view

import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Pauses and resumes the web views of [container] with the screen, and destroys them with it.
 */
class WebViewLifecycleManager(private val container: ViewGroup) : LifecycleObserver {

    /**
     * toList takes a snapshot, so the loops do not walk the container's live child list.
     */
    private val webViews get() = container.children.filterIsInstance<WebView>().toList()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = webViews.forEach { it.onResume() }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = webViews.forEach { it.onPause() }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Taken before removeAllViews, which would otherwise leave nothing to find. Each view is
        // detached from the container before destroy is called on it.
        val views = webViews
        container.removeAllViews()
        views.forEach { it.destroy() }
    }
}
