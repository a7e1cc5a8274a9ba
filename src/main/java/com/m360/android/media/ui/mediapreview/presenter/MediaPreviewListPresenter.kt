/*
 * Loads the medias behind a list of ids, shows one preview per id, and opens a media when its
 * preview is selected. Loaded medias are remembered by id. Selection therefore does nothing before
 * loading ends, or for a media that failed to load.
 */
package com.m360.android.media.ui.mediapreview.presenter

import com.m360.android.media.core.entity.Media
import com.m360.android.media.core.interactor.LoadMediaInteractor
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.mediapreview.view.MediaPreviewContract
import com.m360.android.media.ui.navigator.MediaViewerStarter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MediaPreviewListPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: MediaPreviewContract.View,
    private val loadMediaInteractor: Provider<LoadMediaInteractor>,
    private val mediaViewerStarter: MediaViewerStarter,
    private val mapper: MediaPreviewUiModelMapper,
) : MediaPreviewContract.Presenter {

    private var mediaIds: List<String> = emptyList()
    private var previews: List<MediaPreview> = emptyList()
    private val medias = mutableMapOf<String, Media>()

    override fun start(mediaIds: List<String>) {
        this.mediaIds = mediaIds
        uiScope.launch {
            // The loads run one after another on the UI scope, and the view sees nothing until all
            // of them have answered.
            val responses = mediaIds.map { id -> loadMediaInteractor.get().load(id) }
            responses.forEachIndexed { index, response ->
                if (response is LoadMediaInteractor.Response.Success) medias[mediaIds[index]] = response.media
            }
            previews = responses.map { mapper.map(it) }
            view.showPreviews(previews)
        }
    }

    /** A media that cannot be opened shows why in place of its preview. */
    override fun onMediaSelected(mediaId: String) {
        val media = medias[mediaId] ?: return
        uiScope.launch {
            // A null error from the mapper means the viewer opened, so the previews stay as they
            // are.
            val error = mapper.getMediaError(mediaViewerStarter.start(media)) ?: return@launch
            // Every index that holds the selected id is replaced. This relies on previews staying
            // aligned with mediaIds position by position.
            previews = previews.mapIndexed { index, preview ->
                if (mediaIds[index] == mediaId) MediaPreview.error(error) else preview
            }
            view.showPreviews(previews)
        }
    }
}
