/*
 * Reads and writes ApiLike as a JSON object through Moshi. Its single property, target, is stored
 * under the key self, and that value is handled by the adapter Moshi supplies for ApiLike.Target.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiLikeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLike>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "self",
    )

    private val nullableTargetAdapter: JsonAdapter<ApiLike.Target?> = moshi.adapter(
        ApiLike.Target::class.java,
        emptySet(),
        "target",
    )

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiLike").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLike {
        // Starts as null, so a response without a self key yields an ApiLike whose target is null.
        var target: ApiLike.Target? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 (self) is known here; any other name falls to the skip branch, so
                // extra fields in the response don't fail parsing.
                0 -> target = nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLike(
            target = target,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLike?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the self key even when target is null, and passes that null to the target
        // adapter.
        writer.beginObject()
        writer.name("self")
        nullableTargetAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
