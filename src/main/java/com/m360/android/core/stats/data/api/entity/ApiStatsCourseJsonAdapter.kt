/*
 * Reads and writes ApiStatsCourse as a JSON object with Moshi, mapping the keys "_id",
 * "courseDuration" and "mobileFriendly" to the properties id, duration and isMobileFriendly.
 * fromJson matches each key to an index in options and hands its value to a typed adapter built
 * once in the constructor. Values are collected into locals and then passed to a constructor. id,
 * author and name must be present and non-null. If duration or isMobileFriendly is absent, a
 * cached reflective constructor lets ApiStatsCourse fill in its own defaults. toJson writes the
 * same five keys back in a fixed order.
 */
package com.m360.android.core.stats.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiStatsCourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatsCourse>() {
    /**
     * The position of each name here is the branch number in fromJson's when and also the mask bit
     * for optional keys, so reordering the list means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "author", "name", "courseDuration", "mobileFriendly")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "duration"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(), "isMobileFriendly"
        )

    @Volatile
    private var constructorRef: Constructor<ApiStatsCourse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiStatsCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiStatsCourse {
        // Each optional property that was read clears its bit; bits left set take the constructor default.
        var mask0 = -1
        var id: String? = null
        var author: String? = null
        var name: String? = null
        var duration: Int? = null
        var isMobileFriendly: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws here, naming both the
                // property and the JSON key; a key that is missing altogether is only detected
                // after endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "_id",
                        reader
                    )

                1 -> author = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "author", "author",
                        reader
                    )

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )

                3 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears bit 3, so null is passed to the constructor instead
                    // of the declared default; only a missing key keeps the default.
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    isMobileFriendly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bit 3 (8) and bit 4 (16) cleared, i.e. -25, so this branch is
        // taken only when both courseDuration and mobileFriendly were read.
        if (mask0 == 0xffffffe7.toInt()) {
            // All optional properties were present.
            return ApiStatsCourse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                duration = duration,
                isMobileFriendly = isMobileFriendly,
            )
        } else {
            // Example: an object without mobileFriendly leaves mask0 at -1 and not 8, i.e. -9, and
            // bit 4 still set makes Kotlin's default-arguments constructor, which takes the mask
            // and a null marker after the real arguments, use the default for isMobileFriendly.
            val localConstructor: Constructor<ApiStatsCourse> = this.constructorRef
                ?: ApiStatsCourse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                duration,
                isMobileFriendly,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiStatsCourse?) {
        // A null value is rejected rather than written as JSON null; callers needing that must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("courseDuration")
        // Nullable values are still given their key, and whether a null then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("mobileFriendly")
        nullableBooleanAdapter.toJson(writer, value_.isMobileFriendly)
        writer.endObject()
    }
}
