package com.m360.android.scorm.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScormUserJsonAdapter(moshi: Moshi) : JsonAdapter<ScormUser>() {

    /**
     * The order sets the selectName indices: "_id" is 0 and "name" is 1, matching the when
     * branches below.
     */
    private val options = JsonReader.Options.of("_id", "name")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(ScormUser)"

    override fun fromJson(reader: JsonReader): ScormUser {
        // Each field stays null when its key is missing, so ScormUser receives null for it.
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects and arrays, so unknown keys of any shape
                    // are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ScormUser(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScormUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The id property is written back under "_id", so the output reads back through fromJson.
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
