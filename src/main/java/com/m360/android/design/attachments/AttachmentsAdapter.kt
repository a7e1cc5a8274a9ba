/*
 * Binds a list of AttachmentUiModel items to holders built by AttachmentViewHolder.create.
 * Assigning a new attachments list refreshes every row. The adapter's listener is reassigned to
 * each row's attachmentView on every bind, so changing it only affects rows bound afterwards.
 */
package com.m360.android.design.attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.AttachmentUiModel
import kotlin.properties.Delegates

class AttachmentsAdapter(var listener: Listener?) : RecyclerView.Adapter<AttachmentViewHolder>() {

    interface Listener: AttachmentViewHolder.Listener

    var attachments: List<AttachmentUiModel> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder.create(parent)
    }

    override fun getItemCount() = attachments.count()

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(attachments[position])
        holder.attachmentView.listener = listener
    }

}
