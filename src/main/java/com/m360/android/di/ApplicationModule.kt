/*
 * Supplies app-wide bindings. The @Binds entries map interfaces to their implementations, and the
 * companion @Provides functions build values from the Application or Context. The only Context
 * bound here is the Application given to the component builder, so every provider below that reads
 * Context works with application-level resources and configuration.
 */
package com.m360.android.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context

import androidx.core.os.ConfigurationCompat

import com.m360.android.M360Application
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.data.api.UploadManagerImpl
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.android.core.utils.notification.NotificationCenterImpl
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl
import com.m360.android.richtext.RichTextView
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.ImageManagerFactoryImpl
import com.m360.android.util.media.factory.MediaHandlerFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import org.koin.core.Koin

@Module
abstract class ApplicationModule {

    /**
     * Any unqualified Context injected anywhere in the graph resolves to that Application, so it
     * outlives every activity.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    abstract fun bindUploadManager(uploadManager: UploadManagerImpl): UploadManager

    @Binds
    abstract fun bindImageManagerFactory(imageManagerFactory: ImageManagerFactoryImpl): ImageManagerFactory

    @Binds
    abstract fun bindNotificationCenter(notificationCenter: NotificationCenterImpl): NotificationCenter

    @Binds
    abstract fun bindHandler(handler: GlobalDownloadNotificationHandlerImpl): GlobalDownloadNotificationHandler

    @Binds
    abstract fun bindRichTextOnClickListener(listener: RichTextViewOnClickListener): RichTextView.OnClickListener

    @Binds
    @Singleton
    abstract fun bindProgramRegistrator(registrator: ProgramRegistratorImpl): ProgramRegistrator

    @Binds
    abstract fun bindMediaHandlerFactory(mediaHandlerFactory: MediaHandlerFactory): MediaHandler.Factory

    @Module
    companion object {

        /**
         * The cast throws ClassCastException if the component is built with any other Application
         * type. Being unscoped, getKoin() is called again on every injection.
         */
        @Provides
        fun provideKoin(application: Application): Koin =
            (application as M360Application).getKoin()

        @JvmStatic
        @Provides
        fun provideContentResolver(context: Context): ContentResolver =
            context.contentResolver

        /**
         * The first locale of the current configuration is looked up on every getLocale() call,
         * not captured once, so a later configuration change is seen. If the list is empty, get
         * returns null and the JVM default locale is used instead.
         */
        @JvmStatic
        @Provides
        fun provideLocaleFinder(context: Context): LocaleFinder = object : LocaleFinder {
            override fun getLocale(): Locale =
                ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        }

        /**
         * One registry is shared across the whole application component.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideCacheContainerRegistry() = CacheContainerRegistry()

        /**
         * AmplitudeManager is a Kotlin object, so every injection gets the same instance without
         * any scope annotation.
         */
        @JvmStatic
        @Provides
        fun provideAmplitudeManager(): AmplitudeManager = AmplitudeManager

        /**
         * One FileManager, built from the injected MediaPathProvider, is shared across the
         * application component.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideFileManager(mediaProvider: MediaPathProvider) = FileManager(mediaProvider)

        // The build environment is fixed to production here.
        @JvmStatic
        @Named("LoginInteractor_isProd")
        @Provides
        fun provideIsProd() = "prod" == "prod"
    }
}
