/*
 * Reads and writes ApiLike.Target as a JSON object whose only known key, _id, holds the required
 * id string. Unknown keys are skipped when reading, and writing emits just _id.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiLike_TargetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLike.Target>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiLike.Target").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLike.Target {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for _id fails at once with unexpectedNull, naming both the
                // property id and the key _id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "_id",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If _id never appeared, id is still null and missingProperty fails the read. If _id
        // appears twice, the later value wins.
        return ApiLike.Target(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
        )
    }

    /**
     * Only a non-null value can be written; a null value_ is refused before any output.
     */
    override fun toJson(writer: JsonWriter, value_: ApiLike.Target?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
