/*
 * Declares MediaPreviewListFragment as the preview view and MediaPreviewListPresenter as the
 * presenter, so each side receives the other through its contract interface.
 */
package com.m360.android.media.ui.di

import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter
import com.m360.android.media.ui.mediapreview.view.MediaPreviewContract
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment
import dagger.Binds
import dagger.Module

@Module
abstract class MediaPreviewListModule {

    @Binds
    abstract fun bindView(fragment: MediaPreviewListFragment): MediaPreviewContract.View

    @Binds
    internal abstract fun bindPresenter(presenter: MediaPreviewListPresenter): MediaPreviewContract.Presenter
}
