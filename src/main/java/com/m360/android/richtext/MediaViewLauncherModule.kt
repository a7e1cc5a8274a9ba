package com.m360.android.richtext

import dagger.Binds
import dagger.Module

/** Binds the media viewer launcher of a screen. */
@Module
abstract class MediaViewLauncherModule {
    @Binds
    abstract fun bindMediaViewerLauncher(launcher: MediaViewerLauncherImpl): MediaViewerLauncher
}
