package com.m360.android.di

import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptRepository
import com.m360.android.scorm.data.resource.OfflineScormRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * The application-wide bindings of the SCORM player: where packages are read online and offline,
 * and the Realm repository of offline SCORM attempts. The names are ScormPlayerModule's.
 */
@Module
object ScormAppModule {

    private const val SCORM_FOLDER = "scorm"

    @Provides @JvmStatic @Named("scormBaseUrl") fun provideScormBaseUrl(api: Api): String = "${api.baseUrl}scorm"

    @Provides @JvmStatic fun provideFileProvider(
        mediaPathProvider: MediaPathProvider
    ): OfflineScormRepository.FileProvider = OfflineScormRepository.FileProvider {
        mediaPathProvider.getMediaPath(SCORM_FOLDER, null)
    }

    @Provides @JvmStatic @Named("scormAttemptRealmRepository")
    fun provideScormAttemptRealmRepository(): ScormAttemptRepository = RealmScormAttemptRepository()
}
