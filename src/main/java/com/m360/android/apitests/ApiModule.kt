package com.m360.android.apitests

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import org.joda.time.DateTime
import javax.inject.Singleton

@Module
class ApiModule {

    /**
     * The app's one Moshi. Entities with a committed adapter are found by @JsonClass before the
     * reflective Kotlin adapter, which serves only the entities that have none.
     */
    @Provides
    @Singleton
    fun provideMoshi(factories: Set<@JvmSuppressWildcards JsonAdapter.Factory>): Moshi = Moshi.Builder()
        .apply { factories.forEach { add(it) } }
        .add(DateTimeAdapter)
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
}
