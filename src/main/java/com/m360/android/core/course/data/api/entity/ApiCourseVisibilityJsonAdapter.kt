/*
 * Converts an ApiCourseVisibility to and from a JSON object with one required boolean key,
 * "isVisible". Reading walks the object's keys, keeps the boolean and drops every other key, then
 * builds the object once the whole object has been consumed; writing emits the one key.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCourseVisibilityJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCourseVisibility>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isVisible")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isVisible"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiCourseVisibility").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCourseVisibility {
        reader.beginObject()
        var isVisible: Boolean? = null
        // selectName gives the key's index in options, or -1 for an unknown key without consuming
        // it, so the -1 branch must skip both the name and its value before the loop goes on.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isVisible",
                        "isVisible",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves isVisible null and fails here with a missing-property
        // error, which differs from the explicit-null error raised inside the loop.
        return ApiCourseVisibility(
            isVisible = isVisible ?: throw Util.missingProperty(
                "isVisible",
                "isVisible",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCourseVisibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.endObject()
    }
}
