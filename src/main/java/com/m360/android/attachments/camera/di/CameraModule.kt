/*
 * Binds CameraFragment as both the LifecycleOwner and the CameraContract.View, and CameraPresenter
 * as the CameraContract.Presenter, so injecting those interfaces in the camera graph yields these
 * classes.
 */
package com.m360.android.attachments.camera.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.attachments.camera.CameraContract
import com.m360.android.attachments.camera.presenter.CameraPresenter
import com.m360.android.attachments.camera.view.CameraFragment
import dagger.Binds
import dagger.Module

@Module
abstract class CameraModule {

    @Binds
    abstract fun bindLifecycleOwner(fragment: CameraFragment): LifecycleOwner

    @Binds
    abstract fun bindView(fragment: CameraFragment): CameraContract.View

    @Binds
    abstract fun bindPresenter(presenter: CameraPresenter): CameraContract.Presenter
}
