/*
 * Turns forum domain data into UI models for the create-post screen. Error texts are read from
 * resources on every access. An attachment becomes an AttachmentUiModel with a preview loaded from
 * its local file path. Mention suggestions are capped at a resource-defined count, marked disabled
 * when their id is in a given list, and given a group image or a user portrait.
 */
package com.m360.android.forum.ui.createpost.presenter

import android.widget.ImageView

import com.m360.android.core.group.ui.image.GroupImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.image.getGlideRequestManager
import com.m360.android.forum.R
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.ui.createpost.model.Attachment
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.util.ui.Image

import java.io.File

import javax.inject.Inject

class CreatePostUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val userImageFactory: UserImageFactory,
    private val groupImageFactory: GroupImageFactory,
) {

    /**
     * Read from resources once, on the first getSuggestions call, and cached for the life of the
     * mapper.
     */
    private val maxSuggestions by lazy {
        resourcesRepository.getInteger(R.integer.max_number_of_mentions)
    }

    /**
     * Each access re-reads the string, so it follows the current resource configuration.
     */
    val permissionError: String
        get() = resourcesRepository.getString(R.string.post_permission_needed)

    val publishError: String
        get() = resourcesRepository.getString(R.string.post_publish_error)

    val disabledMentionError: String
        get() = resourcesRepository.getString(R.string.post_disabled_mention_error)

    val uploadError: String
        get() = resourcesRepository.getString(R.string.attachment_upload_error)

    /**
     * Progress is 100 once the attachment has an id and null before that. The name is the file's
     * last path segment: "/storage/docs/report.pdf" gives "report.pdf".
     */
    fun getAttachment(attachment: Attachment): AttachmentUiModel {
        return AttachmentUiModel(
            id = attachment.id,
            image = getAttachmentImage(attachment.filePath),
            name = File(attachment.filePath).name,
            progress = 100.takeIf { attachment.id != null },
        )
    }

    private fun getAttachmentImage(filePath: String): Image {
        return PreviewImage(filePath)
    }

    /**
     * Returns null rather than an empty list, both for empty input and when the cap is 0. Order is
     * kept: with 12 suggestions and a cap of 5, the first 5 are mapped. A negative cap makes take
     * throw.
     */
    fun getSuggestions(
        suggestions: List<Suggestion>,
        disabledMentionIds: List<String>,
    ): List<MentionUiModel>? {
        return suggestions
            .take(maxSuggestions)
            .map { suggestion ->
                MentionUiModel(
                    id = suggestion.id,
                    name = suggestion.name,
                    isGroup = suggestion.isGroup,
                    isDisabled = disabledMentionIds.contains(suggestion.id),
                    isSelectable = suggestion.selectable,
                    avatar = if (suggestion.isGroup) {
                        // The suggestion id serves as the group id here and as the user id below,
                        // chosen by isGroup.
                        groupImageFactory.getImage(suggestion.id)
                    } else {
                        userImageFactory.getPortrait(suggestion.id)
                    }
                )
            }
            .takeUnless { it.isEmpty() }
    }

    /**
     * Loads the local file path with Glide each time it is shown. asBitmap decodes a still image,
     * so animated files show one frame.
     */
    private class PreviewImage(val filePath: String) : Image {
        override fun showInto(imageView: ImageView) {
            // When no request manager is available for the view, nothing is loaded and the view
            // keeps its current content.
            val glideRequestManager = imageView.getGlideRequestManager() ?: return
            glideRequestManager.asBitmap()
                .load(filePath)
                .into(imageView)
        }
    }
}
