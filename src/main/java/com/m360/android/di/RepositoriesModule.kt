/*
 * Maps repository interfaces to their implementations for the Dagger graph, mostly with @Binds
 * and, for the user, group, shared-mode and back office repositories, with hand-written providers
 * in the companion. The six included modules bring their own bindings along wherever this one is
 * installed. User and group repositories are built as two nested cache layers over a network
 * repository. Bindings marked @Singleton give one instance per component; the rest are resolved
 * again on each injection unless the implementation carries its own scope.
 */
package com.m360.android.di

import com.m360.android.BuildConfig
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.data.cache.CachedAccountRepository
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository
import com.m360.android.core.attempt.data.AttemptRepositoryImpl
import com.m360.android.core.attempt.data.QuestionAnswerRepositoryImpl
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl
import com.m360.android.core.backoffice.data.NoOpBackOfficeRepository
import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.android.core.company.data.cached.CachedCompanyRepository
import com.m360.android.core.config.core.boundary.ConfigRepository
import com.m360.android.core.config.data.RemoteConfigRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.boundary.CourseSummaryRepository
import com.m360.android.core.course.data.cache.CourseRepositoryImpl
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository
import com.m360.android.core.di.CourseElementRepositoryModule
import com.m360.android.core.di.ProgramRepositoryModule
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.data.api.NetworkGroupRepository
import com.m360.android.core.group.data.cache.CachedGroupRepository
import com.m360.android.core.group.data.cache.RamGroupRepository
import com.m360.android.core.group.data.realm.RealmGroupRepository
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.data.api.NetworkSharedModeSource
import com.m360.android.core.offline.data.cache.CachedOfflineRepository
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.data.api.NetworkReactionsRepository
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.stats.core.boundary.StatsRepository
import com.m360.android.core.stats.data.api.NetworkStatsRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.data.cache.CachedUserRepository
import com.m360.android.core.user.data.cache.RamUserRepository
import com.m360.android.core.user.data.realm.RealmUserRepository
import com.m360.android.di.migrationhelper.AccountRepositoryModule
import com.m360.android.di.migrationhelper.PathRepositoryModule
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule
import com.m360.android.feed.core.boundary.FeedRepository
import com.m360.android.feed.data.api.NetworkFeedRepository
import com.m360.android.media.data.MediaRepositoriesModule
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.data.CachedCourseElementEntityRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Any component installing this module also gets every binding from these six, so the same type
 * bound here and in one of them would stop Dagger at compile time with a duplicate binding error.
 */
@Module(
    includes = [
        MediaRepositoriesModule::class,
        CourseElementRepositoryModule::class,
        ProgramRepositoryModule::class,
        AccountRepositoryModule::class,
        WorkspaceRepositoryModule::class,
        PathRepositoryModule::class
    ]
)
@Deprecated("Do not add to this module. This should be split into modules per gradle module.")
abstract class RepositoriesModule {

    /**
     * CourseRepositoryImpl backs both CourseRepository and CourseSummaryRepository; each interface
     * gets its own scoped binding that resolves through that one implementation type.
     */
    @Binds
    @Singleton
    abstract fun bindCourseRepository(repository: CourseRepositoryImpl): CourseRepository

    @Binds
    @Singleton
    abstract fun bindCourseSummaryRepository(repository: CourseRepositoryImpl): CourseSummaryRepository

    /**
     * Unscoped, so each injection of CourseElementEntityRepository resolves
     * CachedCourseElementEntityRepository again, and it is shared only if that class is scoped
     * itself.
     */
    @Binds
    abstract fun bindCourseElementEntityRepository(repository: CachedCourseElementEntityRepository): CourseElementEntityRepository

    @Binds
    @Singleton
    abstract fun bindOfflineRepository(repository: CachedOfflineRepository): OfflineRepository
    /**
     * CachedAccountRepository serves both this shared-mode account interface and AccountRepository
     * below, so callers of either reach the same implementation type.
     */
    @Binds
    @Singleton
    abstract fun bindOfflineAccountRepository(repository: CachedAccountRepository): SharedModeAccountRepository

    @Binds
    @Singleton
    abstract fun bindAccountRepository(repository: CachedAccountRepository): AccountRepository

    @Binds
    @Singleton
    abstract fun bindDebugRepository(repository: SharedPreferencesDebugRepository): DebugRepository

    @Binds
    @Singleton
    abstract fun bindFeedRepository(repository: NetworkFeedRepository): FeedRepository

    /**
     * Being internal keeps this binding method visible only inside its Kotlin module, while Dagger
     * can still use it.
     */
    @Binds
    @Singleton
    internal abstract fun bindReactionsRepository(repository: NetworkReactionsRepository): ReactionsRepository

    @Binds
    @Singleton
    abstract fun bindStatsRepository(repository: NetworkStatsRepository): StatsRepository

    @Binds
    @Singleton
    abstract fun bindResourcesRepository(repository: ResourcesRepositoryImpl): ResourcesRepository

    @Binds
    @Singleton
    abstract fun bindCompanyRepository(repository: CachedCompanyRepository): CompanyRepository

    @Binds
    @Singleton
    abstract fun bindConfigRepository(repository: RemoteConfigRepository): ConfigRepository

    @Binds
    @Singleton
    abstract fun bindProgramUserRepository(repository: ProgramUserRepositoryImpl): ProgramUserRepository

    @Binds
    @Singleton
    abstract fun bindAttemptRepository(repository: AttemptRepositoryImpl): AttemptRepository

    /**
     * Unscoped like the course element binding, so QuestionAnswerRepositoryImpl is resolved per
     * injection unless it is scoped itself.
     */
    @Binds
    abstract fun bindQuestionAnswerRepository(repository: QuestionAnswerRepositoryImpl): QuestionAnswerRepository

    companion object {
        @Provides
        @Singleton
        fun provideUserRepository(repository: NetworkUserRepository): UserRepository {
            // Both caches are created here instead of being injected, so nothing else in the graph
            // holds a reference to them; they live only inside the returned chain.
            val ramCache = RamUserRepository()
            val realmCache = RealmUserRepository()

            // The outer CachedUserRepository pairs the RAM cache with an inner
            // CachedUserRepository, which pairs the Realm cache with NetworkUserRepository, so the
            // outer layer treats the Realm-plus-network pair as its remote.
            return CachedUserRepository(
                local = ramCache,
                remote = CachedUserRepository(
                    local = realmCache,
                    remote = repository,
                ),
            )
        }

        @Provides
        @Singleton
        fun provideGroupRepository(repository: NetworkGroupRepository): GroupRepository {
            val ramCache = RamGroupRepository()
            val realmCache = RealmGroupRepository()

            return CachedGroupRepository(
                local = ramCache,
                remote = CachedGroupRepository(
                    local = realmCache,
                    remote = repository,
                ),
            )
        }

        /**
         * No scope, so every injection gets a new CachedSharedModeRepository wrapping the network
         * and Realm sources Dagger supplies.
         */
        @Provides
        fun provideSharedModeRepository(
            networkSource: NetworkSharedModeSource,
            realmSource: RealmSharedModeSource,
        ): SharedModeRepository {
            return CachedSharedModeRepository(networkSource, realmSource)
        }

        /**
         * Dagger constructs BackOfficeRepositoryImpl before this runs, even when the no-op is
         * returned, because the parameter is a plain dependency rather than a Provider or Lazy.
         */
        @Provides
        fun provideBackOfficeRepository(opBackOfficeRepository: BackOfficeRepositoryImpl): BackOfficeRepository {
            // The real back office is only used in the debug and distrib builds
            return if (BuildConfig.BUILD_TYPE in arrayOf("distrib", "debug")) {
                opBackOfficeRepository
            } else {
                // Any other build type, for example "release", fails the membership check and gets
                // a new NoOpBackOfficeRepository; being unscoped, each injection receives its own.
                NoOpBackOfficeRepository()
            }
        }
    }
}
