/*
 * Plugs Moshi into the ktor JsonFeature: request bodies are written as JSON text, and response
 * bodies are parsed into the type the call asks for.
 */
package com.m360.mobile.util.network

import com.squareup.moshi.Moshi
import io.ktor.client.features.json.JsonSerializer
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText

/**
 * Reads and writes the shared APIs' bodies with the app's Moshi.
 */
class MoshiJsonSerializer(private val moshi: Moshi) : JsonSerializer {

    override fun write(data: Any, contentType: ContentType): OutgoingContent =
        TextContent(moshi.adapter<Any>(data.javaClass).toJson(data), contentType)

    /**
     * Reads the whole body as a string first; a body that parses to null throws.
     */
    override fun read(type: TypeInfo, body: Input): Any =
        moshi.adapter<Any>(type.reifiedType).fromJson(body.readText())!!
}
