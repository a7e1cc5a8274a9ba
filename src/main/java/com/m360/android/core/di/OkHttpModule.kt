/*
 * Builds four OkHttpClient singletons and puts each one in a map keyed by OkHttpClientType. The
 * basic client is plain. The no-token, upload and complex clients each copy it with newBuilder()
 * and add their interceptors in order, and withLogger adds body logging when an HttpLogger is
 * given. The basic and no-token clients can also be injected on their own by name.
 */
package com.m360.android.core.di

import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.HttpLogger
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.network.interceptor.ConnectivityInterceptor
import com.m360.android.core.network.interceptor.LanguageInterceptor
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app's HTTP clients, one per OkHttpClientType. Each is built on the basic client, so they
 * share its connection pool and dispatcher.
 */
@Module
class OkHttpModule {

    /**
     * Lets a map entry be keyed by an OkHttpClientType value, so the clients can be injected as a
     * map from type to client.
     */
    @MapKey
    annotation class OkHttpClientKey(val value: OkHttpClientType)

    /**
     * This client has no interceptors, and the other clients start from it, so calls made with it
     * carry nothing the interceptors add.
     */
    @Provides
    @Singleton
    @Named(BASIC)
    fun provideBasicClient(): OkHttpClient = OkHttpClient()

    /**
     * Adds the version interceptor but no authentication, connectivity check or language.
     */
    @Provides
    @Singleton
    @Named(NO_TOKEN)
    fun provideNoTokenClient(
        apiConfig: ApiConfig,
        logger: HttpLogger?,
        versionDelegate: ApiVersionInterceptor.Delegate,
        @Named(BASIC) basicClient: OkHttpClient,
    ): OkHttpClient = basicClient.newBuilder()
        .addInterceptor(ApiVersionInterceptor(apiConfig, versionDelegate))
        .withLogger(logger)
        .build()

    /**
     * Puts the same named singleton in the map, so the map and the named injection share one
     * client.
     */
    @Provides
    @Singleton
    @IntoMap
    @OkHttpClientKey(OkHttpClientType.NO_TOKEN)
    fun provideNoTokenIntoMap(@Named(NO_TOKEN) client: OkHttpClient): OkHttpClient = client

    @Provides
    @Singleton
    @IntoMap
    @OkHttpClientKey(OkHttpClientType.BASIC)
    fun provideBasicIntoMap(@Named(BASIC) client: OkHttpClient): OkHttpClient = client

    /**
     * Adds authentication only, without the connectivity, version or language interceptors of the
     * complex client.
     */
    @Provides
    @Singleton
    @IntoMap
    @OkHttpClientKey(OkHttpClientType.UPLOAD)
    fun provideUploadClient(
        logger: HttpLogger?,
        authenticationDelegate: AuthenticationInterceptor.Delegate,
        @Named(BASIC) basicClient: OkHttpClient,
    ): OkHttpClient = basicClient.newBuilder()
        .addInterceptor(AuthenticationInterceptor(authenticationDelegate))
        .withLogger(logger)
        .build()

    /**
     * The API's own client: no call leaves without network, and each tells the API version, the
     * user's token and language.
     */
    @Provides
    @Singleton
    @IntoMap
    @OkHttpClientKey(OkHttpClientType.COMPLEX)
    fun provideComplexClient(
        apiConfig: ApiConfig,
        logger: HttpLogger?,
        versionDelegate: ApiVersionInterceptor.Delegate,
        authenticationDelegate: AuthenticationInterceptor.Delegate,
        connectivityInterceptor: ConnectivityInterceptor,
        languageInterceptor: LanguageInterceptor,
        @Named(BASIC) basicClient: OkHttpClient,
    ): OkHttpClient = basicClient.newBuilder()
        .addInterceptor(connectivityInterceptor)
        .addInterceptor(ApiVersionInterceptor(apiConfig, versionDelegate))
        .addInterceptor(AuthenticationInterceptor(authenticationDelegate))
        .addInterceptor(languageInterceptor)
        .withLogger(logger)
        .build()

    /** The logger comes last, so it logs the request as it leaves, with every header set. */
    private fun OkHttpClient.Builder.withLogger(logger: HttpLogger?): OkHttpClient.Builder =
        if (logger == null) {
            // With no logger, the builder goes on unchanged and nothing is logged.
            this
        } else {
            // Level BODY logs the headers and full bodies of requests and responses.
            addInterceptor(
                HttpLoggingInterceptor { logger.log(it) }.setLevel(HttpLoggingInterceptor.Level.BODY)
            )
        }

    companion object {
        const val BASIC = "basic"
        const val NO_TOKEN = "noToken"
    }
}
