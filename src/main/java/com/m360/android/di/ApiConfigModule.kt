/*
 * Supplies the network layer's configuration objects as application singletons: the API config, an
 * optional HTTP logger, two interceptor delegates, the error reporter and the network checker.
 * Each provider runs at most once per component, so any value read inside one, such as the port,
 * stays fixed for the component's lifetime.
 */
package com.m360.android.di

import com.m360.android.BuildConfig
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.HttpLogger
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.android.util.ApiVersionInterceptorDelegate
import com.m360.android.util.AuthenticationDelegate
import com.m360.mobile.util.network.NetworkChecker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import timber.log.Timber

/**
 * A concrete class with a no-argument constructor, so Dagger instantiates the module itself.
 */
@Module
class ApiConfigModule {

    /**
     * The first two arguments are fixed literals; only the third comes from DebugRepository. It is
     * read once, when ApiConfig is first requested, and later changes to that setting never reach
     * this instance.
     */
    @Provides
    @Singleton
    fun provideApiConfig(debugRepository: DebugRepository): ApiConfig = ApiConfig(
        "7.13.0",
        "lms.example",
        debugRepository.getApiPort(),
    )

    // Logging is only enabled on debug builds.
    @Provides
    @Singleton
    fun provideApiLogger(): HttpLogger? = object : HttpLogger {
        // When BuildConfig.DEBUG is false, takeIf yields null, so every consumer receives a null
        // HttpLogger and must cope with that.
        override fun log(message: String) {
            // Each message goes to Timber with the tag HTTP at debug priority, and it appears only
            // where a Timber tree is planted.
            Timber.tag("HTTP").d(message)
        }
    }.takeIf { BuildConfig.DEBUG }

    /**
     * Kotlin class delegation wraps the injected AuthenticationDelegate in a new object that
     * exposes only the interceptor's Delegate members and forwards each call to it. This compiles
     * only while AuthenticationDelegate implements that interface.
     */
    @Provides
    @Singleton
    fun provideAuthenticationDelegate(authenticationDelegate: AuthenticationDelegate): AuthenticationInterceptor.Delegate =
        object : AuthenticationInterceptor.Delegate by authenticationDelegate {}

    /**
     * Same wrapping pattern as above, so the version interceptor receives a forwarding object
     * rather than the ApiVersionInterceptorDelegate instance itself.
     */
    @Provides
    @Singleton
    fun provideVersionDelegate(versionDelegate: ApiVersionInterceptorDelegate): ApiVersionInterceptor.Delegate =
        object : ApiVersionInterceptor.Delegate by versionDelegate {}

    /**
     * Scoping this provider makes all requests for the interface share one reporter. Requests for
     * ApiErrorReporterImpl directly follow that class's own scoping.
     */
    @Provides
    @Singleton
    fun provideApiErrorReporter(reporter: ApiErrorReporterImpl): ApiErrorReporter = reporter

    /**
     * As with the reporter, the interface gets one shared AppNetworkChecker, whatever the class's
     * own scope is.
     */
    @Provides
    @Singleton
    fun providesNetworkChecker(appNetworkChecker: AppNetworkChecker): NetworkChecker = appNetworkChecker
}
