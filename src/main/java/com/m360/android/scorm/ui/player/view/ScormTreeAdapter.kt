/*
 * Shows the SCORM activity tree as a flat list of TextViews. setNodes keeps only visible nodes and
 * redraws every row. Each row is indented by depth and shown bold for the current activity, and a
 * click hands the bound node to listener.
 */
package com.m360.android.scorm.ui.player.view

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.scorm.R
import com.m360.android.scorm.ui.player.model.ScormTreeNode

/**
 * The package's activities, indented by depth, the current one in bold; only leaves open.
 */
class ScormTreeAdapter : RecyclerView.Adapter<ScormTreeAdapter.NodeViewHolder>() {

    interface OnScormNodeClickListener {
        fun onClick(node: ScormTreeNode)
    }

    var listener: OnScormNodeClickListener? = null

    private var nodes: List<ScormTreeNode> = emptyList()

    fun setNodes(nodes: List<ScormTreeNode>) {
        // Positions index the filtered list, so a hidden node never takes a row.
        this.nodes = nodes.filter { it.isVisible }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = nodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder =
        NodeViewHolder(TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.scorm_tree_padding)
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
        val node = nodes[position]
        val indent = holder.textView.resources.getDimensionPixelSize(R.dimen.scorm_tree_indent)
        with(holder.textView) {
            text = node.title
            // The start padding is the end padding plus depth times indent: with 8 px end padding
            // and a 16 px indent, depth 2 starts at 40 px. Basing it on the end padding rather
            // than the current start keeps a recycled row from gaining indent twice.
            setPaddingRelative(paddingEnd + indent * node.depth, paddingTop, paddingEnd, paddingBottom)
            setTypeface(null, if (node.isCurrentActivity) Typeface.BOLD else Typeface.NORMAL)
            // The click listener is set on every row, but a disabled TextView delivers no clicks,
            // so only enabled leaves reach listener.
            isEnabled = node.isEnabled && node.isLeaf
            setOnClickListener { listener?.onClick(node) }
        }
    }

    class NodeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
