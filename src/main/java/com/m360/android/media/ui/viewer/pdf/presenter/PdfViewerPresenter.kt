/*
 * Shows the loading state at once, then loads the file in a coroutine on the injected scope and
 * passes its name and file to the view, or asks the view to show an error.
 */
package com.m360.android.media.ui.viewer.pdf.presenter

import com.m360.android.media.core.interactor.LoadPdfFileInteractor
import com.m360.android.media.ui.viewer.pdf.PdfViewerContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PdfViewerPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: PdfViewerContract.View,
    private val loadPdfFileInteractor: LoadPdfFileInteractor,
) : PdfViewerContract.Presenter {

    override fun start(mediaId: String) {
        view.showLoading()
        // If uiScope is cancelled before the load ends, neither showPdf nor showError is called.
        uiScope.launch {
            when (val response = loadPdfFileInteractor.load(mediaId)) {
                is LoadPdfFileInteractor.Response.Success -> view.showPdf(response.name, response.file)
                is LoadPdfFileInteractor.Response.Failure -> view.showError()
            }
        }
    }
}
