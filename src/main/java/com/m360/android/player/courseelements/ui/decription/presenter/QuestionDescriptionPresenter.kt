/*
 * Drives the description dialog. It shows the mapped description at once, then, when a media is
 * linked, loads it and asks the viewer starter to open it. The later work runs as a coroutine in
 * the injected UI scope, which the class delegates to so that launch uses it directly. A failed
 * opening becomes a second UI model sent to the same view.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.media.core.interactor.LoadMediaInteractor
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.richtext.RichText
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a question's description; the media linked to the question opens in its viewer. Where it
 * opens in none, why is shown below the description.
 */
internal class QuestionDescriptionPresenter @Inject constructor(
    private val view: QuestionDescriptionContract.View,
    uiScope: CoroutineScope,
    private val mapper: QuestionDescriptionUiModelMapper,
    private val loadMedia: LoadMediaInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
) : QuestionDescriptionContract.Presenter, CoroutineScope by uiScope {

    override fun start(descriptionAndMedia: QuestionDescriptionAndMedia) {
        val uiModel = mapper.map(descriptionAndMedia)
        view.setUiModel(uiModel)
        // Without a linked media, the first update is the only one.
        val mediaId = descriptionAndMedia.mediaId ?: return
        launch {
            // Any load response other than Success ends the coroutine, leaving the description as
            // first shown.
            val media = (loadMedia.load(mediaId) as? LoadMediaInteractor.Response.Success)?.media ?: return@launch
            val error = mapper.mapOpenError(mediaViewerStarter.start(media)) ?: return@launch
            val description = uiModel.description
            // Joins the existing html and the error with a line break, for example html "A" and
            // error "E" give "A<br/>E". When the description is null, only the error text is kept.
            view.setUiModel(uiModel.copy(description = RichText(description?.baseUrl.orEmpty(), listOfNotNull(description?.html, error).joinToString("<br/>"))))
        }
    }
}
