/*
 * Converts ChangePwdArgs to and from a JSON object in which currentPw maps to actualPassword and
 * pw maps to password. fromJson accepts the keys in any order, skips unknown ones and requires
 * both, throwing on an explicit null or an absent key. toJson writes currentPw and then pw.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class ChangePwdArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePwdArgs>() {

    /**
     * Index 0 is currentPw and index 1 is pw, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentPw",
        "pw"
    )

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "actualPassword"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChangePwdArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangePwdArgs {
        reader.beginObject()
        var actualPassword: String? = null
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actualPassword = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key, here
                    // actualPassword and currentPw.
                    actualPassword ?: throw Util.unexpectedNull(
                        "actualPassword",
                        "currentPw",
                        reader
                    )
                }

                1 -> {
                    password = stringAdapter.fromJson(reader)
                    password ?: throw Util.unexpectedNull("password", "pw", reader)
                }

                -1 -> {
                    // selectName gives -1 for unknown keys, which are skipped along with their
                    // values, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a fallback, so a body such as {"pw":"x"} fails with currentPw reported
        // missing.
        return ChangePwdArgs(
            actualPassword = actualPassword ?: throw Util.missingProperty(
                "actualPassword",
                "currentPw",
                reader
            ),
            password = password ?: throw Util.missingProperty("password", "pw", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePwdArgs?) {
        if (value_ == null) {
            // Rejects a null value; wrap with nullSafe to write nullable fields.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPw")
        stringAdapter.toJson(writer, value_.actualPassword)
        writer.name("pw")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
