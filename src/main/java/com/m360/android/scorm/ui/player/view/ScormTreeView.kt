/*
 * Shows the package's navigation nodes as a full-size list over the player, visible or hidden as
 * one block. The list and its one adapter are built once, when the view is made, and the view
 * starts hidden. Nodes and the click listener pass straight through to that adapter. toggle and
 * collapse only change visibility and never touch the list.
 */
package com.m360.android.scorm.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.scorm.ui.player.model.ScormTreeNode

/**
 * The package's table of contents, laid over the player; hidden until the menu button opens it.
 */
class ScormTreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * There is one adapter for the whole life of the view, so nodes and a listener set later reach
     * the list created in init.
     */
    private val adapter = ScormTreeAdapter()

    init {
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The view stays hidden until the first call to toggle.
        visibility = GONE
    }

    fun setOnScormNodeClickListener(listener: ScormTreeAdapter.OnScormNodeClickListener) {
        adapter.listener = listener
    }

    fun updateNavigationTree(nodes: List<ScormTreeNode>) = adapter.setNodes(nodes)

    fun toggle() {
        // Only VISIBLE counts as open, so from either GONE or INVISIBLE a toggle shows the list.
        visibility = if (visibility == VISIBLE) GONE else VISIBLE
    }

    fun collapse() {
        visibility = GONE
    }
}
