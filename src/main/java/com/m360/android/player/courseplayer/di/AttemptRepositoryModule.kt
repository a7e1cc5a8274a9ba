package com.m360.android.player.courseplayer.di

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.data.offline.OfflineAttemptRepository
import com.m360.android.player.courseplayer.data.online.OnlineAttemptRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The attempts of a player: the platform's, or the device's when the course is played offline.
 */
@Module
class AttemptRepositoryModule {

    @Provides
    fun provideAttemptRepository(
        @Named(PLAY_OFFLINE) playOffline: Boolean,
        online: OnlineAttemptRepository,
        offline: OfflineAttemptRepository,
    ): AttemptRepository = if (playOffline) offline else online

    companion object {
        const val PLAY_OFFLINE = "playOffline"
    }
}
