/*
 * Converts ApiTokenResponse to and from a JSON object that holds one required string, token.
 * Unknown keys are skipped. No mask or reflection is needed because no property is optional.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTokenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun toString() = "GeneratedJsonAdapter(${"ApiTokenResponse"})"

    override fun fromJson(reader: JsonReader): ApiTokenResponse {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, missingProperty is thrown here; an explicit null was already
        // rejected by unexpectedNull inside the loop.
        return ApiTokenResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTokenResponse?) {
        // A null value is rejected outright, and callers needing null support must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
