/*
 * Declares the application-wide Dagger graph. The listed modules merge into one @Singleton
 * component that injects M360Application, and the subcomponents generated from
 * ActivityBindingModule are its children. The Application instance enters through the builder, so
 * it has to be supplied before build() is called.
 */
package com.m360.android.di

import android.app.Application

import com.m360.android.M360Application
import com.m360.android.achievements.di.AchievementsModule
import com.m360.android.apitests.ApiModule
import com.m360.android.catalog.di.CatalogModule
import com.m360.android.core.di.BaseModule
import com.m360.android.core.di.NetworkModule
import com.m360.android.core.di.OkHttpModule
import com.m360.android.feed.di.FeedModule
import com.m360.android.forum.di.ForumModule
import com.m360.android.login.di.LoginModule
import com.m360.android.offline.di.OfflineModule
import com.m360.android.player.di.PlayerModule
import com.m360.android.scorm.di.ScormModule
import com.m360.android.search.di.SearchModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AchievementsModule::class,
        ActivityBindingModule::class,
        AndroidSupportInjectionModule::class,
        ApiConfigModule::class,
        ApiModule::class,
        ApplicationModule::class,
        BaseModule::class,
        CatalogModule::class,
        DashboardModule::class,
        FeedModule::class,
        ForumModule::class,
        LoginModule::class,
        NavigatorsBindingModule::class,
        NetworkModule::class,
        OfflineModule::class,
        OkHttpModule::class,
        PlayerModule::class,
        RepositoriesModule::class,
        ScormAppModule::class,
        ScormModule::class,
        SearchModule::class,
        ServiceBindingModule::class,
    ]
)
interface AppComponent : AndroidInjector<M360Application> {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        /**
         * The generated builder throws from build() if application() was never called.
         */
        fun build(): AppComponent
    }
}
