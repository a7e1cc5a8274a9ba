/*
 * Converts ApiScormSummary to and from JSON with two optional, nullable string keys, "title" and
 * "version". Reading tracks in a bitmask which keys appeared. It calls the primary constructor
 * when both did, and otherwise a constructor found by reflection that lets the class fill defaults
 * for the missing ones; that constructor is cached after its first lookup. Writing always emits
 * both keys.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiScormSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScormSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    @Volatile
    private var constructorRef: Constructor<ApiScormSummary>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiScormSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiScormSummary {
        reader.beginObject()
        var title: String? = null
        var version: String? = null
        // Bit 0 stands for title and bit 1 for version. Each bit is cleared once its key is read,
        // even if the value read is null, so an explicit null overrides the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the 1 and 2 bits cleared is -4, which means both keys were present. If only
        // "title" was read, the mask is -2, so version comes from its default.
        return if (mask == -4) {
            ApiScormSummary(title = title, version = version)
        } else {
            val localConstructor: Constructor<ApiScormSummary> = this.constructorRef ?: run {
                val ctor = ApiScormSummary::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                ctor
            }
            localConstructor.newInstance(title, version, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiScormSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
