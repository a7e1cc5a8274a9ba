/*
 * Turns calls from the player page into ScormListener callbacks. Each exposed method wraps its
 * work in a lambda posted to the handler, so listener code runs on the handler's thread in the
 * order the page called. The two JSON methods parse on the calling thread first and drop any input
 * that Moshi reads as null.
 */
package com.m360.android.scorm.ui.player.view

import android.os.Handler
import android.webkit.JavascriptInterface
import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.scorm.ui.player.model.UpdateNavControls
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The object the player page calls as JsAndroidReceiver. The page calls it on the web view's
 * thread; each call is handed to [listener] on [handler]'s thread.
 */
class ScormJavascriptReceiver(private val listener: ScormListener, private val handler: Handler) {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val navControlsAdapter = moshi.adapter(UpdateNavControls::class.java)
    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds ScormTreeNode objects
     * rather than maps.
     */
    private val treeAdapter = moshi.adapter<List<ScormTreeNode>>(Types.newParameterizedType(List::class.java, ScormTreeNode::class.java))

    @JavascriptInterface
    fun init() = post { listener.onScormInit() }

    @JavascriptInterface
    fun commit(data: String) = post { listener.onScormCommit(data) }

    @JavascriptInterface
    fun loadResource(path: String, activityId: String) = post { listener.onScormLoadResourceRequest(path, activityId) }

    @JavascriptInterface
    fun finish() = post { listener.onScormFinish() }

    @JavascriptInterface
    fun updateNavControls(json: String) {
        // A malformed string throws from fromJson here, on the page's thread, before anything is
        // posted.
        val navControls = navControlsAdapter.fromJson(json) ?: return
        post { listener.onScormNavigationControlsUpdate(navControls) }
    }

    @JavascriptInterface
    fun updateTree(json: String) {
        val nodes = treeAdapter.fromJson(json) ?: return
        post { listener.onScormTreeUpdate(nodes) }
    }

    private fun post(action: () -> Unit) {
        handler.post(action)
    }
}
