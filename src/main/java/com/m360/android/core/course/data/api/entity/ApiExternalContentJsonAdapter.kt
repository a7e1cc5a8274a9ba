/*
 * Converts ApiExternalContent to and from JSON, where the JSON keys "launchUrl" and
 * "mobileLaunchUrl" map to the url and mobileUrl properties. Reading requires non-null
 * "externalPlatform" and "launchUrl" strings, accepts a missing or null "mobileLaunchUrl", and
 * skips unknown keys. Writing always emits all three keys, with null written for an absent mobile
 * URL.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiExternalContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExternalContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalPlatform",
        "launchUrl",
        "mobileLaunchUrl"
    )

    /**
     * Shared by the two required string keys; a JSON null for either is rejected while reading
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalPlatform"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mobileUrl"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiExternalContent").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiExternalContent {
        reader.beginObject()
        var externalPlatform: String? = null
        var url: String? = null
        var mobileUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalPlatform = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "externalPlatform",
                            "externalPlatform",
                            reader
                        )
                }

                1 -> {
                    // The error names both the property, url, and the JSON key, launchUrl, because
                    // the two differ.
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "launchUrl", reader)
                }

                // There is no null check and no default here: an absent key simply leaves
                // mobileUrl null, the same as an explicit null.
                2 -> mobileUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required values are checked only after the object closes, so a missing key is
        // reported as a missing property, while a present null has already failed inside the loop.
        return ApiExternalContent(
            externalPlatform = externalPlatform ?: throw Util.missingProperty(
                "externalPlatform",
                "externalPlatform",
                reader
            ),
            url = url ?: throw Util.missingProperty("url", "launchUrl", reader),
            mobileUrl = mobileUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiExternalContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalPlatform")
        stringAdapter.toJson(writer, value_.externalPlatform)
        writer.name("launchUrl")
        stringAdapter.toJson(writer, value_.url)
        writer.name("mobileLaunchUrl")
        nullableStringAdapter.toJson(writer, value_.mobileUrl)
        writer.endObject()
    }
}
