package com.m360.android.media.ui.mediapreview.view

import com.m360.android.media.ui.mediapreview.model.MediaPreview

interface MediaPreviewContract {

    interface View {
        /** One preview per media id, in the order given to [Presenter.start]. */
        fun showPreviews(previews: List<MediaPreview>)
    }

    interface Presenter {
        fun start(mediaIds: List<String>)

        fun onMediaSelected(mediaId: String)
    }
}
