package com.m360.android.apitests

import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswerValue
import com.m360.android.core.attempt.data.api.entity.offline.answer.OfflineAttemptAnswer
import com.m360.android.core.backoffice.data.api.BackOfficeApi
import com.m360.android.core.company.data.api.CompanyApi
import com.m360.android.core.di.OkHttpModule
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.apiinterface.TokenInterface
import com.m360.android.core.offline.data.api.OfflineApi
import com.m360.android.player.courseelements.data.api.QuestionsApi
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.scorm.data.api.ScormApi
// player
import com.m360.android.player.courseplayer.data.api.AttemptApi
import com.m360.android.search.data.api.SearchApi
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import org.joda.time.DateTime
import java.lang.reflect.Type
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideApi(
        apiConfig: ApiConfig,
        errorReporter: ApiErrorReporter,
        moshi: Moshi,
        clients: Map<OkHttpClientType, @JvmSuppressWildcards OkHttpClient>,
    ): Api = Api(apiConfig, errorReporter, moshi, clients)

    @Provides
    fun provideBackend(api: Api): Service360Interface = api.create(Service360Interface::class.java)

    @Provides
    fun provideCompanyApi(api: Api): CompanyApi = api.create(CompanyApi::class.java)

    @Provides
    fun provideOfflineApi(api: Api): OfflineApi = api.create(OfflineApi::class.java)

    /** The back office hands out tokens, so it is called without one. */
    @Provides
    fun provideBackofficeApi(
        api: Api,
        @Named(OkHttpModule.NO_TOKEN) noTokenClient: OkHttpClient,
    ): BackOfficeApi = api.create(BackOfficeApi::class.java, noTokenClient)

    @Provides
    fun provideScormApi(api: Api): ScormApi = api.create(ScormApi::class.java)

    // questions: corrections and the learner's responses
    @Provides
    @JvmName("provideQuestionsApi")
    internal fun provideQuestionsApi(api: Api): QuestionsApi = api.create(QuestionsApi::class.java)
    // player
    @Provides
    fun provideAttemptApi(api: Api): AttemptApi = api.create(AttemptApi::class.java)
    // forum
    @Provides
    fun provideForumApi(api: Api): ForumApi = api.create(ForumApi::class.java)
    // search and catalog
    @Provides
    fun provideSearchApi(api: Api): SearchApi = api.create(SearchApi::class.java)

    /**
     * Signing in needs no token, so it stands on the no-token client alone, outside the graph of
     * the clients that send one.
     */
    @Provides
    @Singleton
    fun provideTokenInterface(
        apiConfig: ApiConfig,
        errorReporter: ApiErrorReporter,
        moshi: Moshi,
        @Named(OkHttpModule.NO_TOKEN) noTokenClient: OkHttpClient,
        @Named(OkHttpModule.BASIC) basicClient: OkHttpClient,
    ): TokenInterface = Api(
        apiConfig,
        errorReporter,
        moshi,
        mapOf(OkHttpClientType.NO_TOKEN to noTokenClient, OkHttpClientType.BASIC to basicClient),
    ).create(TokenInterface::class.java, noTokenClient)

    /**
     * The app's one Moshi. Entities with a committed adapter are found by @JsonClass before the
     * reflective Kotlin adapter, which serves only the entities that have none.
     */
    @Provides
    @Singleton
    fun provideMoshi(factories: Set<@JvmSuppressWildcards JsonAdapter.Factory>): Moshi = Moshi.Builder()
        .apply { factories.forEach { add(it) } }
        .add(DateTimeAdapter)
        .add(OfflineAttemptAnswerFactory)
        // questions: an answer's "self" is read as its bare JSON value
        .add(ApiCollectedAnswerValue.AdapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Dates travel as ISO-8601 strings; a parsed date keeps the offset it was written with.
     */
    private object DateTimeAdapter {
        @ToJson
        fun toJson(value: DateTime): String = value.toString()

        @FromJson
        fun fromJson(value: String): DateTime = DateTime.parse(value)
    }

    /**
     * An offline attempt's answers carry no kind on the wire: each is written by the adapter of
     * its own class. The app only sends them, so none is read back.
     */
    private object OfflineAttemptAnswerFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (Types.getRawType(type) != OfflineAttemptAnswer::class.java) return null
            return object : JsonAdapter<OfflineAttemptAnswer>() {
                override fun fromJson(reader: JsonReader): OfflineAttemptAnswer =
                    throw UnsupportedOperationException("Offline attempt answers are only sent")

                override fun toJson(writer: JsonWriter, value: OfflineAttemptAnswer?) {
                    if (value == null) writer.nullValue() else moshi.adapter(value.javaClass).toJson(writer, value)
                }
            }
        }
    }
}
