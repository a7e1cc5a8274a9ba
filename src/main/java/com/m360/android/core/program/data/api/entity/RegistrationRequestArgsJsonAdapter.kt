/*
 * Reads and writes RegistrationRequestArgs as a JSON object with a single optional "message" key
 * through Moshi. A missing key and an explicit null both leave message null, so fromJson never
 * fails because the field is absent.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationRequestArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationRequestArgs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RegistrationRequestArgs").append(')')
        }

    public override fun fromJson(reader: JsonReader): RegistrationRequestArgs {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "message", the only entry in options, and -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and value are both consumed so the reader sits on the next key;
                    // {"message":"hi","x":1} yields message "hi".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegistrationRequestArgs(
            message = message,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegistrationRequestArgs?) {
        // Only the wrapper object is rejected when null; its message may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
