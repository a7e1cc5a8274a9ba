/*
 * Converts ApiCompanySso to and from a JSON object with one optional boolean key, forceSSO.
 * fromJson reads the key with a non-null adapter and clears bit 0 of mask0 when it is present.
 * After endObject it uses that mask to choose the direct constructor or a reflective defaults
 * constructor cached in constructorRef. toJson always writes the key.
 */
package com.m360.android.core.company.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiCompanySsoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCompanySso>() {
    @Volatile
    private var constructorRef: Constructor<ApiCompanySso>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("forceSSO")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "forceSSO")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiCompanySso").append(')') }

    public override fun fromJson(reader: JsonReader): ApiCompanySso {
        // The false starting value only keeps the argument unboxable for the reflective call. When
        // the key is absent, bit 0 stays set and the class's own default is used instead.
        var forceSSO: Boolean? = false
        // Bit 0 is cleared once forceSSO has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for forceSSO throws instead of falling back to the default.
                    forceSSO = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("forceSSO", "forceSSO", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch runs exactly when forceSSO was read; an
        // empty object leaves mask0 at -1.
        if (mask0 == -2) {
            return ApiCompanySso(
                forceSSO = forceSSO as Boolean
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing value
        val localConstructor: Constructor<ApiCompanySso> = this.constructorRef
                ?: ApiCompanySso::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
        // Passing mask0 with bit 0 set makes the constructor replace the placeholder false with
        // the declared default; null fills the marker parameter.
        return localConstructor.newInstance(
            forceSSO,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiCompanySso?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forceSSO")
        booleanAdapter.toJson(writer, value_.forceSSO)
        writer.endObject()
    }
}
