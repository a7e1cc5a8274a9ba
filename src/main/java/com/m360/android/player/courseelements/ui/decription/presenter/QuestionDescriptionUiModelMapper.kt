/*
 * Turns the dialog's input into its UI model, and a viewer starter response into error text. The
 * second step is handed entirely to MediaPreviewUiModelMapper.getMediaError.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import javax.inject.Inject

internal class QuestionDescriptionUiModelMapper @Inject constructor(
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
) {

    /**
     * Only the description is carried over, and the media id is read by the presenter instead.
     */
    fun map(descriptionAndMedia: QuestionDescriptionAndMedia) =
        QuestionDescriptionContract.UiModel(description = descriptionAndMedia.description)

    /** Why the linked media opened in no viewer; null when it opened. */
    fun mapOpenError(response: MediaViewerStarter.Response): String? = mediaPreviewUiModelMapper.getMediaError(response)
}
