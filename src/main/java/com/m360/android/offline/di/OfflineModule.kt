package com.m360.android.offline.di

import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.DownloadCenterImpl
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.sync.service.clean.CleanStorageJobService
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * The offline mode: the download center, the download manager the downloaders share, and the job
 * services that inject themselves.
 */
@Suppress("unused")
@Module
abstract class OfflineModule {

    @Binds
    @Singleton
    abstract fun bindDownloadCenter(downloadCenter: DownloadCenterImpl): DownloadCenter

    @ContributesAndroidInjector
    abstract fun cleanStorageService(): CleanStorageJobService

    @ContributesAndroidInjector
    abstract fun syncOfflineAttemptsService(): SyncOfflineAttemptsJobService

    @ContributesAndroidInjector
    abstract fun syncOfflineContentJobService(): SyncSharedModeContentJobService

    companion object {
        /**
         * Every downloader is built anew, but they all keep their downloads in this one manager, so
         * a course downloading under a program is seen as downloading by the course screen too.
         */
        private val downloadManager = DownloadManager()

        @JvmStatic
        @Provides
        fun provideDownloadManager(
            notificationHandler: GlobalDownloadNotificationHandlerImpl,
            debugRepository: DebugRepository,
        ): DownloadManager = downloadManager
    }
}
