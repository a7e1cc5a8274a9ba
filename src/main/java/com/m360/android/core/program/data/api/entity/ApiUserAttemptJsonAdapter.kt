/*
 * Converts between JSON objects with the keys "_id" and "course" and ApiUserAttempt values, using
 * Moshi's streaming reader and writer. fromJson walks the object once, matches each key against a
 * fixed options table, and holds both strings in locals. It builds the entity only after
 * endObject. toJson writes the same two keys in a fixed order. Both fields are required, so a JSON
 * null or an absent key raises an error instead of producing a partial object.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiUserAttemptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUserAttempt>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches below
     * depend on this order: 0 for "_id" and 1 for "course".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "course")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ApiUserAttempt").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiUserAttempt {
        var id: String? = null
        var courseId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails right away, so {"_id": null,
                // "course": "c"} throws before "course" is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "_id", reader)
                1 -> courseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
                    "course", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after the loop, so an object holding just "course" is
        // reported as a missing "_id" rather than a null one.
        return ApiUserAttempt(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            courseId = courseId ?: throw Util.missingProperty("courseId", "course", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiUserAttempt?) {
        if (value_ == null) {
            // Only a non-null attempt can be written; both of its fields are always emitted.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("course")
        stringAdapter.toJson(writer, value_.courseId)
        writer.endObject()
    }
}
