/*
 * Callbacks for the page's events. ScormJavascriptReceiver posts each one to its handler after
 * parsing any JSON, so implementers receive typed navigation and tree data.
 */
package com.m360.android.scorm.ui.player.view

import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.scorm.ui.player.model.UpdateNavControls

/**
 * What the player page reports, on the main thread.
 */
interface ScormListener {
    fun onScormInit()
    fun onScormCommit(data: String)
    fun onScormLoadResourceRequest(path: String, activityId: String)
    fun onScormFinish()
    fun onScormNavigationControlsUpdate(navControls: UpdateNavControls)
    fun onScormTreeUpdate(nodes: List<ScormTreeNode>)
}
