/*
 * Converts a Cam to and from a JSON object holding a single "children" array. Reading collects
 * that array into a local variable and builds the Cam once the object ends. Writing emits the same
 * key through the same list adapter.
 */
package com.m360.android.scorm.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CamJsonAdapter(moshi: Moshi) : JsonAdapter<Cam>() {

    /**
     * The position in this list is the index selectName returns, so "children" is 0 and any other
     * key gives -1.
     */
    private val options = JsonReader.Options.of("children")

    private val nullableListOfAnyAdapter = moshi.adapter<List<Any>?>(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "children"
    )

    override fun fromJson(reader: JsonReader): Cam {
        var children: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value replaces the earlier one. If it never
                // appears, children stays null.
                0 -> children = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for the caller.
        reader.endObject()
        return Cam(children)
    }

    override fun toJson(writer: JsonWriter, value_: Cam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("children")
        nullableListOfAnyAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Cam)"
}
