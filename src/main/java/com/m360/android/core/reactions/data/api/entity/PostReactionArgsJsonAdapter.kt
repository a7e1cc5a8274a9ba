/*
 * Converts PostReactionArgs to and from a JSON object with one required string key, "course".
 * fromJson ignores any other key and fails if "course" is JSON null or absent. toJson writes only
 * that key.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostReactionArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostReactionArgs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("course")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "course")

    override fun fromJson(reader: JsonReader): PostReactionArgs {
        var course: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. An absent key is caught only after endObject,
                // through missingProperty below.
                0 -> {
                    // course
                    course =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "course",
                            "course",
                            reader
                        )
                }
                -1 -> {
                    // Any other key is skipped along with its value, so extra fields in the input
                    // do not stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // course is always required here, so no mask or reflective constructor is needed.
        return PostReactionArgs(
            course = course ?: throw Util.missingProperty("course", "course", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostReactionArgs?) {
        if (value_ == null) {
            // Null values are rejected. To write JSON null, callers must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course")
        stringAdapter.toJson(writer, value_.course)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PostReactionArgs").append(')')
    }
}
