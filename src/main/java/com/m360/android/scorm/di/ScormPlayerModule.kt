/*
 * Dagger wiring for the SCORM player activity, which binds its view and presenter contracts and
 * supplies activity-scoped collaborators. A single Boolean read from the activity's intent picks
 * the offline or online variant for the content repository, the attempt repository, the local web
 * server and the download listener factory. The coroutine scope handed to the presenter is bound
 * to the activity lifecycle at ON_DESTROY.
 */
package com.m360.android.scorm.di

import androidx.lifecycle.Lifecycle

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.boundary.ScormServer
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.android.scorm.data.resource.OfflineScormRepository
import com.m360.android.scorm.data.resource.OnlineScormRepository
import com.m360.android.scorm.data.resource.ScormWebServer
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import com.m360.android.util.di.ActivityScoped

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class ScormPlayerModule {
  @Binds abstract fun bindView(view: ScormPlayerActivity): ScormPlayerContract.View

  @Binds internal abstract fun bindPresenter(presenter: ScormPlayerPresenter): ScormPlayerContract.Presenter

  @Module
  companion object {
    /**
     * This module consumes SCORM_BASE_URL and SCORM_ATTEMPT_REALM_REPOSITORY as qualifiers but
     * does not provide them itself.
     */
    const val SCORM_BASE_URL = "scormBaseUrl"
    const val ACTIVITY_SCOPE = "activityScope"
    const val SCORM_ATTEMPT_REALM_REPOSITORY = "scormAttemptRealmRepository"
    /**
     * This string is both the Dagger qualifier and the intent extra key, so the launching intent
     * must use exactly this key to request offline play.
     */
    private const val PLAY_OFFLINE = "play_offline"

    /**
     * Coroutines launched in this scope are tied to the activity's ON_DESTROY event through
     * boundTo.
     */
    @Provides @JvmStatic @Named(ACTIVITY_SCOPE) fun provideCoroutineScope(
      lifecycle: ScormPlayerActivity
    ): CoroutineScope {
      return PresenterScope().boundTo(lifecycle, Lifecycle.Event.ON_DESTROY)
    }

    @Provides @JvmStatic fun provideLifecycle(
      lifecycleOwner: ScormPlayerActivity
    ): Lifecycle {
      return lifecycleOwner.lifecycle
    }

    @Provides @ActivityScoped @JvmStatic internal fun provideOnlineScormRepository(
      @Named(SCORM_BASE_URL) scormBaseUrl: String
    ): OnlineScormRepository {
      return OnlineScormRepository(scormBaseUrl)
    }

    @Provides
    @ActivityScoped
    @JvmStatic
    internal fun provideOfflineScormRepository(
      fileProvider: OfflineScormRepository.FileProvider
    ): OfflineScormRepository {
      return OfflineScormRepository(fileProvider)
    }

    /**
     * Dagger builds both repositories before this choice, so the offline repository and its
     * FileProvider are created even when playing online.
     */
    @Provides @ActivityScoped @JvmStatic internal fun provideScormRepository(
      onlineRepository: OnlineScormRepository,
      offlineRepository: OfflineScormRepository,
      @Named(PLAY_OFFLINE) offline: Boolean
    ) : ScormRepository {
      return if (offline) offlineRepository else onlineRepository
    }

    /**
     * This uses the same flag as the content repository but with the condition inverted. Online
     * gets the network repository, and offline gets whatever is bound under the realm qualifier.
     */
    @Provides @ActivityScoped @JvmStatic internal fun provideScormAttemptRepository(
      networkRepository: NetworkScormAttemptRepository,
      @Named(SCORM_ATTEMPT_REALM_REPOSITORY) realmRepository: ScormAttemptRepository,
      @Named(PLAY_OFFLINE) offline: Boolean
    ) : ScormAttemptRepository {
      return if (offline.not()) networkRepository else realmRepository
    }

    @Provides @ActivityScoped @JvmStatic fun provideScormAttemptTemplateRepository(
      userNameProvider: ScormUserNameProvider
    ) : ScormAttemptTemplateRepository {
      return RealmScormAttemptTemplateRepository(userNameProvider)
    }

    /**
     * The binding is nullable, so consumers must cope with no server when online. Offline, the
     * server root is the repository's absolute directory path, and ScormWebServer only serves
     * request URIs starting with that absolute path.
     */
    @Provides @ActivityScoped @JvmStatic fun provideScormServer(
      @Named(PLAY_OFFLINE) offline: Boolean,
      offlineScormRepository: OfflineScormRepository
    ) : ScormServer? {
      return if (offline) {
        ScormWebServer(
          scormDirectoryPath = offlineScormRepository.getAllScormDirectory().absolutePath,
          port = offlineScormRepository.getPort()
        )
      } else {
        null //Fallback
      }
    }

    /**
     * If the extra is absent, the result is false, which means online play.
     */
    @Provides @ActivityScoped @Named(PLAY_OFFLINE) @JvmStatic fun provideOffline(
      activity: ScormPlayerActivity
    ): Boolean {
        return activity.intent.getBooleanExtra(PLAY_OFFLINE, false)
    }

    /**
     * The factory receives the same offline flag as the other providers, so downloads and playback
     * agree on the mode.
     */
    @Provides @ActivityScoped @JvmStatic fun provideDownloadListenerFactory(
        @Named(PLAY_OFFLINE) offline: Boolean
    ): DownloadListenerFactory = DownloadListenerFactory(offline)
  }
}
