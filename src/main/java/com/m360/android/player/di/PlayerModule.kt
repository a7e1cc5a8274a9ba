/*
 * Declares, for Dagger, how the player's two activities get injected, and supplies the media API's
 * base URL as a named String. Each activity gets its own activity-scoped subcomponent built from
 * the modules listed in its annotation. The companion's provider reads the URL from the injected
 * Api.
 */
package com.m360.android.player.di

import com.m360.android.core.network.api.Api
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule
import com.m360.android.player.courseplayer.di.CoursePlayerModule
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.elementviewer.di.ElementViewerModule
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.util.di.ActivityScoped
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

/**
 * The player's screens: the course player and the viewer of one element.
 */
@Module
abstract class PlayerModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = [CoursePlayerModule::class, AttemptRepositoryModule::class])
    abstract fun coursePlayerActivity(): CoursePlayerActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ElementViewerModule::class])
    abstract fun elementViewerActivity(): ElementViewerActivity

    @Module
    companion object {
        const val MEDIA_API = "mediaApi"

        /** Where the medias of the elements are served from. */
        @Provides
        @Named(MEDIA_API)
        fun provideMediaApi(api: Api): String = api.mediaApiUrl
    }
}
