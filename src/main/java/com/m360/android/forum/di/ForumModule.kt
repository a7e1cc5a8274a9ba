/*
 * Wires the forum feature into Dagger. The repository interfaces are bound to their network
 * implementations, and Android injectors are generated for the forum fragment and the create-post
 * activity, each with its own scoped modules. A single best-group-for-publishing repository is
 * built here: it keeps an in-memory cache in front of a network source, and it is registered with
 * the cache registry before it is handed out.
 */
package com.m360.android.forum.di

import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.ForumNetworkRepository
import com.m360.android.forum.data.api.NetworkBestGroupForPublishingRepository
import com.m360.android.forum.data.api.NetworkMentionRepository
import com.m360.android.forum.data.cache.CachedBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.RamBestGroupForPublishingRepository
import com.m360.android.forum.ui.createpost.di.CreatePostModule
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.forum.di.ForumFragmentModule
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.ActivityStarterActivityModule
import com.m360.android.util.di.ActivityStarterFragmentModule
import com.m360.android.util.di.FragmentScoped

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
internal abstract class ForumModule {

    /**
     * Any request for ForumRepository gets a ForumNetworkRepository, so that class must itself be
     * constructible by Dagger.
     */
    @Binds
    abstract fun bindForumRepository(repository: ForumNetworkRepository): ForumRepository

    @Binds
    abstract fun bindMentionRepository(repository: NetworkMentionRepository): MentionRepository

    /**
     * Generates a fragment-scoped subcomponent. Bindings from the listed modules that are marked
     * FragmentScoped are shared within one injected ForumFragment, and each fragment injection
     * gets its own set.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            ForumFragmentModule::class,
            ActivityStarterFragmentModule::class,
        ]
    )
    abstract fun forumFragment(): ForumFragment

    /**
     * Same pattern at activity scope. The activity-starter module here is the activity variant,
     * while the fragment above uses the fragment variant.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            CreatePostModule::class,
            ActivityStarterActivityModule::class,
        ]
    )
    abstract fun createPostActivity(): CreatePostActivity

    companion object {

        /**
         * JvmStatic lets Dagger call this as a static method on the module. Singleton means the
         * cache, the network source and the registration below are created once per component.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideBestGroupForPublishingRepository(
            backend: ForumApi,
            cacheContainerRegistry: CacheContainerRegistry,
        ): BestGroupForPublishingRepository {
            val repository = CachedBestGroupForPublishingRepository(
                cache = RamBestGroupForPublishingRepository(),
                source = NetworkBestGroupForPublishingRepository(backend)
            )
            // Registers the same instance that is returned, so whatever the registry does to its
            // containers affects the repository every injectee receives.
            cacheContainerRegistry.registerContainer(repository)
            return repository
        }
    }
}
