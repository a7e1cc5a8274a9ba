package com.m360.android.forum.ui.createpost.model

import com.m360.android.design.AttachmentUiModel
import com.m360.mobile.util.ui.Image

sealed class CreatePostUiModel {
    object Loading : CreatePostUiModel()
    object Error : CreatePostUiModel()

    /**
     * The post being written: who writes it, the group it goes to, the mentions suggested for the
     * word being typed (null when none is being typed), the attachment and the error to show.
     */
    data class Content(
        val userImage: Image,
        val groupName: String?,
        val mentionSuggestions: List<MentionUiModel>?,
        val attachment: AttachmentUiModel?,
        val error: String?,
        val isPublishEnabled: Boolean,
        val isPublishing: Boolean,
    ) : CreatePostUiModel()
}
