/*
 * Binds PdfViewerActivity as both the lifecycle owner and the view, and PdfViewerPresenter as the
 * presenter, so the presenter injected into the activity talks back to that activity.
 */
package com.m360.android.media.ui.viewer.pdf.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.media.ui.viewer.pdf.PdfViewerContract
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import dagger.Binds
import dagger.Module

@Module
abstract class PdfViewerModule {

    @Binds
    abstract fun bindLifecycleOwner(activity: PdfViewerActivity): LifecycleOwner

    @Binds
    abstract fun bindView(activity: PdfViewerActivity): PdfViewerContract.View

    @Binds
    abstract fun bindPresenter(presenter: PdfViewerPresenter): PdfViewerContract.Presenter
}
