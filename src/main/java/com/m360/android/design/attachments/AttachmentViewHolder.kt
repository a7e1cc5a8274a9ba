/*
 * Wraps an AttachmentView built in code as a list row; binding just passes the model on to the
 * view.
 */
package com.m360.android.design.attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView

/** A row of a list of attachments. */
class AttachmentViewHolder(val attachmentView: AttachmentView) : RecyclerView.ViewHolder(attachmentView) {

    fun bind(uiModel: AttachmentUiModel) {
        attachmentView.setUiModel(uiModel)
    }

    interface Listener : AttachmentView.Listener

    companion object {
        fun create(parent: ViewGroup): AttachmentViewHolder =
            AttachmentViewHolder(
                AttachmentView(parent.context).apply {
                    // The view is created without a parent, so it gets its layout params here: the
                    // full row width and the height of its content.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            )
    }
}
