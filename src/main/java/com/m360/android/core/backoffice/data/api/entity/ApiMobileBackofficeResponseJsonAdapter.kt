/*
 * Reads and writes ApiMobileBackofficeResponse as a JSON object with one required string key,
 * token. fromJson matches each name against options, skips any other key, and builds the response
 * only after endObject. toJson writes the single field back under the same key.
 */
package com.m360.android.core.backoffice.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiMobileBackofficeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMobileBackofficeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ApiMobileBackofficeResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ApiMobileBackofficeResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for token fails here at once, so a key that is present but null
                // raises a different error from a key that is absent.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // token is still null here only when the key never appeared, which raises a
        // missing-property error naming it.
        return ApiMobileBackofficeResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiMobileBackofficeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
