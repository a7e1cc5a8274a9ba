/*
 * Converts BackOfficeTokenBody to and from a JSON object holding one required string, mail.
 * Options index 0 stands for mail, so fromJson stores that value, discards every other name and
 * value pair, and checks that mail was present once the object is closed. toJson writes mail back
 * under the same name.
 */
package com.m360.android.core.backoffice.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BackOfficeTokenBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackOfficeTokenBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mail")

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BackOfficeTokenBody").append(')') }

    public override fun fromJson(reader: JsonReader): BackOfficeTokenBody {
        var mail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for mail throws an unexpected-null error, so the stored value
                // is never null after this branch.
                0 -> mail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail",
                        "mail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BackOfficeTokenBody(
            mail = mail ?: throw Util.missingProperty("mail", "mail", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BackOfficeTokenBody?) {
        // Writing a null body is refused; callers that need to write one must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mail")
        stringAdapter.toJson(writer, value_.mail)
        writer.endObject()
    }
}
