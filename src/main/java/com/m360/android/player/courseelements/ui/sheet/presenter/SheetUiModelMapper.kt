package com.m360.android.player.courseelements.ui.sheet.presenter

import com.m360.android.media.core.entity.Media
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import javax.inject.Inject

internal class SheetUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
) {

    /** The sheet's body is rich text, read as a description is; its linked [media] shows as a preview. */
    fun map(sheet: CourseElementEntity.Sheet, media: Media?, isNextEnabled: Boolean) = SheetContract.UiModel.Content(
        title = sheet.name.orEmpty(),
        content = descriptionAndMediaUiModelMapper.map(sheet.body)?.description,
        media = media?.let(mediaPreviewUiModelMapper::map),
        isNextEnabled = isNextEnabled,
    )

    /** Why [response] opened no viewer, shown in place of the media's preview; null when it opened. */
    fun mapOpenError(response: MediaViewerStarter.Response): MediaPreview? =
        mediaPreviewUiModelMapper.getMediaError(response)?.let(MediaPreview::error)
}
