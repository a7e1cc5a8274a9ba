package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.android.design.AttachmentUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.ui.open.question.presenter.PreviewImage
import com.m360.mobile.util.ui.Image
import javax.inject.Inject
import javax.inject.Named

/**
 * A video sent as an answer: its preview is the video's own file while it is on the device, else
 * the thumbnail the media API makes of it for the user's company.
 */
class AttachmentUiModelMapper @Inject constructor(
    @Named("companyId") private val companyId: String,
    private val context: Context,
    @Named("mediaApiUrl") private val mediaApiUrl: String,
) {

    fun map(attachment: AnswerEntity.Attachment, isRemovable: Boolean, progress: Int? = null): AttachmentUiModel =
        AttachmentUiModel(
            id = attachment.mediaId,
            image = attachment.fileAbsolutePath?.let(::PreviewImage) ?: thumbnail(attachment.mediaId),
            name = context.getString(R.string.video_pitch_attachment_name),
            progress = progress,
            isRemovable = isRemovable,
        )

    private fun thumbnail(mediaId: String): Image = object : Image {
        override fun showInto(imageView: ImageView) {
            Glide.with(imageView)
                .load("$mediaApiUrl/medias/get/videos/$mediaId?company=$companyId&thumbnail=true")
                .centerCrop()
                .into(imageView)
        }
    }
}
