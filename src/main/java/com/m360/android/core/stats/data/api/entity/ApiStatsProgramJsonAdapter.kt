/*
 * Reads and writes ApiStatsProgram as a JSON object with Moshi, mapping "_id", "userProgress",
 * "programDuration" and "programDurationType" onto id, userProgresses, duration and durationType.
 * fromJson selects each key by its index in options and delegates the value to one of five typed
 * adapters created up front. id, author and name are required. The other four keys are optional,
 * and their presence is tracked in a bit mask that decides between the plain constructor and a
 * cached reflective one that applies ApiStatsProgram's defaults. toJson writes all seven keys in a
 * fixed order through the same adapters.
 */
package com.m360.android.core.stats.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class ApiStatsProgramJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatsProgram>() {
    /**
     * Index in this list equals the when branch in fromJson and, for indexes 3 to 6, the mask bit
     * cleared when that key is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id", "author", "name", "modifiedAt", "userProgress",
        "programDuration", "programDurationType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Creating this adapter needs the Moshi instance to provide an adapter for Joda DateTime;
     * otherwise construction of this class fails.
     */
    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter<DateTime?>(
            DateTime::class.java,
            emptySet(), "modifiedAt"
        )

    /**
     * Values are typed as Any, so they come back as whatever Moshi's adapter for Any produces
     * (maps, lists, strings, numbers, booleans) and callers must check types themselves.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                Any::class.java
            ),
            emptySet(), "userProgresses"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "duration"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "durationType"
    )

    /**
     * Cached on the first object missing an optional key; a race between threads only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiStatsProgram>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiStatsProgram").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiStatsProgram {
        // Each optional property that was read clears its bit; bits left set take the constructor default.
        var mask0 = -1
        var id: String? = null
        var author: String? = null
        var name: String? = null
        var modifiedAt: DateTime? = null
        var userProgresses: Map<String, Any>? = null
        var duration: Int? = null
        var durationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // Explicit null for a required string throws at once; a missing key throws later,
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
                    modifiedAt = nullableDateTimeAdapter.fromJson(reader)
                    // A JSON null clears the bit too, so modifiedAt becomes null rather than its
                    // default.
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    // userProgress is optional yet non-null: an absent key keeps the default, but
                    // an explicit JSON null throws here before bit 4 is cleared.
                    userProgresses = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userProgresses",
                            "userProgress", reader
                        )
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    durationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 cleared (8+16+32+64 = 120), i.e. -121. Reaching it
        // means userProgress was read, and since a null there would have thrown, the cast to a
        // non-null map below cannot fail.
        if (mask0 == 0xffffff87.toInt()) {
            // All optional properties were present.
            return ApiStatsProgram(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                modifiedAt = modifiedAt,
                userProgresses = userProgresses as Map<String, Any>,
                duration = duration,
                durationType = durationType,
            )
        } else {
            // Example: an object lacking only programDurationType gives mask0 = -1 - 56 = -57, so
            // bit 6 stays set and the default-arguments constructor (mask and null marker after
            // the seven values) uses the default for durationType.
            val localConstructor: Constructor<ApiStatsProgram> = this.constructorRef
                ?: ApiStatsProgram::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, DateTime::class.java, Map::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                modifiedAt,
                userProgresses,
                duration,
                durationType,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiStatsProgram?) {
        // Rejects null instead of writing JSON null; use nullSafe() for nullable values.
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
        writer.name("modifiedAt")
        nullableDateTimeAdapter.toJson(writer, value_.modifiedAt)
        writer.name("userProgress")
        mapOfStringAnyAdapter.toJson(writer, value_.userProgresses)
        writer.name("programDuration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("programDurationType")
        // Null duration or durationType values are still given their keys; the writer's
        // serializeNulls setting decides whether nulls are emitted.
        nullableStringAdapter.toJson(writer, value_.durationType)
        writer.endObject()
    }
}
