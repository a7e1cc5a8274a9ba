/*
 * Converts an attachment into its design-system UI model. The media id becomes the id, a null
 * display name becomes an empty name, and a preview image is built only when a file path exists.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import com.m360.android.core.attachment.core.entity.Attachment
import com.m360.android.design.AttachmentUiModel
import javax.inject.Inject

class AttachmentUiModelMapper @Inject constructor() {
    fun map(attachment: Attachment, isRemovable: Boolean): AttachmentUiModel = AttachmentUiModel(
        id = attachment.mediaId,
        image = attachment.file?.path?.let(::PreviewImage),
        name = attachment.displayName.orEmpty(),
        null,
        isRemovable = isRemovable
    )
}
