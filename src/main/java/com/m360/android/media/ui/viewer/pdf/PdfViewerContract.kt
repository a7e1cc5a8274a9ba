/*
 * Gives the PDF screen's view its loading, file and error states, and gives the presenter a start
 * entry point keyed by media id.
 */
package com.m360.android.media.ui.viewer.pdf

import java.io.File

interface PdfViewerContract {

    interface View {
        fun showLoading()

        fun showPdf(title: String?, file: File)

        fun showError()
    }

    interface Presenter {
        fun start(mediaId: String)
    }
}
