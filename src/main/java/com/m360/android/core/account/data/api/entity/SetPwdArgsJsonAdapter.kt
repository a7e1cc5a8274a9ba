/*
 * Converts SetPwdArgs to and from a JSON object with a single pw key that maps to password.
 * fromJson skips any other keys and throws when pw is null or absent; toJson writes only pw.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class SetPwdArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPwdArgs>() {

    /**
     * selectName returns 0 for pw and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "password"
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SetPwdArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): SetPwdArgs {
        reader.beginObject()
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = stringAdapter.fromJson(reader)
                    // An explicit "pw": null fails here, before the missing-property check at the
                    // end.
                    password ?: throw Util.unexpectedNull("password", "pw", reader)
                }

                -1 ->{
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs, so password stays null and missingProperty is thrown.
        return SetPwdArgs(
            password = password ?: throw Util.missingProperty("password", "pw", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetPwdArgs?) {
        // Rejects a null value; wrap with nullSafe for nullable fields.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
