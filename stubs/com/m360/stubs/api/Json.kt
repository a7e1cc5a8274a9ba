// Stand-in for the learning platform's JSON: reads and writes the stand-in's bodies.
package com.m360.stubs.api

import com.squareup.moshi.Moshi

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(json: String): Any? = if (json.isBlank()) null else adapter.fromJson(json)

    fun write(value: Any?): String = adapter.toJson(value)
}
